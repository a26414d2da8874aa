/*
 * Sends control commands to valves for one device serial number and reads their state. The view
 * model passes UI calls to module, which is obtained through IModule. The nested Module picks a
 * POST endpoint by testing the serial with endsWithEmpty, equalsEmpty or containsEmpty. The
 * callback classes then route each reply into controlLiveData, taskResult or pushResult. Only
 * submitTask shows a loading indicator, and only its TaskCallback is given a controller to hide it
 * again. Every callback skips error reporting when TokenUtils.handleTokenExpired(code) returns
 * true.
 */
package com.qc.iot.device.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.device.entity.SFDev
import com.qcloud.qclib.beans.BaseResponse
import app.helper2.TokenUtils
import app.helper2.putIfNotEmpty
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.viewmodel.ControllerViewModel
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty
import app.module.base.BaseModule
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.network.ApiFactory
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

class SFDevCtrlVm : ThemeViewModel() {
    //-------------------------------------------------------------------------
    // Module: 模块接口
    //-------------------------------------------------------------------------
    @ModuleBinding(Module::class)
    interface IModule : ModuleMarker {
        /**
         * IModule repeats Module's method names and parameters but returns ModuleCall instead of
         * Observable and declares no default values, so callers going through module must pass
         * every addTask argument.
         */
        fun getControl(sn: String): ModuleCall<BaseResponse<SFDev.Control>>
        fun addTask(
            sn: String,
            ctrModel: Int?,
            famenNo: Int?,
            fineTuningAngle: Int?,
            famenNo3: Int?,
            valvePosition: SFDev.D2?
        ): ModuleCall<BaseResponse<Any>>

        fun push(sn: String): ModuleCall<BaseResponse<Any>>
    }

    //-------------------------------------------------------------------------
    // API Interface: 定义网络请求接口
    //-------------------------------------------------------------------------
    interface Api {
        /**
         * Every endpoint is a POST whose arguments travel as query parameters; the map-based ones
         * send exactly the keys the Module method put into the HashMap.
         */
        @POST("app/tianyufamen/stat/getFamenType")
        fun getFamenType(@Query("deviceSn") sn: String): Observable<BaseResponse<SFDev.Control>>

