/*
 * Runs the device-add screen by starting one asynchronous device-module request per method, whose
 * callback posts either the data or an ErrorInfo to a LiveData that the screen observes. Region
 * and subtype lists are cached in per-key maps, so a key that already holds a non-empty list is
 * posted at once without a request. Work scenes, charge men and subtypes show and hide the loading
 * indicator around their request, but regions and both classify lookups do not. Submitting may
 * first push a scene configuration through an interface found by scene code, and sends the add
 * request only after that step succeeds or is skipped.
 */
package com.qc.iot.vm

import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import app.callback.FileUploader
import core.iot.app.scene.config.ConfigRegistry
import app.helper.ApiCallback
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import app.ui.contract.KeyValuePair
import app.upload.ImageUploader
import app.util.clearTargetDeviceSns
import com.qc.iot.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qc.iot.module.IDeviceModule
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject

/**
 * 文件功能：
 * 本类用于处理设备添加流程的ViewModel，包含分类获取、附件上传、提交设备及相关数据加载（区域、默认人、工作场景、子类型等）及错误/状态LiveData暴露。
 */
class DevAddActVm : ThemeViewModel() {

    /**
     * Obtained once at construction and shared by every request method below.
     */
    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)
    // 附件上传
    private val fileUploader: FileUploader = ImageUploader()

    /* 附件上传 */
    val fileResult = MutableLiveData<TypedResult<Resp.File>>()
    /**
     * Written only by submitDevice: isHandle true with the saved message, or false with the server
     * text or the config-failure message.
     */
    val loadState = MutableLiveData<LoadResBean>()
    /* 获取设备分类 - LiveData */
    val classifyResult = MutableLiveData<Device.Classify>()
    /**
     * Filled by fetchClassifyByQrCode with postValue, while classifyResult is filled by
     * fetchClassifyBySn with setValue.
     */
    val classifyLiveData by lazy { MutableLiveData<Device.Classify>() }
    /* 子类型 */
    val subTypeList by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }
    /**
     * Keyed by StringUtils.orDefault(s1), and loadSubTypes uses that same key for lookup and
     * store. It is never cleared here.
     */
    val subTypeCache by lazy { hashMapOf<String, List<KeyValuePair>>() }
    /* 默认负责人 */
    val chargeManList by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }
    /* 所属区域 */
    val deviceAreaList by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }
    /**
     * Keyed by the admin string, with the whole list replaced on each fetch. Entries last as long
     * as the ViewModel.
     */
    val regionCache by lazy { hashMapOf<String, List<KeyValuePair>>() }
    /* 工作场景 */
    val workSceneList by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }

    // 根据网管归属返回所属区域
    fun loadRegions(admin: String) {
        // A cached empty list counts as a miss, so an admin whose regions came back empty is
        // fetched again on every call.
        regionCache[admin].orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.also {
                deviceAreaList.postValue(TypedResult.success(it))
                // Because also is inline, this return leaves loadRegions itself, not only the
                // lambda, and that skips the network request.
                return
            }
        val deviceArea = deviceModule.getDeviceArea(admin)
        // Null data or a null list becomes an empty list, which is cached and posted as success,
        // not as failure.
        val handleRegions: (ReturnDataBean<Option.Region1>?) -> Unit = { bean ->
            val regions = bean?.list.orEmpty()
            regionCache[admin] = regions
            deviceAreaList.postValue(TypedResult.success(regions))
        }
        val handleRegionError: (ErrorInfo) -> Unit = { errorInfo ->
            deviceAreaList.postValue(TypedResult.failure(errorInfo))
        }
        deviceArea.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.Region1>>> {
            override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.Region1>>) = handleRegions(response.data)
            override fun onError(errCode: Int, message: String) {
                // When the token-expiry handler claims the code, nothing is posted, so observers
                // see no failure for that call.
                if (TokenUtils.handleTokenExpired(errCode)) return
                handleRegionError(ErrorInfo(errCode, message))
            }
        })
    }

    // 根据设备类型返回工作场景
    fun loadWorkScenes(deviceType: String) {
        val workScene = deviceModule.getWorkScene(deviceType)
        val handleWorkScenes: (ReturnDataBean<Option.WorkScene>?) -> Unit = { bean ->
            val workScenes = bean?.list.orEmpty()
            workSceneList.postValue(TypedResult.success(workScenes))
        }
        val handleWorkSceneError: (ErrorInfo) -> Unit = { errorInfo ->
            workSceneList.postValue(TypedResult.failure(errorInfo))
        }
        // Both callbacks hide the indicator before anything else, so it is cleared even when the
        // token-expiry path returns early.
        showLoading()
        workScene.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.WorkScene>>> {
            override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.WorkScene>>) {
                hideLoading()
                handleWorkScenes(response.data)
            }
            override fun onError(errCode: Int, message: String) {
                hideLoading()
                if (TokenUtils.handleTokenExpired(errCode)) return
                handleWorkSceneError(ErrorInfo(errCode, message))
            }
        })
    }

    // 根据二维码序列号获取设备分类
    fun fetchClassifyByQrCode(qrCodeContent: String) {
        // Uses the same request and flag as fetchClassifyBySn, but delivers the result to
        // classifyLiveData instead.
        deviceModule.getDeviceClassifyBySn(qrCodeContent, true)
            .enqueue(object : ModuleCallback<BaseResponse<Device.Classify>> {
                override fun onSuccess(response: BaseResponse<Device.Classify>) {
                    response.data
                        ?.also {
                            classifyLiveData.postValue(it)
                        }
                        ?:also {
                            // Failure is reported with setValue, which LiveData requires to be
                            // called on the main thread, unlike the postValue used for the data.
                            loadResLiveData.setValue(LoadResBean.builder().isHandle(false)
                                .message(R.string.tip_device_not_supported_for_add)
                                .build())
                        }
                }
                override fun onError(errCode: Int, message: String) {
                    loadResLiveData.setValue(
                        LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }

    // 上传文件
    fun uploadFile(filePath: String) {
        // The onStart message is forwarded to stringLiveData so the screen can show it.
        fileUploader.upload(filePath, object : NetListener<Resp.Files> {
            override fun onStart(message: String) {
                Timber.d(message)
                stringLiveData.setValue(message)
            }
            override fun onProgress(bean: ProgressBean) {
                Timber.d("total: ${bean.total}, progress: ${bean.progress}")
            }
            override fun onSuccess(files: Resp.Files?) {
                // Only the first returned file is used. For example, an empty or null list gives
                // TypedResult(false, null), while two files give (true, first).
                val file1 = files?.list.orEmpty().getOrNull(0)
                fileResult.setValue(TypedResult(file1 != null, file1))
            }
            override fun onComplete(completeMsg: String) {
                Timber.d("onComplete: $completeMsg")
            }
            // Upload errors are only logged, so fileResult stays unchanged and an observer waiting
            // for it gets nothing.
            override fun onError(acceptStr: String) {
                Timber.d("onAccept: $acceptStr")
            }
        })
    }

    // 提交设备入网；场景有配置接口且配置非空时先下发配置，成功后再提交
    fun submitDevice(data: Device.Submit) {
        val onLoad: (LoadResBean) -> Unit = { loadState.setValue(it) }
        // Clears target device serials from sceneConfig on the passed object before sending it, so
        // the caller's Submit is changed too.
        val submit: (Device.Submit) -> Unit = { data ->
            data.sceneConfig = data.sceneConfig.clearTargetDeviceSns()
            deviceModule.add(data).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(response: BaseResponse<JSONObject>) {
                    onLoad(LoadResBean.builder().isHandle(true)
                        .message(R.string.dev_saved_successfully)
                        .build())
                }
                override fun onError(errCode: Int, message: String) {
                    onLoad(LoadResBean.builder().isHandle(false)
                        .message(message)
                        .build())
                }
            })
        }
        // Looks up the scene code in a freshly built config map. When an API interface is found
        // and sceneConfig is non-empty, it sends changeConfig, and only a successful result calls
        // onNext. Otherwise it submits directly, so onNext and onError are never used.
        val changeDomainConfig: (Device.Submit, (Any?) -> Unit, (ErrorInfo) -> Unit) -> Unit = { data, onNext, onError ->
            val apiDto = ConfigRegistry.buildConfigMap()[data.sceneCode] // 可能为空
            val iDevConfig = apiDto?.api?.let { obtain(it) }
            if (iDevConfig != null && data.sceneConfig.isNotEmpty()) {
                iDevConfig.changeConfig(data.deviceSn, data.sceneConfig)
                    .enqueue(ApiCallback(null, onNext, null, onError))
            } else submit(data)
        }
        // onNext runs the submit, and any config failure becomes the fixed
        // domain_config_change_failed message, dropping the ErrorInfo code and text.
        changeDomainConfig(data, { submit(data) }, {
            onLoad(LoadResBean.builder().isHandle(false)
                .message(R.string.domain_config_change_failed).build())
        })
    }

    // 负责人
    fun loadChargeMen() {
        // Takes no argument and has no cache, so each call issues a new request.
        val chargeMan = deviceModule.getChargeMan()
        val handleChargeMen: (ReturnDataBean<Option.ID>?) -> Unit = { bean ->
            val chargeMen = bean?.list.orEmpty()
            chargeManList.postValue(TypedResult.success(chargeMen))
        }
        val handleChargeManError: (ErrorInfo) -> Unit = { errorInfo ->
            chargeManList.postValue(TypedResult.failure(errorInfo))
        }
        showLoading()
        chargeMan.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.ID>>> {
            override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.ID>>) {
                hideLoading()
                handleChargeMen(response.data)
            }
            override fun onError(errCode: Int, message: String) {
                hideLoading()
                if (TokenUtils.handleTokenExpired(errCode)) return
                handleChargeManError(ErrorInfo(errCode, message))
            }
        })
    }

    // 子类型
    fun loadSubTypes(s1: String?) {
        // Uses the same cache-then-fetch pattern as loadRegions. The return exits loadSubTypes
        // when a non-empty list is cached.
        subTypeCache[StringUtils.orDefault(s1)].orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.also {
                subTypeList.postValue(TypedResult.success(it))
                return
            }
        // orDefault is applied here and in the store, so a null s1 is cached and fetched under the
        // same key both times.
        val devSubTypeOptList = deviceModule.getDevSubTypeOptList(StringUtils.orDefault(s1))
        val handleSubTypes: (Option.DevSubTypeOpt.Resp?) -> Unit = { data ->
            val subTypes = data?.list.orEmpty()
            subTypeCache[StringUtils.orDefault(s1)] = subTypes
            subTypeList.postValue(TypedResult.success(subTypes))
        }
        val handleSubTypeError: (ErrorInfo) -> Unit = { errorInfo ->
            subTypeList.postValue(TypedResult.failure(errorInfo))
        }
        showLoading()
        devSubTypeOptList
            .enqueue(object : ModuleCallback<BaseResponse<Option.DevSubTypeOpt.Resp>> {
                override fun onSuccess(response: BaseResponse<Option.DevSubTypeOpt.Resp>) {
                    hideLoading()
                    handleSubTypes(response.data)
                }
                override fun onError(errCode: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    handleSubTypeError(ErrorInfo(errCode, message))
                }
            })
    }

    /**
     * 根据设备序列号获取设备分类
     */
    fun fetchClassifyBySn(deviceSn: String) {
        // Uses the same request as the QR path, but the found classify goes to classifyResult with
        // setValue.
        deviceModule.getDeviceClassifyBySn(deviceSn, true).enqueue(
            object : ModuleCallback<BaseResponse<Device.Classify>> {
                override fun onSuccess(response: BaseResponse<Device.Classify>) {
                    response.data?.also {
                        classifyResult.setValue(it)
                    } ?: also {
                        // A successful response with no data is reported as a not-supported
                        // device, exactly as in fetchClassifyByQrCode.
                        loadResLiveData.setValue(LoadResBean.builder().isHandle(false)
                            .message(R.string.tip_device_not_supported_for_add)
                            .build())
                    }
                }

                override fun onError(errCode: Int, message: String) {
                    loadResLiveData.setValue(
                        LoadResBean.builder().isHandle(false).message(message).build())
                }
            })
    }
}
