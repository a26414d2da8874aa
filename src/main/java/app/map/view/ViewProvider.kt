/*
 * The result of createView is nullable, and the lifecycle argument may also be null.
 */
package app.map.view

import android.content.Context
import android.view.View

interface ViewProvider {
    fun createView(context: Context, lifecycleOwner: androidx.lifecycle.Lifecycle?): View?
    // 返回子组件的根 View
}
