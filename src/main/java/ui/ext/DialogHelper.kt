/*
 * Builds common dialogs, reads the current date and time, and shows dialog fragments. An object
 * forwards to these extensions for callers that have no receiver.
 */
package ui.ext

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.dialog.selector.CommonDialog
import app.factory.ClassRegistry
import app.helper2.openAppSettings
import androidx.fragment.app.DialogFragment

/**
 * 构建一个对话窗
 */
fun Context.createDialog(): CommonDialog {
    return CommonDialog(this@createDialog)
}

/**
 * 构造一个对话框关闭应用的组件
 */
fun Context.createCloseDialog(): CommonDialog {
    // Builds a dialog that back presses and outside taps can't dismiss. Confirm opens the app
    // settings, and cancel finishes the page when the context is an AppCompatActivity.
    return createDialog()
            .setCancelableFlag(false) // 禁止取消
            .setCanceledOnTouchOutsideFlag(false) // 点击对话框外禁止取消
            .setConfirmText("") // 确定按钮文本
            .setConfirmListener { openAppSettings() } // 打开权限设置
            .setCancelListener { if(this is AppCompatActivity) finish() } // 关闭当前页面
}

/**
 * 获取当前日期时间
 * @return 当前日期时间 [年, 月, 日, 时, 分, 秒]
 */
fun getCurrentDateTime(): List<Int> {
    val calendar = java.util.Calendar.getInstance()
    // Calendar.MONTH is zero-based, so one is added and January comes back as 1.
    return arrayListOf(
        calendar.get(java.util.Calendar.YEAR),
        calendar.get(java.util.Calendar.MONTH) + 1,
        calendar.get(java.util.Calendar.DAY_OF_MONTH),
        calendar.get(java.util.Calendar.HOUR_OF_DAY),
        calendar.get(java.util.Calendar.MINUTE),
        calendar.get(java.util.Calendar.SECOND)
    )
}

fun <T> T.showFragment(manager: FragmentManager) where T : DialogFragment {
    // A fragment that is already added is removed first, so show is not called on an added
    // fragment. The tag is the class's simple name.
    if (this.isAdded) {
        manager.beginTransaction().remove(this).commit()
    }
    this.show(manager, this.javaClass.simpleName)
}

/** The helpers above, called as DialogHelper.x(context, ...). */
object DialogHelper {
    /**
     * Each member forwards to the matching extension above.
     */
    fun createDialog(context: Context): CommonDialog = context.createDialog()

    fun createCloseDialog(context: Context): CommonDialog = context.createCloseDialog()

    fun getCurrentDateTime(): List<Int> = ui.ext.getCurrentDateTime()

    fun showDateTimePicker(context: Context, title: String? = null) = context.showDateTimePicker(title = title)

    fun <T : DialogFragment> showFragment(fragment: T, manager: FragmentManager) = fragment.showFragment(manager)
}
