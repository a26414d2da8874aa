package lib.biz.support.helper.init

import android.content.Context
import app.toast.ToastManager

/**
 * Start-up work of the app's own helpers, run once by AppApplication: the shared toast is made from the
 * application context, before any screen shows one.
 */
object AppInit {
    fun init(context: Context) {
        ToastManager.init(context)
    }
}