        @POST("app/tianyufamenv3/stat/overView")
        fun overView(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<Any>>

        @POST("app/tianyufamen/stat/addTask")
        fun addTaskLegacy(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<Any>>

        @POST("app/tianyufamenv3/stat/angleControl3")
        fun angleControl3(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<Any>>

        @POST("app/tianyufamenv3/stat/angleControl5")
        fun angleControl5(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<Any>>

        @POST("app/tianyufamen/stat/flashFamen")
        fun flashFamen(@Query("deviceSn") sn: String): Observable<BaseResponse<Any>>

        @POST("app/tianyufamenv3/stat/flashFamen")
        fun flashFamenV3(@Query("deviceSn") sn: String): Observable<BaseResponse<Any>>
    }

    //-------------------------------------------------------------------------
    // Module: 模块实现
    //-------------------------------------------------------------------------
    class Module : BaseModule() {
        /**
         * Built once per Module instance from ApiFactory.getInstance(); every Module method goes
         * through it.
         */
        private val mApi = ApiFactory.getInstance().create(Api::class.java)

        /**
         * 获取设备控制信息
         * 根据设备型号不同，使用不同的API获取控制信息
         * v3型号使用overView接口，其他型号使用getFamenType接口
         */
        fun getControl(sn: String): Observable<BaseResponse<SFDev.Control>> {
            // When sn.endsWithEmpty() is true the getFamenType reply is returned unchanged;
            // otherwise the overView reply is reshaped into a Control. push uses the same test, so
            // both calls choose matching endpoints for a given serial.
            return if (sn.endsWithEmpty()) {
                // 其他型号使用getFamenType接口
                mApi.getFamenType(sn)
            } else {
                // v3型号使用overView接口
                val params = HashMap<String, Any?>()
                params.putIfNotEmpty("deviceSn", sn)
                // The overView body is typed Any, so it is round-tripped through Gson: data is
                // serialized to JSON and parsed as SFDev.D1, and only its rawDataMap is kept in a
                // fresh Control. A null data serializes to "null", parses back to null, and leaves
                // rawDataMap null.
                mApi.overView(params).map {
                    try {
                        val gson = Gson()
                        val valveData = gson.fromJson(
                            gson.toJson(it.data),
                            SFDev.D1::class.java
                        )
                        val control = SFDev.Control()
                        control.rawDataMap = valveData?.rawDataMap
                        // Only status carries over from the original response; the rebuilt Control
                        // becomes the data.
                        BaseResponse(it.status, data = control)
                    } catch (e: Exception) {
                        // Any parse failure is swallowed: the caller still sees the original
                        // status, with an empty Control instead of an error.
                        BaseResponse(it.status, data = SFDev.Control())
                    }
                }
            }
        }

        /**
         * 添加任务
         * 根据设备型号和参数不同，使用不同的API添加任务
         * 
         * @param sn 设备序列号，用于判断设备型号
         * @param ctrModel 控制模式（可选）
         * @param famenNo 阀门号（可选）
         * @param fineTuningAngle 微调角度（可选）
         * @param famenNo3 angleControl3接口的阀门号（可选）
         * @param valvePosition angleControl5接口的端口参数（可选）
         */
        fun addTask(
            sn: String,
            ctrModel: Int? = null,
            famenNo: Int? = null,
            fineTuningAngle: Int? = null,
            famenNo3: Int? = null,
            valvePosition: SFDev.D2? = null
        ): Observable<BaseResponse<Any>> {
            // Branches are tested top to bottom, so a serial for which equalsEmpty and
            // containsEmpty both hold goes to angleControl5. Each branch sends only the arguments
            // it uses. For example, addTask(sn, ctrModel = 1, famenNo = 2) sends deviceSn,
            // ctrModel=1 and famenNo=2 on the last branch, but deviceSn alone on the angleControl3
            // branch.
            return when {
                // 使用angleControl5接口
                sn.equalsEmpty() -> mApi.angleControl5(HashMap<String, Any?>().let { params ->
                    params["deviceSn"] = sn
                    // Without valvePosition only deviceSn is sent; with it, the four port keys are
                    // added together.
                    valvePosition?.let {
                        params["wutongport1"] = it.wutongport1
                        params["wutongport2"] = it.wutongport2
                        params["wutongport3"] = it.wutongport3
                        params["wutongport4"] = it.wutongport4
                    }
                    params
                })
                // 使用angleControl3接口
                sn.containsEmpty() -> mApi.angleControl3(HashMap<String, Any?>().let { params ->
                    params["deviceSn"] = sn
                    // famenNo3 goes out under the key famenNo, the same key the last branch uses
                    // for famenNo.
                    famenNo3?.let { params["famenNo"] = it }
                    params
                })
                // 其他型号使用addTask接口
                else -> mApi.addTaskLegacy(HashMap<String, Any?>().let { params ->
                    params["deviceSn"] = sn
                    // Null arguments are left out of the map rather than added as keys.
                    ctrModel?.let { params["ctrModel"] = it }
                    famenNo?.let { params["famenNo"] = it }
                    fineTuningAngle?.let { params["fineTuningAngle"] = it }
                    params
                })
            }
        }

        /**
         * 推送命令
         * 根据设备型号不同，使用不同的API推送命令
         * v3型号使用flashFamenV3接口，其他型号使用flashFamen接口
         */
        fun push(sn: String): Observable<BaseResponse<Any>> {
            // Same serial test as getControl: true selects flashFamen, false selects flashFamenV3.
            return if (sn.endsWithEmpty()) {
                mApi.flashFamen(sn)
            } else {
                mApi.flashFamenV3(sn)
            }
        }
    }

    //-------------------------------------------------------------------------
    // VM: 业务逻辑
    //-------------------------------------------------------------------------
    val module by lazy { obtain(IModule::class.java) }
    /**
     * Each LiveData is created on first access; the callbacks fill them with postValue, which can
     * be called from any thread.
     */
    val pushResult by lazy { MutableLiveData<Result>() }
    val controlLiveData by lazy { MutableLiveData<TypedResult<SFDev.Control>>() }
    val taskResult by lazy { MutableLiveData<Result>() }

    /**
     * 加载设备控制信息
     * 调用模块获取设备控制数据，并更新到controlLiveData中
     * 成功和失败都会通过TypedResult包装后通知UI层
     * 
     * @param sn 要获取控制信息的设备序列号
     */
    fun loadControl(sn: String) {
        // The controller is null, so nothing hides a loading indicator, and loadControl never
        // shows one. On success the Control, which may be null, is posted inside a successful
        // TypedResult.
        module.getControl(sn).enqueue(
            ControlCallback(
                controller = null,
                successHandler = { controlLiveData.postValue(TypedResult(isSuccess = true, data = it)) },
                errorHandler = { controlLiveData.postValue(TypedResult(isSuccess = false, error = it)) }
            )
        )
    }

    /**
     * 提交任务
     * 显示loading后调用模块添加任务，成功和失败的结果都会更新到taskResult
     * 
     * @param sn 设备序列号，用于判断设备型号
     * @param ctrModel 控制模式（可选）
     * @param famenNo 阀门号（可选）
     * @param fineTuningAngle 微调角度（可选）
     * @param famenNo3 angleControl3接口的阀门号（可选）
     * @param valvePosition angleControl5接口的端口参数（可选）
     */
    fun submitTask(
        sn: String,
        ctrModel: Int? = null,
        famenNo: Int? = null,
        fineTuningAngle: Int? = null,
        famenNo3: Int? = null,
        valvePosition: SFDev.D2? = null
    ) {
        // Every argument is passed by name because IModule.addTask declares no defaults.
        val call = module.addTask(
            sn = sn,
            ctrModel = ctrModel,
            famenNo = famenNo,
            fineTuningAngle = fineTuningAngle,
            famenNo3 = famenNo3,
            valvePosition = valvePosition
        )
        // Loading is shown before the enqueue and hidden by TaskCallback in both onSuccess and
        // onError, because controller is this view model. On an expired token it is hidden, but
        // nothing is posted to taskResult.
        showLoading()
        // With no successHandler or errorHandler given, TaskCallback falls through to posting a
        // Result into taskResult.
        call.enqueue(TaskCallback(controller = this, liveData = taskResult))
    }

    /**
     * 推送命令
     * 调用模块推送命令到设备，成功和失败的结果都会更新到pushResult
     * 
     * @param sn 要推送命令的设备序列号
     */
    fun pushCommand(sn: String) {
        // As in loadControl, no controller is passed and no loading is shown; the response data is
        // ignored and only success or the error is posted.
        module.push(sn).enqueue(
            PushCallback(
                controller = null,
                successHandler = { pushResult.postValue(Result(isSuccess = true)) },
                errorHandler = { pushResult.postValue(Result(isSuccess = false, error = it)) }
            )
        )
    }

    //-------------------------------------------------------------------------
    // Callback: 统一的回调处理类
    //-------------------------------------------------------------------------
    /**
     * 控制信息回调类
     * 处理getControl接口的返回结果
     * 
     * @param controller 控制器ViewModel，用于控制loading
     * @param successHandler 成功回调，传入控制对象
     * @param errorHandler 错误回调，传入错误信息
     */
    class ControlCallback(
        private val controller: ControllerViewModel?,
        private val successHandler: ((SFDev.Control?) -> Unit),
        private val errorHandler: ((ErrorInfo) -> Unit)
    ) : ModuleCallback<BaseResponse<SFDev.Control>> {
        override fun onSuccess(response: BaseResponse<SFDev.Control>) {
            controller?.hideLoading()
            // response.data is handed over as is, so a null body reaches the UI as a successful
            // result with null data.
            successHandler(response.data)
        }

        override fun onError(code: Int, message: String) {
            controller?.hideLoading()
            // When handleTokenExpired returns true, errorHandler is not called, so controlLiveData
            // keeps its previous value.
            if (TokenUtils.handleTokenExpired(code)) {
                return
            }
            errorHandler(ErrorInfo(code, message))
        }
    }

    /**
     * 任务提交回调类
     * 处理addTask接口的返回结果
     * 
     * @param controller 控制器ViewModel，用于控制loading
     * @param successHandler 成功回调，传入数据对象
     * @param liveData 结果LiveData，用于通知UI层
     * @param errorHandler 错误回调，传入错误信息
     */
    class TaskCallback(
        private val controller: ControllerViewModel?,
        private val successHandler: ((Any?) -> Unit)? = null,
        private val liveData: MutableLiveData<Result>? = null,
        private val errorHandler: ((ErrorInfo) -> Unit)? = null
    ) : ModuleCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>) {
            controller?.hideLoading()
            // successHandler?.invoke yields Unit when a handler exists, so the elvis branch runs
            // only when successHandler is null; with both null, nothing is reported.
            successHandler?.invoke(response.data)
                ?: liveData?.postValue(Result(isSuccess = true))
        }

        override fun onError(code: Int, message: String) {
            controller?.hideLoading()
            if (TokenUtils.handleTokenExpired(code)) {
                return
            }
            val errorInfo = ErrorInfo(code, message)
            // The same fallback applies to errors: errorHandler wins if present, otherwise a
            // failed Result carrying errorInfo goes to liveData.
            errorHandler?.invoke(errorInfo) ?: liveData?.postValue(Result(
                isSuccess = false,
                error = errorInfo
            ))
        }
    }

    /**
     * 命令推送回调类
     * 处理push接口的返回结果
     * 
     * @param controller 控制器ViewModel，用于控制loading
     * @param successHandler 成功回调，传入数据对象
     * @param errorHandler 错误回调，传入错误信息
     */
    class PushCallback(
        private val controller: ControllerViewModel?,
        private val successHandler: ((Any?) -> Unit),
        private val errorHandler: ((ErrorInfo) -> Unit)
    ) : ModuleCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>) {
            controller?.hideLoading()
            // response.data is passed on even though pushCommand's handler ignores it.
            successHandler(response.data)
        }

        override fun onError(code: Int, message: String) {
            controller?.hideLoading()
            // As in ControlCallback, an expired-token error stops here after loading is hidden,
            // leaving pushResult unchanged.
            if (TokenUtils.handleTokenExpired(code)) {
                return
            }
            errorHandler(ErrorInfo(code, message))
        }
    }
}
