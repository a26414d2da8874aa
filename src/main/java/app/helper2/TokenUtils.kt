/*
 * Reacts to result code -400 with a toast and a restart at the activity class kept by
 * ActivityStack; the object and top-level function only forward to the extension.
 */
package app.helper2

import app.activity.ActivityStack
import app.toast.ToastManager

/**
 * 错误码为 -400 时提示并跳转到指定的页面
 * @return 是否已处理
 */
fun Int?.handleTokenExpired(): Boolean = this?.run {
    if (this == -400) {
        try {
            ActivityStack.getInstance().run {
                activityClass?.run {
                    val activity = LastActivity
                    if (activity != null) {
                        ToastManager.show(activity, "")
                        activity.startActivityClearTop(this)
                        // Leaves handleTokenExpired through the inline run blocks; a missing class
                        // or activity, or an exception, gives false.
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    false
} ?: false

/** The same check for callers that pass the code. */
@JvmName("handleTokenExpiredCode")
fun handleTokenExpired(code: Int?): Boolean = code.handleTokenExpired()

object TokenUtils {
    fun handleTokenExpired(code: Int?): Boolean = code.handleTokenExpired()
}
