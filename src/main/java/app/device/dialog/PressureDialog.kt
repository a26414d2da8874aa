/*
 * Asks for a pressure step with a seek bar, titled as a decrease or an increase according to
 * isPressDown. The title follows the bar's progress on each change and starts at "0". The right
 * button hands the progress to the confirm listener, and both buttons close the dialog.
 */
package app.device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import app.dialog2.BaseDialog
import com.qc.iot.device.databinding.DeviceDialog4Binding

class PressureDialog(context: Context, private val isPressDown: Boolean) : BaseDialog(context) {

    private val binding = DeviceDialog4Binding.inflate(LayoutInflater.from(context))

    private var onProgressChanged: ((Int, Int) -> Unit)? = null

    override fun createContentView(): View {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvTitle3.text = String.format(
                    "%s%s", if (isPressDown) "降压：" else "升压：", progress.toString()
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        binding.tvTitle3.text = String.format(
            "%s%s", if (isPressDown) "降压：" else "升压：", "0"
        )
        binding.bnLeft.setOnClickListener {
            dismiss()
        }
        binding.bnRight.setOnClickListener {
            val progress = binding.seekBar.progress
            // A progress of 0 confirms nothing, so the listener only ever sees values above 0,
            // always paired with type 2.
            if (progress > 0) {
                this.onProgressChanged?.invoke(2, progress)
            }
            dismiss()
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        return binding.root
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setOnProgressConfirm(listener: (Int, Int) -> Unit) {
        this.onProgressChanged = listener
    }

}
