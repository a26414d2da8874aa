/*
 * Shows a device control panel: it fetches a scene configuration by id, renders it, then polls the
 * device status by serial number and lets the user switch the main pump on or off after a confirm
 * step. The fragment owns a CommandDialog view and a Vm that turns module callbacks into LiveData
 * posts. Module wraps the Retrofit endpoints behind the IModule binding. initViewModel runs in
 * onCreate before onCreateDialog starts the scene-config request. Polling starts only when that
 * request posts a result, success or error, and is disposed in onDestroy.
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
import app.helper2.TokenUtils
import app.helper2.dispose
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
import app.util2.ScreenUtils
import com.google.gson.Gson
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.databinding.DeviceDialog5Binding
import com.qc.iot.device.entity.CSOBDev.Data1
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.Query
import ui.ext.createDialog
import ui.ext.setVisibleOrGone
import java.util.concurrent.TimeUnit

class CSOBDevCtrlDialog() : DialogHostFragment() {

  /**
   * Use this constructor from code; the no-argument one is what the system calls when it
   * re-creates the fragment, which then reads sn and id back from the arguments.
   */
  constructor(sn: String, id: String) : this() {
    arguments = Bundle().apply {
      putString("sn", sn)
      putString("id", id)
    }
  }

  // Kept in the arguments, so a dialog the system re-creates still knows its device.
  private val sn: String get() = arguments?.getString("sn").orDefault()
  private val id: String get() = arguments?.getString("id").orDefault()

  /**
   * Set in onCreateDialog; the LiveData handlers reach it through safe calls, so results arriving
   * before it exists are dropped.
   */
  private var dialog2: CommandDialog? = null
  /**
   * Holds the polling subscription started in onSceneConfigLoaded.
   */
  private var pollDisposable: Disposable? = null
  private var viewModel: Vm? = null

  private fun initViewModel() {
    // Scoped to this fragment, so the Vm and its LiveData outlive a configuration change; the
    // observers use the fragment as lifecycle owner.
    viewModel = ViewModelProvider(this)[Vm::class.java]
    with(viewModel!!) {
      getStatusData().observe(this@CSOBDevCtrlDialog) { onStatusLoaded(it) }
      getCommandResult().observe(this@CSOBDevCtrlDialog) { onCommandResult(it) }
      getSceneConfigData().observe(this@CSOBDevCtrlDialog) { onSceneConfigLoaded(it) }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initViewModel()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // createContentView copies cmdClickListener into controlView when it runs, so the listener has
    // to be set before then.
    return CommandDialog(requireContext()).also {
      it.setCancelable(true)
      it.setCanceledOnTouchOutside(true)
      it.setCmdClickListener { statusItemData -> onSwitchClicked(statusItemData) }
      dialog2 = it
      // The progress shown here is dismissed in onSceneConfigLoaded.
      showDialog()
      viewModel?.loadSceneConfig(id)
    }
  }

  private fun onSceneConfigLoaded(result: TypedResult<String>) {
    dismissDialog()
    // On an error result data is null, and that null is still passed on to showSceneConfig.
    dialog2?.showSceneConfig(result.data)
    // load the status right away, then poll it every 5 seconds
    pollDisposable = Observable
        .timer(0L, TimeUnit.SECONDS)
        .concatWith(Observable.interval(5L, TimeUnit.SECONDS))
        .subscribe { pollStatus(it) }
  }

  /**
   * The tick count is ignored; each tick sends a new status request whether or not the previous
   * one has answered.
   */
  private fun pollStatus(it: Long) = viewModel?.loadStatus(sn)

  private fun onSwitchClicked(statusItemData: StatusItemData) {
    showSwitchConfirm(statusItemData)
  }

  private fun showSwitchConfirm(statusItemData: StatusItemData) {
    requireContext().createDialog()
        .setMessage("确定${if (statusItemData.isOn) "关闭" else "打开"}${statusItemData.option.value}吗？")
        .setConfirmListener {
          // An item that is on is switched off (0) and one that is off on (1), matching the "关闭"/"打开"
          // wording of the confirm text.
          val cmdFlag = if (statusItemData.isOn) 0 else 1
          // Example: for an item that is on, cmdFlag is 0 and the payload becomes
          // [{"attrTag":"mainPumpCtrlFlag","attrValue":0}].
          val cmd = """[{"attrTag":"mainPumpCtrlFlag","attrValue":${cmdFlag}}]"""
          showDialog()
          viewModel?.sendCommand(sn, "main_pump_control", cmd)
        }.show()
  }

  override fun onDestroy() {
    // Stops the poll so that no loadStatus calls are made after the fragment is gone.
    pollDisposable.dispose()
    super.onDestroy()
  }

  private fun onCommandResult(result: Result) {
    // Dismisses the progress shown before sendCommand, whatever the outcome.
    dismissDialog()
    val message = if (result.isSuccess) "操作成功"
    else result.getErrorMessage(requireContext())
    showToast(message)
  }

  private fun onStatusLoaded(result: TypedResult<Data1>) {
    dialog2?.showStatus(result.data)
  }

  class CommandDialog(context: Context) : BaseDialog(context) {

    private val binding = DeviceDialog5Binding.inflate(LayoutInflater.from(context))
    private var cmdClickListener: ((statusItemData: StatusItemData) -> Unit)? = null
    override fun createContentView(): View {
      // Caps the scroll area at 70% of the screen; a 2000 px tall screen gives a maximum of 1400.
      binding.scrollView.maxHeight = (ScreenUtils.getScreenHeight(context) * 0.7).toInt()
      binding.controlView.mOnCmdClickListener = cmdClickListener
      return binding.root
    }

    fun showStatus(data: Data1?) {
      // When there is no data or no date, time is empty and the label below is hidden.
      val time = data?.pwDate.orDefault()
      binding.tvTime.text = String.format("最新数据时间：%s", time)
      binding.tvTime.setVisibleOrGone(time.isNotEmpty())
      binding.controlView.updateFromData(data)
    }

    fun showSceneConfig(sceneConfig: String?) {
      Timber.d("scene config : $sceneConfig")
      // Switches the empty layout over to its content once a config arrives, even a null one.
      binding.emptyLayout.showContent()
      binding.controlView.setSceneConfig(sceneConfig)
    }

    fun setCmdClickListener(listener: (statusItemData: StatusItemData) -> Unit) {
      this.cmdClickListener = listener
    }
  }

  class Vm : ThemeViewModel() {
    /**
     * Resolved on first use, so nothing is obtained until the first request.
     */
    private val module by lazy { obtain(IModule::class.java) }
    private val statusLiveData by lazy { MutableLiveData<TypedResult<Data1>>() }
    private val commandResultLiveData by lazy { MutableLiveData<Result>() }
    private val sceneConfigLiveData by lazy { MutableLiveData<TypedResult<String>>() }

    fun getStatusData(): MutableLiveData<TypedResult<Data1>> = statusLiveData

    fun getCommandResult(): MutableLiveData<Result> = commandResultLiveData

    fun getSceneConfigData(): MutableLiveData<TypedResult<String>> = sceneConfigLiveData

    fun loadSceneConfig(id: String) {
      module.getSceneConfig(id).enqueue(object : ModuleCallback<BaseResponse<String>> {
        override fun onError(errorCode: Int, message: String) {
          // A token-expiry error is handled there and nothing is posted, so onSceneConfigLoaded
          // never runs and polling does not start.
          if (TokenUtils.handleTokenExpired(errorCode)) return
          sceneConfigLiveData.postValue(TypedResult(false, error = ErrorInfo(errorCode, message)))
        }

        override fun onSuccess(t: BaseResponse<String>) {
          sceneConfigLiveData.postValue(TypedResult(true, t.data))
        }
      })
    }

    fun loadStatus(sn: String) {
      module.getStatus(sn).enqueue(object : ModuleCallback<BaseResponse<Data1>> {
        override fun onError(errorCode: Int, message: String) {
          // As above, a handled token error posts nothing and the dialog keeps its last status.
          if (TokenUtils.handleTokenExpired(errorCode)) return
          statusLiveData.postValue(TypedResult(false, error = ErrorInfo(errorCode, message)))
        }

        override fun onSuccess(t: BaseResponse<Data1>) {
          statusLiveData.postValue(TypedResult(true, t.data))
        }
      })
    }

    fun sendCommand(sn: String, code: String, cmd: String) {
      val call = module.sendCmd(code, sn, cmd)
      // Both callbacks hide the loading before the token check, so it is cleared on every outcome.
      showLoading()
      call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
        override fun onError(errorCode: Int, message: String) {
          hideLoading()
          if (TokenUtils.handleTokenExpired(errorCode)) return
          commandResultLiveData.postValue(Result(false, ErrorInfo(errorCode, message)))
        }

        override fun onSuccess(t: BaseResponse<Any>) {
          hideLoading()
          commandResultLiveData.postValue(Result(true))
        }
      })
    }

  }

  interface DeviceApi {
    @POST("app/qcchengshishoubu/stat/getStatus")
    fun getStatus(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<Data1>>

    @POST("app/qcchengshishoubu/stat/sendCmd")
    fun sendCmd(
        @Query("cmdCode") cmdCode: String,
        @Query("deviceSn") deviceSn: String,
        @Query("attrsJson") attrsJson: String
    ): Observable<BaseResponse<Any>>

    /**
     * Returns Any; Module.getSceneConfig pulls the sceneConfig string out of this payload.
     */
    @POST("app/person/toEdit")
    fun getSceneConfig(@Query("id") id: String): Observable<BaseResponse<Any>>
  }

  /**
   * IModule mirrors Module's method names and parameters, but returns ModuleCall where Module
   * returns Observable.
   */
  @ModuleBinding(Module::class)
  interface IModule : ModuleMarker {

    fun getStatus(deviceSn: String): ModuleCall<BaseResponse<Data1>>

    fun sendCmd(
        cmdCode: String, deviceSn: String, attrsJson: String
    ): ModuleCall<BaseResponse<Any>>

    fun getSceneConfig(id: String): ModuleCall<BaseResponse<String>>
  }

  class Module : BaseModule() {

    /**
     * Created once per Module instance from the shared ApiFactory.
     */
    private val mApi = ApiFactory.getInstance().create(DeviceApi::class.java)

    fun getStatus(sn: String): Observable<BaseResponse<Data1>> {
      return mApi.getStatus(sn)
    }

    fun sendCmd(
        code: String, sn: String, cmd: String
    ): Observable<BaseResponse<Any>> {
      return mApi.sendCmd(code, sn, cmd)
    }

    fun getSceneConfig(id: String): Observable<BaseResponse<String>> {
      return mApi.getSceneConfig(id).map {
        BaseResponse<String>().apply {
          // Data is serialized with Gson and re-parsed as a JSONObject to read one field; for data
          // {"sceneConfig":"abc","x":1} the result is "abc", and a missing key gives "" through
          // optString.
          data = JSONObject(Gson().toJson(it.data)).optString("sceneConfig")
        }
      }
    }
  }

}
