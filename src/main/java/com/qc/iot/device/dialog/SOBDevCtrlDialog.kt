/*
 * Shows a device's main pump status in a dialog and lets the user switch the pump on or off.
 * Creating the dialog starts a poll that asks Vm for the status at once and then every 5 seconds;
 * Vm posts each result to statusData, and bindViewModel passes it on to
 * ControlDialogView.bindStatus. A confirmed tap shows a progress dialog and sends a command
 * through Vm.sendCommand; the result arrives on cmdData, which closes the progress dialog and
 * shows a toast. Vm reaches the server through IModule, which ModuleBinding ties to Module, and
 * Module wraps the Retrofit Api.
 */
package com.qc.iot.device.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.dialog2.BaseDialog
import app.device.adapter.StatusOptionAdapter.StatusItemData
import app.helper2.dispose
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.BaseModule
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.network.ApiFactory
import app.ui.frag.DialogHostFragment
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.databinding.DeviceDialog1Binding
import com.qc.iot.device.entity.SOBDev
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import retrofit2.http.POST
import retrofit2.http.Query
import ui.ext.DialogHelper
import ui.ext.setVisibleOrGone
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor lets the system re-create the fragment; the device serial then comes
 * back from the arguments.
 */
class SOBDevCtrlDialog() : DialogHostFragment() {

    constructor(deviceSn: String) : this() {
        arguments = Bundle().apply { putString("deviceSn", deviceSn) }
    }

    // Kept in the arguments, so a dialog the system re-creates still knows its device.
    private val deviceSn: String get() = arguments?.getString("deviceSn").orDefault()

