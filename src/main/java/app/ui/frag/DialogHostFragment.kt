/*
 * DialogFragment base that keeps at most one navigator dialog from ViewFactory and dismisses it
 * when the fragment stops.
 */
package app.ui.frag

import app.factory.ViewFactory
import app.toast.ToastManager
import app.ui.dialog.BaseDialog
import androidx.fragment.app.DialogFragment

/**
 * 弹窗界面的基类
 */
open class DialogHostFragment : DialogFragment() {
    private var dialog: BaseDialog? = null

    override fun onStop() {
        this.dismissDialog()
        super.onStop()
    }

    fun showDialog() {
        // Any dialog already shown is dismissed first, so only one is ever held.
        this.dismissDialog()
        val context = requireContext()
        val dialog = ViewFactory.instance.createNavigator(context)
        dialog.show()
        this.dialog = dialog
    }

    fun dismissDialog(){
        this.dialog?.dismiss()
        this.dialog = null
    }

    fun showToast(msg: String) {
        // requireContext throws if the fragment is not attached.
        ToastManager.show(requireContext(), msg)
    }
}
