package app.dialog.selector

import app.ui.contract.LoadingIndicator
import app.ui.dialog.BaseDialog
import com.qc.iot.basic.databinding.BsDialog010Binding
import ui.ext.setVisibleOrGone

/**
 * 普通文本提示框
 */
class TextDialog protected constructor(): BaseDialog(null) {
    lateinit var binding: BsDialog010Binding
    // 窗口获得焦点及关闭时通知的监听器
    var listener: LoadingIndicator? = null

    override fun showMessage(s: String?) {
        val v = binding.contentText
        v.text = s
        v.setVisibleOrGone(s.isNullOrEmpty().not())
    }

    override fun dismiss() {
        super.dismiss()
        listener?.setLoading(false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        listener?.setLoading(true)
    }
}
