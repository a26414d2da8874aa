/*
 * Loads a device's archive, subtype options and work scenes through IDeviceModule, uploads one
 * image, and submits device edits, exposing each outcome as LiveData, mostly as TypedResult
 * values. Network replies come through this package's callback classes, which hide loading and
 * skip the error lambda for token-expiry codes. State passes through fields: set productId before
 * loadArchives, and load archives before subTypeOptLoad, which reads its deviceTypeId. A submit
 * runs an optional scene-config change before the device update.
 */
package com.qc.iot.vm

import androidx.lifecycle.MutableLiveData
import app.callback.FileUploader
import core.iot.app.scene.config.ConfigRegistry
import app.helper.ApiCallback
import app.module.base.ModuleCallback
import app.model.result.TypedResult
import app.net.callback.NetListener
import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import app.upload.ImageUploader
import app.util.clearTargetDeviceSns
import com.qc.iot.R
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qc.iot.module.IDeviceModule
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import org.json.JSONObject
import timber.log.Timber

class DevDetailsActVm : ThemeViewModel() {
    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)
    private val fileUploader: FileUploader = ImageUploader()

    /**
     * Filled only by loadArchives; subTypeOptLoad reads its deviceTypeId, falling back to
     * orDefault when nothing is loaded yet.
     */
    val archives = MutableLiveData<Device.Archives>()
    val fileResult = MutableLiveData<TypedResult<Resp.File>>()
    val configResult by lazy { MutableLiveData<TypedResult<JSONObject>>() }
    val workScenes by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }

    /**
     * Read by loadArchives, so it is still an empty string unless the caller sets it first.
     */
    var productId = ""
    val subTypes by lazy { MutableLiveData<TypedResult<List<Option.DevSubTypeOpt>>>() }
    val subTypeOpt by lazy { MutableLiveData<TypedResult<Option.DevSubTypeOpt?>>() }

    /**
     * load device subtype option
     */
    fun subTypeOptLoad(key: String?) =
        deviceModule
            .getDevSubTypeOptList(archives.value?.deviceTypeId.orDefault())
            .enqueue(
                SubTypeCallback(null, { data ->
                    val opt = data?.list.orEmpty().firstOrNull { (it.key as? String) == key }
                    // Picks the first option whose key, when a String, equals key; with no match
                    // success carries null, and a null key matches the first option whose key is
                    // null or not a String.
                    subTypeOpt.postValue(TypedResult.success(opt))
                }, {
                    subTypeOpt.postValue(TypedResult.failure(it))
                }),
            )

    fun submitDevice(data: Device.Submit) {
        /**
         * update device
         */
        fun submitWithConfig(submit: Device.Submit) {
            // The cleared sceneConfig is only sent with the update; the change step already ran
            // with the uncleared value, and this assignment also alters the caller's Submit
            // object.
            submit.sceneConfig = submit.sceneConfig.clearTargetDeviceSns()
            deviceModule.update(submit).enqueue(
                ConfigCallback(null, { config ->
                    configResult.postValue(TypedResult.success(config))
                }, {
                    configResult.postValue(TypedResult.failure(it))
                }),
            )
        }

        /**
         * modify device configuration first if need
         */
        fun modifyDeviceConfigIfNeed(deviceSn: String, config: String, onSuccess: (Any?) -> Unit) {
            // With no registry entry or no api for sceneCode, the change step is skipped. A module
            // that is not an IConfigChangeApi makes this throw.
            val api = ConfigRegistry.buildConfigMap()[data.sceneCode]?.api?.let {
                this@DevDetailsActVm.obtain(it)
            }

            // An empty config string skips the change call just as a missing api does.
            if (api != null && config.isNotEmpty()) {
                api.changeConfig(deviceSn, config)
                    .enqueue(
                        ApiCallback(null, onSuccess, null) {
                            // On a failed change the update never runs; only configResult reports
                            // the error.
                            configResult.postValue(TypedResult.failure(it))
                        },
                    )
            } else {
                // Runs the update at once, synchronously, when no change request is needed.
                onSuccess.invoke(null)
            }
        }

        // The change step runs first, and the update starts only from its success callback.
        with(data) { modifyDeviceConfigIfNeed(deviceSn, sceneConfig) { submitWithConfig(data) } }
    }

    fun uploadFile(filePath: String) {
        fileUploader.upload(
            filePath,
            object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    Timber.d(message)
                    stringLiveData.setValue(message)
                }

                override fun onError(acceptStr: String) {
                    Timber.d("onAccept: $acceptStr")
                }

                override fun onProgress(bean: ProgressBean) {
                    Timber.d("total: ${bean.total}, progress: ${bean.progress}")
                }

                override fun onComplete(completeMsg: String) {
                    Timber.d("onComplete: $completeMsg")
                }

                override fun onSuccess(resp: Resp.Files?) {
                    // Only the first returned file is kept; an empty or null list yields a failed
                    // result with null data.
                    val item = resp?.list.orEmpty().firstOrNull()
                    val result = TypedResult(item != null, item)
                    // setValue rather than postValue: LiveData throws if this runs off the main
                    // thread.
                    fileResult.setValue(result)
                }
            },
        )
    }

    fun loadSubTypes(productId: String?) {
        // The productId parameter shadows the field of the same name, which this method does not
        // touch.
        deviceModule.getDevSubTypeOptList(productId.orDefault()).apply {
            showLoading()
            // Passing this view model as controller lets the callback hide the loading shown just
            // before.
            enqueue(
                SubTypeOptsCallback(this@DevDetailsActVm, { data ->
                    val list = data?.list.orEmpty()
                    subTypes.postValue(TypedResult.success(list))
                }) {
                    subTypes.postValue(TypedResult.failure(it))
                },
            )
        }
    }

    fun loadArchives() {
        deviceModule.detail(productId)
            .enqueue(object : ModuleCallback<BaseResponse<Device.Archives>> {
                override fun onError(code: Int, message: String) {
                    // Errors here skip the token-expiry check the callback classes make and go
                    // straight to loadResLiveData.
                    loadResLiveData.setValue(
                        LoadResBean.builder()
                            .isHandle(true)
                            .message(message)
                            .build(),
                    )
                }

                override fun onSuccess(t: BaseResponse<Device.Archives>) {
                    t.data?.let { data ->
                        archives.setValue(data)
                    } ?: let {
                        // A response without data leaves archives unchanged and reports the
                        // no-data string resource instead.
                        loadResLiveData.setValue(
                            LoadResBean.builder()
                                .isHandle(true)
                                .message(R.string.common_no_data)
                                .build(),
                        )
                    }
                }
            })
    }

    fun loadWorkScenes(deviceTypeId: String) {
        deviceModule.getWorkScene(deviceTypeId).apply {
            showLoading()
            // The callback hides the loading indicator and maps a null list to an empty success.
            enqueue(
                WorkScenesCallback(
                    this@DevDetailsActVm,
                    { data ->
                        val items = data?.list.orEmpty()
                        workScenes.postValue(TypedResult.success(items))
                    },
                ) {
                    workScenes.postValue(TypedResult.failure(it))
                },
            )
        }
    }
}
