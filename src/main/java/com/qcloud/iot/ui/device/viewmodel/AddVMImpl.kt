/*
 * Backs the add-device screen. It loads option lists (charge men, areas, work scenes and device
 * sub-types), looks up a device classification from a scanned code or a serial number, uploads an
 * image and submits the new device. Each load enqueues a call on deviceModule and delivers its
 * result through a LiveData field with postValue, so results may arrive off the main thread and
 * the UI observes fields rather than return values. Most load failures go to the inherited
 * loadResLiveData, submitDevice reports on loadState, and sub-type loading puts its errors inside
 * its TypedResult. submitDevice may chain two requests: a scene config push first, then the device
 * add only after that push succeeds.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback
import app.net.callback.NetListener
import com.qc.iot.entity.AppConstants.WorkStatus
import app.helper.ApiCallback as CompletionCallback
import core.iot.app.scene.config.ConfigRegistry
import app.callback.FileUploader
import app.upload.ImageUploader
import app.model.result.TypedResult
import app.model.result.ErrorInfo
import app.util.clearTargetDeviceSns
import com.qc.support.entity.Resp.Files
import timber.log.Timber
import org.json.JSONObject
import java.util.Collections

class AddVMImpl : ThemeViewModel() {

    /**
     * Obtained once when the ViewModel is built; every network call here goes through this module.
     */
    private val deviceModule : IDeviceModule = obtain(IDeviceModule::class.java)
    /**
     * Used only by uploadFile.
     */
    private val fileUploader : FileUploader = ImageUploader()

    /**
     * The success flag is true only when the server returned at least one file.
     */
    val uploadResult : MutableLiveData<TypedResult<Resp.Upload>> = MutableLiveData()
    /**
     * Kept apart from the inherited loadResLiveData; only submitDevice writes here.
     */
    val loadState : MutableLiveData<LoadResBean> = MutableLiveData()

    val chargeManOptions : MutableLiveData<List<Option.O2>> = MutableLiveData()
    val areaOptions : MutableLiveData<List<Option.O2>> = MutableLiveData()
    val sceneOptions : MutableLiveData<List<Option.O2>> = MutableLiveData()
    /**
     * Filled by loadClassify from a serial number, while classifyLiveData is filled by
     * loadClassifyByQrCode. Both call the same endpoint, so an observer must watch the field that
     * matches the method it called.
     */
    val classifyResult : MutableLiveData<Device.Classify> = MutableLiveData()
    val classifyLiveData : MutableLiveData<Device.Classify> by lazy { MutableLiveData<Device.Classify>() }
    val devSubTypeOptions : MutableLiveData<TypedResult<List<Option.DevSubTypeOpt>>> by lazy { MutableLiveData<TypedResult<List<Option.DevSubTypeOpt>>>() }

    // 构建选项列表，默认选中第一项
    fun createOptionList(context: Context): List<Option.O2> {
        // Synchronous and not posted to any LiveData: each call returns a new two-item list, with
        // START keyed "1" and preselected, and STOP keyed "2".
        val mOptionList: MutableList<Option.O2> = ArrayList()
        val mo = Option.O2()
        mo.keyStr = "1"
        mo.label = WorkStatus.getName(WorkStatus.START,context)
        mo.isSelect = true
        mOptionList.add(mo)
        val mo1 = Option.O2()
        mo1.keyStr = "2"
        mo1.label = WorkStatus.getName(WorkStatus.STOP,context)
        mOptionList.add(mo1)
        return mOptionList
    }

    // 加载充电人
    fun loadChargeManOptions() {
        deviceModule.getChargeMan().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.ID>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.ID>>) {
                val opts = ArrayList<Option.O2>()
                // If data or its list is null, nothing is added and an empty list is still posted,
                // so the observer receives an empty option list rather than no update.
                t.data?.list?.forEach {
                    val o2 = Option.O2()
                    // The fields cross over: the entry's value becomes the label, and its key is
                    // stored as the O2 keyStr.
                    o2.label = it.value
                    o2.keyStr = it.key
                    opts.add(o2)
                }
                chargeManOptions.postValue(opts)
            }

            override fun onError(code: Int, msg: String) {
                loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }

    // 加载设备区域
    fun loadAreaOptions(userId: String) {
        deviceModule.getDeviceArea(userId).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.Region1>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.Region1>>) {
                val opts = ArrayList<Option.O2>()
                t.data?.list?.forEach {
                    val o2 = Option.O2()
                    o2.label = it.name
                    // The area's id becomes the key and its name the label.
                    o2.keyStr = it.id
                    opts.add(o2)
                }
                areaOptions.postValue(opts)
            }

            override fun onError(code: Int, msg: String) {
                loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }

    // 加载情景模式
    fun loadWorkSceneOptions(deviceTypeId : String) {
        deviceModule.getWorkScene(deviceTypeId).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.WorkScene>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.WorkScene>>) {
                val opts = ArrayList<Option.O2>()
                t.data?.list?.forEach {
                    val o2 = Option.O2()
                    o2.label = it.name
                    // For scenes the key is the scene's code, not an id.
                    o2.keyStr = it.code
                    opts.add(o2)
                }
                sceneOptions.postValue(opts)
            }

            override fun onError(code: Int, msg: String) {
                loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }

    // 加载分类（根据二维码）
    fun loadClassifyByQrCode(qrCodeContent : String) {
        // The scanned content is passed where a serial number is expected, with the same true flag
        // that loadClassify uses.
        deviceModule.getDeviceClassifyBySn(qrCodeContent, true)
                .enqueue(object : ModuleCallback<BaseResponse<Device.Classify>>() {
                    override fun onSuccess(t: BaseResponse<Device.Classify>) {
                        // A successful response with no data is reported as a failure using the
                        // get_dev_type_failed string.
                        if (t.data == null) {
                            loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(R.string.get_dev_type_failed).build())
                        } else {
                            classifyLiveData.postValue(t.data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(msg).build())
                    }
                })
    }


    fun uploadFile(filePath: String) {
        fileUploader.upload(filePath, object : NetListener<Files> {
            override fun onStart(acceptStr: String) {
                Timber.d("onAccept: $acceptStr")
            }

            override fun onComplete(completeMsg: String) {
                Timber.d("onComplete: $completeMsg")
            }

            override fun onError(message: String) {
                Timber.d(message)
                // Failures go to stringLiveData and not uploadResult, so uploadResult observers
                // get no update when an upload fails.
                stringLiveData.postValue(message)
            }

            override fun onProgress(bean: ProgressBean) {
                Timber.d("total: ${bean.total}, progress: ${bean.progress}")
            }

            override fun onSuccess(t: Files?) {
                // Only the first returned file is used. For example, two files give
                // Upload(first.id, first.url) and TypedResult(true, upload), while a null or empty
                // list gives TypedResult(false, null).
                val list = t?.list ?: Collections.emptyList()
                val version = if (list.isNotEmpty()) list[0].let { Resp.Upload(it.id, it.url) } else null
                uploadResult.postValue(TypedResult(version != null, version))
            }
        })
    }

    fun submitDevice(data : Device.Submit) {
        val postLoadState = { it : LoadResBean -> loadState.postValue(it) }

        // Before the add request, sceneConfig is replaced by the result of clearTargetDeviceSns.
        // The Device.Submit passed to submitDevice is therefore modified in place.
        val submitToDevice : (Device.Submit) -> Unit = { it ->
            it.sceneConfig = it.sceneConfig.clearTargetDeviceSns()
            deviceModule.add(it).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    loadState.postValue(LoadResBean.builder().isHandle(true).message(2131886695).build())
                }

                override fun onError(code: Int, msg: String) {
                    postLoadState(LoadResBean.builder().isHandle(false).message(msg).build())
                }
            })
        }

        // The config-push result is ignored; its only role is to trigger the device add.
        val successCompletion: (Any?) -> Unit = { submitToDevice(data) }
        // The ErrorInfo details are dropped, and a fixed message id is posted with isHandle false.
        val errorReporter: (ErrorInfo) -> Unit = {
            postLoadState(LoadResBean.builder().isHandle(false).message(2131886697).build())
        }

        // 根据sceneCode查找对应场景的Api，存在时先下发场景配置，成功后再提交设备
        val sceneCode = data.sceneCode
        val deviceSn = data.deviceSn
        val sceneConfig = data.sceneConfig
        // The config map is rebuilt on every submit. A sceneCode with no registered entry gives a
        // null dto and a null api, and the device is then submitted directly.
        val dto = ConfigRegistry.buildConfigMap()[sceneCode]
        // The registered api class must implement IConfigChangeApi, otherwise this line throws
        // ClassCastException.
        val api = dto?.api?.let { obtain(it) }

        // When the scene has an api, the config is pushed to deviceSn first. The add runs only
        // from successCompletion, so a failed push means the device is never added.
        if (api != null) {
            api.changeConfig(deviceSn, sceneConfig).enqueue(CompletionCallback(
                    null,
                    successCompletion,
                    null,
                    errorReporter
            ))
        } else {
            submitToDevice(data)
        }
    }

    fun loadDevSubTypes(id : String?) {
        // A null or empty id sends no request and posts a success with a null list, so observers
        // must read a null list as "no sub-types".
        if (id.isNullOrEmpty()) {
            devSubTypeOptions.postValue(TypedResult(true, null))
            return
        }
        deviceModule.getDevSubTypeOptList(id).enqueue(object : ModuleCallback<BaseResponse<Option.DevSubTypeOpt.Resp>>() {
            override fun onSuccess(t: BaseResponse<Option.DevSubTypeOpt.Resp>) {
                val data = t.data
                // Also counted as a success when data is null, in which case the list is null.
                devSubTypeOptions.postValue(TypedResult(true, data?.list))
            }

            override fun onError(code: Int, msg: String) {
                // Errors travel inside the TypedResult as ErrorInfo(code, msg) and are not posted
                // to loadResLiveData.
                devSubTypeOptions.postValue(TypedResult(false, null, null, ErrorInfo(code, msg)))
            }
        })
    }



    // 加载设备分类(根据设备序列号)
    fun loadClassify(deviceSn : String) {
        deviceModule.getDeviceClassifyBySn(deviceSn, true)
            .enqueue(object : ModuleCallback<BaseResponse<Device.Classify>>() {
                override fun onError(code: Int, msg: String) {
                    loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(msg).build())
                }

                override fun onSuccess(t: BaseResponse<Device.Classify>) {
                    // Handled the same way as loadClassifyByQrCode, but the result is posted to
                    // classifyResult.
                    if (t.data != null) {
                        classifyResult.postValue(t.data)
                    } else {
                        loadResLiveData.postValue(LoadResBean.builder().isHandle(false).message(R.string.get_dev_type_failed).build())
                    }
                }
            })
    }


}
