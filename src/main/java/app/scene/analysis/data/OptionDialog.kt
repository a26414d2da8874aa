/*
 * Dialog whose content is an inflated layout holding an option view; closing that view dismisses
 * the dialog, and choosing a command forwards its KeyValuePair to optionListener.
 */
package app.scene.analysis.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.dialog2.BaseDialog
import app.ui.contract.KeyValuePair
import com.qc.iot.device.widget.SFJDevCleOpeView
import com.qc.iot.scene.analysis.databinding.SceneAnalysisDialog001Binding

class OptionDialog(context: Context) : BaseDialog(context) {
    private val binding = SceneAnalysisDialog001Binding.inflate(LayoutInflater.from(context))
    /**
     * Read at each command, so it can be set or replaced after the dialog is built; while null,
     * commands are dropped.
     */
    var optionListener: ((KeyValuePair) -> Unit)? = null

    override fun createContentView(): View {
        binding.view1.mListener = object : SFJDevCleOpeView.ClearListener {
            override fun onClose() {
                dismiss()
            }

            override fun onCommand(option: KeyValuePair) {
                optionListener?.invoke(option)
            }
        }
        return binding.root
    }
}
