/*
 * Asks the user to edit a single text value prefilled from name and returns it through a callback.
 * onContentCreated gives the card a white background rounded at the top and hides the form's title
 * and divider. It wires cancel to a plain dismiss and confirm to a check for empty input.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.dialog.selector.BaseBindingDialog
import app.toast.ToastManager
import com.qc.iot.basic.widget.FormView1A
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog014Binding
import ui.ext.setGone

class InputDialog(context: Context, val name: String) :
    BaseBindingDialog<Dialog014Binding>(context) {


    private var callback: ((String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_014
    }

    override fun onContentCreated(view: View) {
        val context = view.context
        // 找到 contentLayout 引用
        val contentLayout = view.findViewById<View>(R.id.rootCard)

        contentLayout?.let {
            // 创建圆角drawable作为背景
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE) // 设置背景颜色
            val radius = context.resources.getDimension(R.dimen.dimen_14dp)
            drawable.cornerRadii =
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)  // 左上、右上、右下、左下

            // 设置 contentLayout 的背景
            it.background = drawable
        }

        // This lookup throws if the layout has no formView, unlike the optional lookups around it.
        val input: FormView1A = view.findViewById(R.id.formView)!!

        input.setValue(name)

        input.title.setGone()

        input.line.setGone()
        // 找到取消和确认按钮
        val btnCancel: View? = view.findViewById(R.id.dialog014FirstButton)
        val btnConfirm: View? = view.findViewById(R.id.dialog014SecondButton)

        // 取消按钮点击事件
        btnCancel?.setOnClickListener {
            dismiss() // 关闭弹窗
        }

        // 确认按钮点击事件
        btnConfirm?.setOnClickListener {
            val value = input.value
            // An empty value shows a toast and keeps the dialog open without calling back;
            // otherwise the dialog closes and then the callback receives the value.
            if (value.isEmpty()) {
                ToastManager.show(context, "")
            } else {
                dismiss() // 关闭弹窗
                // 回调输入的内容
                callback?.invoke(value)
            }
        }
    }


    /**
     * The callback is read at click time, so it can be set after show; the method returns this for
     * chaining.
     */
    fun setOnConfirmListener(listener: ((String) -> Unit)?): InputDialog {
        callback = listener
        return this
    }

}
