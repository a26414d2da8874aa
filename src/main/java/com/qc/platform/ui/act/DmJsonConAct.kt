/*
 * Screen that loads one device model configuration by id, shows its device type name and code,
 * lets the user upload a JSON template file and saves that file's id as the configuration. In
 * initView the activity observes the three LiveData of the nested Vm and then starts a refresh,
 * whose listener calls fetchConfig. When the picker reports a readable file, a request body goes
 * to uploadFile, and the uploaded file is placed in fileView. The save button reads the file id
 * back from fileView and passes it with configId to saveConfig. A successful save closes the
 * screen with RESULT_OK.
 */
package com.qc.platform.ui.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import ui.ext.UiUtils
import app.upload.ImageUploader
import app.error.layout.ErrorLayoutRetryConfigurer
import app.error.layout.createUploadBody
import app.file.picker.JsonPicker
import app.net.callback.NetListener
import app.module.base.ModuleCallback
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct025Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule3
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import okhttp3.RequestBody

class DmJsonConAct : ThmDataAct<PfAct025Binding, DmJsonConAct.Vm>() {

    /**
     * Read lazily from the extra that createIntent writes. When the extra is missing, orDefault
     * supplies the value, so fetchConfig and saveConfig never receive null.
     */
    private val configId by lazy {
        intent?.getStringExtra(KEY_ID).orDefault()
    }

    // Picks the template file and uploads it once it can be read
    private val filePicker = JsonPicker(this).apply {
        setListener(object : JsonPicker.PickListener {
            override fun onError(error: String?) {
                showMessage(error.orEmpty())
            }

            @SuppressLint("Recycle")
            override fun onFileReady(fileUri: Uri, fileName: String, size: Long) {
                // When createUploadBody gives null, no upload starts and no loading indicator is
                // shown; the user only sees a message.
                val requestBody = createUploadBody(fileUri)
                if (requestBody != null) {
                    viewModel.uploadFile(fileName, requestBody)
                } else {
                    showMessage("无法打开文件")
                }
            }
        })
    }

    override fun initView() {
        viewModel.configLiveData.observe(this) { resp ->
            val layout = emptyLayout
            val refresh = refreshLayout
            // The refresh indicator is stopped for both outcomes. On failure, the error layout
            // gets a retry configurer built from the same refresh layout.
            refresh.finishRefresh()
            if (resp.isSuccess) {
                refresh.setEnableLoadMore(false)
                layout.showContent()
                fillDeviceType(resp.data)
            } else {
                layout.displayErrorLayout(resp.getErrorMessage(this))
                layout.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refresh))
            }
        }
        viewModel.uploadLiveData.observe(this) {
            onUploadFileResult(it)
        }
        viewModel.saveLiveData.observe(this) {
            // On success an empty result intent is returned with RESULT_OK before finishing. On
            // failure the screen stays open and shows the error message.
            if (it.isSuccess) {
                showMessage("保存成功")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(it.getErrorMessage(this))
            }
        }
        toolbar.setTitle("设备型号配置模板")
        newBinding.run {
            ViewUtils.setDivider(linearLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
            linearLayout.background = UiUtils.createSolidBackground(this@DmJsonConAct, Color.WHITE)
            fileView.setOnUploadClickListener { openFilePicker() }
            // The left button closes without saving. The right button checks for an uploaded file
            // and then saves.
            saveButton.setLeftClickListener{ finish() }.setRightClickListener{ submitConfig() }
        }
        val refresh = refreshLayout
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.fetchConfig(configId)
            }
        })
        // This first load goes through the refresh listener above, not a direct call to
        // fetchConfig.
        refresh.autoRefresh()
    }

    /**
     * On success the file is stored in fileView, which is where submitConfig later reads its id.
     */
    private fun onUploadFileResult(c: TypedResult<Resp.File>) {
        if (c.isSuccess) {
            newBinding.fileView.setFile(c.data)
        } else {
            showMessage("上传失败")
        }
    }

    /**
     * Both fields are reached through safe calls, so a successful response with null data sets
     * null text on both.
     */
    private fun fillDeviceType(con: Det.DevModCon?) {
        newBinding.run {
            content1.text = con?.deviceType?.typeName
            content2.text = con?.deviceType?.deviceTypeCode
        }
    }

    private fun submitConfig() {
        // The saved value is the id of the file fileView currently holds. Nothing is sent while it
        // is empty, for example before any upload has succeeded.
        val configFile = newBinding.fileView.getFile()?.id.orDefault()
        if (configFile.isEmpty()) {
            showMessage("请上传配置模板")
            return
        }
        viewModel.saveConfig(configId, configFile)
    }

    private fun openFilePicker() {
        filePicker.pick()
    }

    /**
     * Holds the network calls and posts each outcome to the LiveData the activity observes. When
     * TokenUtils.handleTokenExpired returns true for an error code, nothing is posted.
     */
    class Vm : ThmVm() {

        val modelApi by lazy { obtain(IModule3::class.java) }

        val uploadRepo by lazy { ImageUploader() }

        val configLiveData: MutableLiveData<TypedResult<Det.DevModCon>> by lazy { MutableLiveData() }
        val uploadLiveData: MutableLiveData<TypedResult<Resp.File>> by lazy { MutableLiveData() }
        val saveLiveData: MutableLiveData<Result> by lazy { MutableLiveData() }

        fun fetchConfig(id: String) {
            val call = modelApi.getDeviceModelConfig(id)
            val liveData = configLiveData
            call.enqueue(object : ModuleCallback<BaseResponse<Det.DevModCon>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.value = TypedResult(false, error = ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Det.DevModCon>) {
                    liveData.value = TypedResult(true, t.data)
                }
            })
        }

        fun saveConfig(id: String, json: String) {
            val call = modelApi.updateDeviceModelConfig(id, json)
            val liveData = saveLiveData
            // The loading indicator shown here is hidden first in both callbacks, before the token
            // check, so it is cleared even when no result is posted.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    val error = ErrorInfo(code, message)
                    liveData.value = Result(false, error)
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.value = Result(true)
                }
            })
        }

        fun uploadFile(fileName: String, requestBody: RequestBody) {
            // Only onStart and onSuccess hide the loading indicator and post a result in this
            // listener.
            showLoading()
            uploadRepo.uploadRequestBody(fileName, requestBody, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    hideLoading()
                    uploadLiveData.value = TypedResult.failure(ErrorInfo(prompt = message))
                }

                override fun onSuccess(files: Resp.Files?) {
                    hideLoading()
                    // Only the first file in the returned list is used. Its name is replaced with
                    // the picked local file name, so fileView shows the name the user chose. An
                    // empty or null list posts a failure with a default ErrorInfo.
                    val file = files?.list?.getOrNull(0)
                    if (file != null) {
                        file.name = fileName
                        uploadLiveData.value = TypedResult.success(file)
                    } else {
                        uploadLiveData.value = TypedResult.failure(ErrorInfo())
                    }
                }

                override fun onError(acceptStr: String) {
                }

                override fun onProgress(bean: ProgressBean) {
                }

                override fun onComplete(completeMsg: String) {
                }
            })
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * A null id is stored as a null extra, so configId then falls back through orDefault.
         */
        fun createIntent(context: Context, id: String?): Intent {
            return Intent(context, DmJsonConAct::class.java).putExtra(KEY_ID, id)
        }
    }
}
