/*
 * Hosts a valve control panel dialog for one device, named by sceneSn, and turns its user actions
 * into view model calls. onCreate gets SFDevCtrlVm and observes its control, task and push
 * results, and onCreateDialog builds a ControlDialog whose callback forwards panel events to that
 * view model. The panel first asks for a load, and the control data that comes back is pushed into
 * the panel. Task and push results end in a toast. Slot actions are gated by comparing the scene
 * config's ids against a stored target id.
 */
package app.device.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog2.BaseDialog
import app.helper2.orDefault
import app.ui.frag.DialogHostFragment
import app.util2.PreferenceHelper
import com.google.gson.Gson
import timber.log.Timber
import com.qc.iot.device.databinding.DeviceDialog3Binding
import com.qc.iot.device.entity.SFDev
import com.qc.iot.device.vm.SFDevCtrlVm
import com.qc.iot.device.widget.SFDevCtrl1View
import com.qc.iot.device.widget.SFDevCtrl2View
import com.qc.iot.device.widget.SFDevCtrl3View
import com.qc.iot.device.widget.SFDevCtrlView

class ControlDialogFragment() : DialogHostFragment() {

    /**
     * Callers use this constructor, which only fills the arguments; the empty primary one stays so
     * the framework can re-create the fragment.
     */
    constructor(sceneSn: String, sceneConfig: String?) : this() {
        arguments = Bundle().apply {
            putString("sceneSn", sceneSn)
            putString("sceneConfig", sceneConfig)
        }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its device.
    private val sceneSn: String get() = arguments?.getString("sceneSn").orDefault()
    private val sceneConfig: String? get() = arguments?.getString("sceneConfig")

    /**
     * Null until onCreateDialog runs; the dialog?. call drops control data that arrives before
     * then.
     */
    private var dialog: ControlDialog? = null

    private var viewModel: SFDevCtrlVm? = null

    /**
     * Panel dialog whose widgets report through the ControlCallback set on it; it keeps no device
     * state and shows whatever sendControl delivers.
     */
    class ControlDialog(ctx: Context) : BaseDialog(ctx) {
        private val binding = DeviceDialog3Binding.inflate(LayoutInflater.from(ctx))

        override fun createContentView(): View {
            // Each listener turns one widget's event into a callback call; Ctrl1, Ctrl2 and Ctrl3
            // each fill only their own submitTask arguments and leave the others null.
            binding.controlView
                .setListener(object : SFDevCtrlView.ClickListener {
                    override fun onClearClick() {
                        showLoading()
                    }

                    override fun onBackClick() {
                        callback?.onBackClick()
                    }

                })
                .setCtrl1Listener(object : SFDevCtrl1View.SFDevCtrl1Listener {
                    override fun onPositionChanged(position: Int, power: Int) {
                        callback?.submitTask(valuePosition = position, valuePower = power)
                    }

                    override fun onPowerChanged(isPressDown: Boolean) {
                        callback?.onPowerChanged(isPressDown)
                    }
                })
                .setCtrl2Listener(object : SFDevCtrl2View.SFDevCtrl2Listener {
                    override fun onBeforeChange(position: Int): Boolean {
                        // With no callback set, null != false holds, so the change is allowed.
                        return callback?.canChange(position) != false
                    }

                    override fun onPositionChanged(position: Int) {
                        callback?.submitTask(valveGasPosition = position)
                    }
                })
                .setCtrl3Listener(object : SFDevCtrl3View.ControlListener {
                    override fun canChange(position: Int): Boolean {
                        return callback?.canChange(position) != false
                    }

                    override fun onControlChanged(valvePosition: SFDev.D2) {
                        callback?.submitTask(valve = valvePosition)
                    }

                })
                .getTitleView().text = "水阀控制面板"
            // This first load reaches the host only through callback, so setCallback must have run
            // before createContentView, or no control data is ever requested.
            showLoading(true)
            return binding.root
        }

        // Shows the loading layout when offset is set, then asks the host to reload.
        fun showLoading(offset: Boolean = false) {
            // Passing true shows the loading layout. Passing false, as the clear button does, only
            // notifies the host, which then calls dismissDialog before it reloads.
            if (offset) {
                binding.emptyLayout.displayLoadingLayout()
            }
            callback?.onLoadingChanged(offset)
        }

        private var callback: ControlCallback? = null

        fun getCallback(): ControlCallback? {
            return callback
        }

        fun setCallback(callback: ControlCallback?) {
            this.callback = callback
        }

        fun sendControl(sceneSn: String, ctrl: SFDev.Control?) {
            binding.emptyLayout.showContent()
            binding.controlView.updateControl(sceneSn, ctrl)
        }

        interface ControlCallback {

            fun canChange(position: Int): Boolean
            fun onPowerChanged(isPressDown: Boolean)
            fun onBackClick()

            /**
             * The fragment's implementation passes all five, in this order, to the view model's
             * submitTask after sceneSn.
             */
            fun submitTask(
                valuePosition: Int? = null, valuePower: Int? = null,
                valueAscPress: Int? = null, valveGasPosition: Int? = null,
                valve: SFDev.D2? = null
            )

            fun onLoadingChanged(offset: Boolean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Run in onCreate so that viewModel and its observers exist before the dialog can issue
        // its first load.
        observeViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val dialog = ControlDialog(ctx)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCallback(object : ControlDialog.ControlCallback {

            override fun canChange(position: Int): Boolean {
                return checkPermission(position)
            }

            override fun onPowerChanged(isPressDown: Boolean) {
                val ctx = requireContext()
                // PressureDialog reports a fixed type 2 with a progress above 0, so a confirm at
                // 30 becomes submitTask(sceneSn, 2, null, 30).
                val pressureDialog = PressureDialog(ctx, isPressDown)
                pressureDialog.setOnProgressConfirm { type, progress ->
                    viewModel?.submitTask(sceneSn, type, null, progress)
                }
                pressureDialog.show()
            }

            override fun onBackClick() {
                dismissDialog()
                viewModel?.pushCommand(sceneSn)
            }

            override fun submitTask(
                valuePosition: Int?,
                valuePower: Int?,
                valueAscPress: Int?,
                valveGasPosition: Int?,
                valve: SFDev.D2?
            ) {
                dismissDialog()
                viewModel?.submitTask(
                    sceneSn,
                    valuePosition,
                    valuePower,
                    valueAscPress,
                    valveGasPosition,
                    valve
                )
            }

            override fun onLoadingChanged(offset: Boolean) {
                // Only a reload from the clear button, where offset is false, calls dismissDialog
                // first; both cases request the control data again.
                if (!offset) {
                    dismissDialog()
                }
                viewModel?.loadControl(sceneSn)
            }
        })
        this.dialog = dialog
        return dialog
    }

    // Denies the action when the id bound to the slot differs from the stored target id.
    private fun checkPermission(position: Int): Boolean {
        // Malformed config JSON makes Gson throw here; an empty config gives a null configHolder,
        // and every slot id is then null.
        val config = sceneConfig.orDefault()
        val gson = Gson()
        val configHolder = gson.fromJson(config, SFDev.D3::class.java)
        val ids = arrayListOf(
            configHolder?.adConfig?.k1,
            configHolder?.adConfig?.k2,
            configHolder?.adConfig?.k3,
            configHolder?.adConfig?.k4,
        )
        // Positions 0 to 3 map to k1 through k4 by index; any other position skips the check and
        // is allowed.
        if (position in 0 until ids.size) {
            val id1 = ids[position].orDefault()
            val id2 = PreferenceHelper.getString("target_id", "").orDefault()
            Timber.d("id1 $id1, id2 $id2")
            // Both ids must be non-empty to deny. For slot 1 with k2 "A" and a stored "B", the
            // action is refused; an empty k2 or an empty stored id lets it through.
            if (id1.isNotEmpty() && id2.isNotEmpty() && id1 != id2) {
                showToast("暂无操作权限")
                return false
            }
        }
        return true
    }

    private fun observeViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes, much as the arguments-based sceneSn does.
        viewModel = ViewModelProvider(this).get(SFDevCtrlVm::class.java)
        viewModel?.controlLiveData?.observe(this) {
            dismissDialog()
            dialog?.sendControl(sceneSn, it.data)
        }
        // Task and push results are handled the same way: dismissDialog, then a success toast or
        // the result's own error message.
        viewModel?.taskResult?.observe(this) {
            dismissDialog()
            if (it.isSuccess) {
                showToast("操作成功")
            } else {
                showToast(it.getErrorMessage(requireContext()))
            }
        }

        viewModel?.pushResult?.observe(this) {
            dismissDialog()
            if (it.isSuccess) {
                showToast("操作成功")
            } else {
                showToast(it.getErrorMessage(requireContext()))
            }
        }
    }
}
