package app.ui.dialog

import android.app.Dialog
import android.content.Context

/**
 * 对话框基类
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    /**
     * 显示提示文字
     */
    abstract fun showMessage(msg: String?)
}