    private var viewModel: Vm? = null
    private var controlDialog: ControlDialogView? = null
    /**
     * Subscription for the status poll, held so onDestroy can stop it.
     */
    private var timer: Disposable? = null
    private fun onToggleRequested(item: StatusItemData) {

        // Runs only after confirmation and sends the opposite of the current state: an item that
        // is on sends attrValue 0, one that is off sends 1. showDialog comes first so the progress
        // dialog stays up until the cmdData observer calls dismissDialog.
        val sendToggle = {
            val json = "[{\"attrTag\":\"mainPumpCtrlFlag\",\"attrValue\":${if (!item.isOn) 1 else 0}}]"
            showDialog()
            viewModel?.sendCommand(deviceSn, "main_pump_control", json)
        }


        // Nothing is sent until the user confirms; the message says "close" when the item is
        // on and "open" otherwise.
        DialogHelper.createDialog(requireContext())
            .setMessage("确定${if (item.isOn) "关闭" else "打开"}${item.option.value}吗？")
            .setConfirmListener { sendToggle() }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so viewModel is set by the time the poll first fires.
        bindViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ControlDialogView(requireContext()).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // createContentView copies this listener into controlView once, so a later
            // reassignment would not reach controlView.
            onCmdClickListener = this@SOBDevCtrlDialog::onToggleRequested
            controlDialog = this
            // Polls the device status right away and then every 5 seconds
            timer = Observable.timer(0L, TimeUnit.SECONDS)
                .concatWith(Observable.interval(5L, TimeUnit.SECONDS))
                .subscribe {
                    viewModel?.requestStatus(deviceSn)
                }
        }
    }

    override fun onDestroy() {
        // The poll is stopped only when the fragment is destroyed, not when the dialog is
        // dismissed.
        timer.dispose()
        super.onDestroy()
    }

    class Vm : ThemeViewModel() {
        val module: IModule by lazy { obtain(IModule::class.java) }
        /**
         * postValue is used because the callbacks below may run off the main thread.
         */
        val statusData: MutableLiveData<TypedResult<SOBDev.Data1>> by lazy {
            MutableLiveData()
        }
        val cmdData: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }

        fun requestStatus(sn: String) {
            module.getStatus(sn).enqueue(object : ModuleCallback<BaseResponse<SOBDev.Data1>> {
                override fun onError(errorCode: Int, message: String) {
                    // An expired-token error posts nothing, so the screen keeps the last status it
                    // showed.
                    if (handleTokenExpired(errorCode)) {
                        return
                    }
                    // The failure result carries no data, so the observer passes nulls to
                    // bindStatus and the time row is hidden.
                    statusData.postValue(TypedResult(false, error = ErrorInfo(errorCode, message)))
                }

                override fun onSuccess(t: BaseResponse<SOBDev.Data1>) {
                    statusData.postValue(TypedResult(true, t.data))
                }
            })
        }

        fun sendCommand(sn: String, code: String, cmd: String) {
            // The module takes the command code before the serial, which is the reverse of this
            // method's own parameter order.
            val call = module.sendCmd(code, sn, cmd)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(errorCode: Int, message: String) {
                    // Loading is hidden before the token check, so it is cleared on every path.
                    hideLoading()
                    if (handleTokenExpired(errorCode)) {
                        return
                    }
                    cmdData.postValue(Result(false, ErrorInfo(errorCode, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    cmdData.postValue(Result(true))
                }
            })
        }
    }

    interface Api {
        /**
         * Both endpoints are POSTs that send their arguments as query parameters; attrsJson
         * carries the JSON array built in onToggleRequested.
         */
        @POST("app/qcshoubu/stat/getStatus")
        fun getStatus(
            @Query("deviceSn") deviceSn: String
        ): Observable<BaseResponse<SOBDev.Data1>>

        @POST("app/qcshoubu/stat/sendCmd")
        fun sendCmd(
            @Query("cmdCode") code: String,
            @Query("deviceSn") sn: String,
            @Query("attrsJson") cmd: String

        ): Observable<BaseResponse<Any>>
    }

    @ModuleBinding(Module::class)
    interface IModule : ModuleMarker {
        /**
         * Declares the same calls as Module, but they return ModuleCall instead of Observable.
         */
        fun sendCmd(code: String, sn: String, json: String): ModuleCall<BaseResponse<Any>>

        fun getStatus(sn: String): ModuleCall<BaseResponse<SOBDev.Data1>>
    }

    class Module : BaseModule() {
        private val mApi: Api = ApiFactory.getInstance().create(Api::class.java)

        fun sendCmd(code: String, sn: String, cmd: String): Observable<BaseResponse<Any>> {
            return mApi.sendCmd(code, sn, cmd)
        }

        fun getStatus(sn: String): Observable<BaseResponse<SOBDev.Data1>> {
            return mApi.getStatus(sn)
        }


    }

    fun bindViewModel() {
        // ViewModelProvider(this) scopes Vm to this fragment, and both observers stop when the
        // fragment's lifecycle ends.
        viewModel = ViewModelProvider(this).get(Vm::class.java).apply {
            statusData.observe(this@SOBDevCtrlDialog) {
                controlDialog?.bindStatus(
                    mainPumpCtrlFlag = it.data?.infoDataMap?.mainPumpCtrlFlag, time = it.data?.pwDate
                )
            }

            cmdData.observe(this@SOBDevCtrlDialog) {
                // Closes the progress dialog opened in sendToggle, whether the command succeeded
                // or failed.
                dismissDialog()
                showToast(if (it.isSuccess) "操作成功" else it.getErrorMessage(requireContext()))
            }
        }
    }

    class ControlDialogView(context: Context) : BaseDialog(context) {
        /**
         * The binding is inflated when the dialog is constructed, so bindStatus can update views
         * that the content view shows later.
         */
        val binding = DeviceDialog1Binding.inflate(LayoutInflater.from(context))

        var onCmdClickListener: ((StatusItemData) -> Unit)? = null
        override fun createContentView(): View {

            binding.controlView.setTitleVisible(false)
            binding.controlView.mOnCmdClickListener = onCmdClickListener

            return binding.root
        }

        fun bindStatus(mainPumpCtrlFlag: String?, time: String?) {
            // The label text is always set but shown only when time is non-empty; for example, a
            // null time formats as the default value and the row is hidden.
            binding.tvTime.text = String.format("最新数据时间：%s", time.orDefault())
            binding.tvTime.setVisibleOrGone(!time.isNullOrEmpty())
            binding.controlView.bindStatus(mainPumpCtrlFlag, time)
        }
    }
}
