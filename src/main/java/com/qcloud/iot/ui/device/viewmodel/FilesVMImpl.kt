package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData as p
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option.DevSubTypeOpt
import com.qc.iot.entity.Option.O2
import com.qc.iot.entity.Option.WorkScene
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import org.json.JSONObject
import shared.framework.base.net.callback.ApiCallback
import shared.framework.base.upload.UploadCallback
import shared.iot.app.callback.ApiServerResultErrorCallback
import app.callback.FileUploader
import shared.iot.app.file.impl.FileUploaderImpl
import shared.iot.app.scene.config.SceneConfigRegistry
import shared.iot.app.scene.config.util.SceneConfigConverter
import shared.iot.data.model.result.ApiResult
import app.model.result.ErrorInfo
import util.log.Logger
import java.util.ArrayList
import java.util.Collections

/**
 * Holds one device archive: its detail, work scene options, sub-type options, file upload and
 * config submission.
 */
class FilesVMImpl : ThemeViewModel() {

    private val deviceModule: IDeviceModule = j(IDeviceModule::class.java)

    private val uploader: FileUploader = FileUploaderImpl()

    private val archivesLiveData = p<Device.Archives>()

    private val uploadLiveData = p<ApiResult<Resp.Upload>>()

    private val loadResLiveData = p<LoadResBean>()

    private val workSceneOptionsLiveData = p<List<O2>>()

    /**
     * Created lazily, so neither holder exists until a loader or accessor first touches it.
     */
    private val primarySubTypeLiveData by lazy { p<ApiResult<List<DevSubTypeOpt>>>() }

    private val secondarySubTypeLiveData by lazy { p<ApiResult<List<DevSubTypeOpt>>>() }

    private var archiveId: String = ""

    fun getArchiveId(): String = archiveId

    fun setArchiveId(archiveId: String) {
        this.archiveId = archiveId
    }

    fun archivesLiveData(): p<Device.Archives> = archivesLiveData

    fun uploadLiveData(): p<ApiResult<Resp.Upload>> = uploadLiveData

    fun loadResLiveData(): p<LoadResBean> = loadResLiveData

    fun workSceneOptionsLiveData(): p<List<O2>> = workSceneOptionsLiveData

    fun primarySubTypeLiveData(): p<ApiResult<List<DevSubTypeOpt>>> = primarySubTypeLiveData

    fun secondarySubTypeLiveData(): p<ApiResult<List<DevSubTypeOpt>>> = secondarySubTypeLiveData

    fun loadWorkSceneOptions(deviceTypeId: String) {
        val callback = object : ApiCallback<BaseResponse<ReturnDataBean<WorkScene>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<WorkScene>>) {
                val options = ArrayList<O2>()
                // A response without a list gives an empty options list, not an error.
                for (device in t.data?.list ?: ArrayList()) {
                    // Each work scene becomes one option, with its name as label and its code as
                    // value.
                    val option = O2()
                    option.label = device.name
                    option.value = device.code
                    options.add(option)
                }
                workSceneOptionsLiveData.m(options)
            }

            override fun onError(code: Int, message: String) {
                // Errors here use isHandle false, while the archive load below uses true.
                n().m(LoadResBean.builder()
                        .isHandle(false)
                        .message(message)
                        .build())
            }
        }
        deviceModule.getWorkScene(deviceTypeId)
                .g(callback)
    }

    fun loadArchive() {
        val callback = object : ApiCallback<BaseResponse<Device.Archives>> {
            override fun onSuccess(t: BaseResponse<Device.Archives>) {
                if (t.data != null)
                    archivesLiveData.m(t.data)
                else
                    n().m(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.qc_load_empty_hint)
                            .build())
            }

            override fun onError(code: Int, message: String) {
                n().m(LoadResBean.builder()
                        .isHandle(true)
                        .message(message)
                        .build())
            }
        }
        // The detail is fetched by archiveId, so setArchiveId must be called first. Its default is
        // an empty string.
        deviceModule.detail(archiveId)
                .g(callback)
    }

    fun uploadFile(filePath: String) {
        uploader.upload(filePath, object : UploadCallback<ReturnDataBean<Resp.Upload>> {
            override fun onAccept(acceptStr: String) {
                Logger.debug("onAccept: $acceptStr")
            }

            override fun onProgress(bean: ProgressBean) {
                Logger.debug("total: ${bean.total}, progress: ${bean.progress}")
            }

            override fun onComplete(completeMsg: String) {
                Logger.debug("onComplete: $completeMsg")
            }

            // Only the first uploaded item is kept. Success is true only when that item exists, so
            // a null or empty list gives a failed result with null data.
            override fun onSuccess(bean: ReturnDataBean<Resp.Upload>?) {
                val res: Resp.Upload? = ((bean?.list ?: Collections.emptyList())
                        .let { if (it.isNotEmpty()) it[0] else null })
                uploadLiveData.m(ApiResult(res != null, res))
            }

            // Failures go to a separate message holder, and uploadLiveData gets nothing for a
            // failed upload.
            override fun onError(message: String) {
                Logger.debug(message)
                o().m(message)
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
     * Shared by the primary and secondary lookups so each result lands in its own holder. A null
     * or empty id gives a successful result with null data and sends no request.
     */
    fun fetchSubTypeOpts(id: String?, liveData: p<ApiResult<List<DevSubTypeOpt>>>) {
        when {
            id == null || id.isEmpty() -> {
                liveData.postValue(ApiResult(true, null))
            }
            else -> {
                val callback = object : ApiCallback<BaseResponse<DevSubTypeOpt.Resp>> {
                    override fun onSuccess(t: BaseResponse<DevSubTypeOpt.Resp>) {
                        // A response without data still counts as success, with a null list.
                        liveData.postValue(ApiResult(true, t.data?.list))
                    }

                    override fun onError(code: Int, message: String) {
                        // Keeps both code and message in ErrorInfo for the observer.
                        liveData.postValue(ApiResult(false, error = ErrorInfo(code, message)))
                    }
                }
                deviceModule.getDevSubTypeOptList(id)
                        .g(callback)
            }
        }
    }

    fun submitConfig(data: Device.Submit) {

        fun submit(data: Device.Submit) {
            // Conversion happens only here, so changeConfig below receives the config before
            // conversion, and the update sends the converted one.
            data.sceneConfig = SceneConfigConverter.convert(data.sceneConfig)
            val callback = object : ApiCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    loadResLiveData.m(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.qc_submit_success)
                            .build())
                }

                override fun onError(code: Int, message: String) {
                    loadResLiveData.m(LoadResBean.builder()
                            .isHandle(false)
                            .message(message)
                            .build())
                }
            }
            deviceModule.update(data)
                    .g(callback)
        }

        // A failed scene config call shows a fixed attach-fail message instead of the server's,
        // and the update is never sent.
        val onError = { _: ErrorInfo ->
            loadResLiveData.m(LoadResBean.builder()
                    .isHandle(false)
                    .message(R.string.qc_device_setting_attach_fail)
                    .build())
        }

        // Scenes with their own config API get the config pushed first; the update follows on success
        val api = SceneConfigRegistry.getConfigs()[data.sceneCode]
                ?.api
                ?.let { j(it) as IConfigChangeApi }
        // Scenes missing from the registry, or with no api, skip straight to the update.
        if (api != null) {
            api.changeConfig(data.deviceSn, data.sceneConfig)
                    .g(ApiServerResultErrorCallback(null, { submit(data) }, null, onError))
        } else {
            submit(data)
        }
    }
}
