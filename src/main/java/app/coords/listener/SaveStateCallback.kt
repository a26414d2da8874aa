/*
 * Single-method hook that lets a listener write its state into a Bundle.
 */
package app.coords.listener

import android.os.Bundle

/**
 * 保存状态回调
 */
interface SaveStateCallback {
    fun onSaveInstanceState(outState: Bundle)
}
