/*
 * Loads an archive by archiveId, option lists for work scenes and for two levels of sub types,
 * uploads a file, and sends a Device.Submit to deviceModule.update. Each request answers through
 * its own LiveData using postValue, so callbacks may arrive on any thread. Upload errors go to the
 * inherited stringLiveData and save results go to the inherited loadResLiveData. archiveId has to
 * be assigned before loadArchive runs. submitConfig first pushes the scene config through a
 * scene-specific API when ConfigRegistry lists one, and saves only after that call succeeds.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option.DevSubTypeOpt
import com.qc.iot.entity.Option.O2
import com.qc.iot.entity.Option.WorkScene
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject
import com.qcloud.qclib.base.module.ModuleCallback
import app.net.callback.NetListener
import app.helper.ApiCallback as ApiServerResultErrorCallback
import app.callback.FileUploader
import app.upload.ImageUploader
import core.iot.app.scene.config.ConfigRegistry
import app.util.clearTargetDeviceSns
import app.model.result.TypedResult
import app.model.result.ErrorInfo
import com.qc.support.entity.Resp.Files
import timber.log.Timber
import java.util.ArrayList

class FilesVMImpl : ThemeViewModel() {

    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)

    /**
     * One uploader instance serves every uploadFile call.
     */
    private val uploader: FileUploader = ImageUploader()

    val archivesLiveData = MutableLiveData<Device.Archives>()

    /**
     * The flag in each TypedResult is true only when the upload response held at least one file.
     */
    val uploadLiveData = MutableLiveData<TypedResult<Resp.Upload>>()

    /** Load errors of the archive and of the option lists; save results go to loadResLiveData. */
    val loadErrorLiveData = MutableLiveData<LoadResBean>()

    val workSceneOptionsLiveData = MutableLiveData<List<O2>>()

    /**
     * The lazy delegate creates the LiveData on first access, either here or through the accessor
     * below.
     */
    val primarySubTypeLiveData by lazy { MutableLiveData<TypedResult<List<DevSubTypeOpt>>>() }

    val secondarySubTypeLiveData by lazy { MutableLiveData<TypedResult<List<DevSubTypeOpt>>>() }

    /**
     * loadArchive reads this when it runs, so it must hold the target id before that call.
     */
    var archiveId: String = ""

    fun archivesLiveData(): MutableLiveData<Device.Archives> = archivesLiveData

    fun uploadLiveData(): MutableLiveData<TypedResult<Resp.Upload>> = uploadLiveData

    fun loadErrorLiveData(): MutableLiveData<LoadResBean> = loadErrorLiveData

    /**
     * Exposes the inherited stringLiveData, which receives the error messages from uploadFile.
     */
    fun errorLiveData(): MutableLiveData<String> = stringLiveData

    fun workSceneOptionsLiveData(): MutableLiveData<List<O2>> = workSceneOptionsLiveData

    fun primarySubTypeLiveData(): MutableLiveData<TypedResult<List<DevSubTypeOpt>>> = primarySubTypeLiveData

    fun secondarySubTypeLiveData(): MutableLiveData<TypedResult<List<DevSubTypeOpt>>> = secondarySubTypeLiveData

    /**
     * Maps each WorkScene name to label and code to keyStr. Two scenes yield two O2 options, and a
     * missing list posts an empty list rather than an error.
     */
    fun loadWorkSceneOptions(deviceTypeId: String) {
        val callback = object : ModuleCallback<BaseResponse<ReturnDataBean<WorkScene>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<WorkScene>>) {
                val options = ArrayList<O2>()
                for (device in t.data?.list ?: ArrayList()) {
                    val option = O2()
                    option.label = device.name
                    option.keyStr = device.code
                    options.add(option)
                }
                workSceneOptionsLiveData.postValue(options)
            }

            override fun onError(code: Int, message: String) {
                // Option-list errors are posted as not handled, whereas archive errors below are
                // posted as handled.
                loadErrorLiveData.postValue(LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build())
            }
        }
        deviceModule.getWorkScene(deviceTypeId)
                .enqueue(callback)
    }

    fun loadArchive() {
        val callback = object : ModuleCallback<BaseResponse<Device.Archives>>() {
            override fun onSuccess(t: BaseResponse<Device.Archives>) {
                // A success with no data is reported like an empty result, not as an archive.
                if (t.data != null)
                    archivesLiveData.postValue(t.data)
                else
                    loadErrorLiveData.postValue(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.qc_load_empty_hint)
                            .build())
            }

            override fun onError(code: Int, message: String) {
                loadErrorLiveData.postValue(LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build())
            }
        }
        deviceModule.detail(archiveId)
                .enqueue(callback)
    }

    /**
     * Start, progress and completion are only logged; observers hear only the final success or
     * error.
     */
    fun uploadFile(filePath: String) {
        uploader.upload(filePath, object : NetListener<Files> {
            override fun onStart(acceptStr: String) {
                Timber.d("onAccept: $acceptStr")
            }

            override fun onProgress(bean: ProgressBean) {
                Timber.d("total: ${bean.total}, progress: ${bean.progress}")
            }

            override fun onComplete(completeMsg: String) {
                Timber.d("onComplete: $completeMsg")
            }

            override fun onSuccess(bean: Files?) {
                // Only the first returned file becomes the Resp.Upload. Three files yield the
                // first one's id and url, and a null or empty list posts TypedResult(false, null).
                val res: Resp.Upload? = (bean?.list ?: emptyList())
                        .firstOrNull()?.let { Resp.Upload(it.id, it.url) }
                uploadLiveData.postValue(TypedResult(res != null, res))
            }

            override fun onError(message: String) {
                Timber.d(message)
                // Failures go to stringLiveData, not uploadLiveData, so uploadLiveData observers
                // get nothing for a failed upload.
                stringLiveData.postValue(message)
            }
        })
    }

    fun loadPrimarySubTypeOpts(id: String?) {
        fetchSubTypeOpts(id, primarySubTypeLiveData)
    }

    fun loadSecondarySubTypeOpts(id: String?) {
        fetchSubTypeOpts(id, secondarySubTypeLiveData)
    }

    /**
     * A null or empty id posts success with a null list and makes no request. A response with no
     * data gives the same result, so both cases look the same to observers.
     */
    fun fetchSubTypeOpts(id: String?, liveData: MutableLiveData<TypedResult<List<DevSubTypeOpt>>>) {
        when {
            id == null || id.isEmpty() -> {
                liveData.postValue(TypedResult(true, null))
            }
            else -> {
                val callback = object : ModuleCallback<BaseResponse<DevSubTypeOpt.Resp>>() {
                    override fun onSuccess(t: BaseResponse<DevSubTypeOpt.Resp>) {
                        liveData.postValue(TypedResult(true, t.data?.list))
                    }

                    override fun onError(code: Int, message: String) {
                        // The failure keeps the server code and message in ErrorInfo for the
                        // observer.
                        liveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                    }
                }
                deviceModule.getDevSubTypeOptList(id)
                        .enqueue(callback)
            }
        }
    }

    fun submitConfig(data: Device.Submit) {

        // Replaces data.sceneConfig on the passed object before calling update, so the caller's
        // Submit is changed too.
        fun submit(data: Device.Submit) {
            data.sceneConfig = data.sceneConfig.clearTargetDeviceSns()
            val callback = object : ModuleCallback<BaseResponse<JSONObject>>() {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    loadResLiveData.postValue(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.qc_submit_success)
                            .build())
                }

                override fun onError(code: Int, message: String) {
                    loadResLiveData.postValue(LoadResBean.builder()
                            .isHandle(false)
                            .message(message)
                            .build())
                }
            }
            deviceModule.update(data)
                    .enqueue(callback)
        }

        // Used only when the scene config call fails. It ignores the ErrorInfo and posts a fixed
        // attach-failure message.
        val onError = { _: ErrorInfo ->
            loadResLiveData.postValue(LoadResBean.builder()
                    .isHandle(false)
                    .message(R.string.qc_device_setting_attach_fail)
                    .build())
        }

        // Scenes with their own config API get the config pushed first; the update follows on success
        val api = ConfigRegistry.buildConfigMap()[data.sceneCode]
                ?.api
                ?.let { obtain(it) }
        // The registry map is rebuilt on every submit. changeConfig receives sceneConfig as it was
        // before submit replaces that field.
        if (api != null) {
            api.changeConfig(data.deviceSn, data.sceneConfig)
                    .enqueue(ApiServerResultErrorCallback(null, { submit(data) }, null, onError))
        } else {
            // Scenes without an entry or API in the registry go straight to update.
            submit(data)
        }
    }
}
