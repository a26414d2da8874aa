/*
 * Shows a plain text message whose text view is hidden when the message is null or empty, and
 * reports loading state to an optional LoadingIndicator.
 */
package app.dialog.selector

import android.content.Context
import android.view.LayoutInflater
import app.ui.contract.LoadingIndicator
import app.ui.dialog.BaseDialog
import com.qc.iot.basic.databinding.BsDialog010Binding
import ui.ext.setVisibleOrGone

/**
 * 普通文本提示框
 */
class TextDialog(context: Context) : BaseDialog(context) {
    var binding: BsDialog010Binding = BsDialog010Binding.inflate(LayoutInflater.from(context))
    // 窗口获得焦点及关闭时通知的监听器
    var listener: LoadingIndicator? = null

    init {
        setContentView(binding.root)
    }

    override fun showMessage(s: String?) {
        val v = binding.tvContent
        v.text = s
        v.setVisibleOrGone(s.isNullOrEmpty().not())
    }

    override fun dismiss() {
        super.dismiss()
        listener?.setLoading(false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on any focus change, gained or lost, and always reports true; dismiss is the only
        // place here that reports false.
        listener?.setLoading(true)
    }
}
