package app.util2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * 显示输入法
     *
     * @param context 上下文
     * @param editText 要显示输入法的EditText
     */
    fun showKeyboard(context: Context, editText: EditText) {
        // getSystemService result is cast directly and throws ClassCastException if it is not an
        // InputMethodManager.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // InputMethodManager.SHOW_FORCED表示强制显示
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        // toggleSoftInput表示没有输入法弹出来的话会显示输入法
        // 有输入法显示出来的话会关闭输入法。
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    /**
     * 隐藏输入法
     *
     * @param context
     * @param editText
     */
    fun hideKeyboard(context: Context, editText: EditText) {
        // windowToken is null until the view is attached to a window. Flag 0 hides the keyboard
        // whether or not it was shown explicitly.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 强制隐藏
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 输入法是否显示: the input method is serving a view of this window
     */
    fun isKeyboardShowing(context: Context): Boolean =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isActive
}
