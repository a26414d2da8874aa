/*
 * Shows a device group's name, type value and type code, lets the user attach a picked JSON file,
 * and saves that file's id as the group's configuration. Loading starts from the refresh layout,
 * which calls Vm.loadDevGrp; the result comes back through grpLiveData and is passed to bindGrp or
 * to the error layout. Uploading starts at fileView: it opens JsonPicker, builds a request body
 * for Vm.uploadFile, and fileLiveData puts the returned file into fileView. Saving reads that
 * file's id back from fileView and calls Vm.saveConfig; on success, saveLiveData ends the screen
 * with RESULT_OK. In every Vm request, a token-expired code returns early and posts nothing.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct016Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule1
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import ui.ext.UiUtils
import app.upload.ImageUploader
import app.file.picker.JsonPicker
import app.error.layout.ErrorLayoutRetryConfigurer
import app.error.layout.createUploadBody
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.net.callback.NetListener
import app.module.base.ModuleCallback
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import okhttp3.RequestBody

class DevGrpJsonConAct : ThmDataAct<PfAct016Binding, DevGrpJsonConAct.Vm>() {
    /**
     * The intent is read once, on the first getDevId call, and the value is cached after that.
     */
    private val devIdLazy = lazy { intent?.getStringExtra("id").orDefault() }
    /**
     * The picker is built as a property when the activity is constructed, before initView. Its
     * listener reaches viewModel only when a file has been chosen.
     */
    private val uploader = JsonPicker(this).apply {
        setListener(object : JsonPicker.PickListener {
            @SuppressLint("Recycle")
            override fun onFileReady(fileUri: Uri, fileName: String, fileSize: Long) {
                val body = createUploadBody(fileUri)
                // If no body can be built from the Uri, a message is shown and no upload request
                // is sent.
                if (body != null) {
                    viewModel.uploadFile(fileName, body)
                } else {
                    showMessage("无法打开文件")
                }
            }

            override fun onError(error: String?) {
                showMessage(error.orEmpty())
            }
        })
    }

    companion object {
        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, DevGrpJsonConAct::class.java).putExtra("id", id)
        }
    }

    override fun initView() {
        // finishRefresh runs for both outcomes. Load-more is turned off on success. On failure,
        // the error layout gets a retry configurer tied to the same refreshLayout.
        viewModel.grpLiveData.observe(this) { resp ->
            emptyLayout.apply {
                refreshLayout.finishRefresh()
                if (resp.isSuccess) {
                    refreshLayout.setEnableLoadMore(false)
                    showContent()
                    bindGrp(resp.data)
                } else {
                    displayErrorLayout(resp.getErrorMessage(this@DevGrpJsonConAct))
                    invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
                }
            }
        }
        viewModel.fileLiveData.observe(this) { result ->
            showUploadResult(result)
        }
        viewModel.saveLiveData.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("保存成功")
                // Returns an empty result Intent, so the caller only learns that the save
                // succeeded.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }

        toolbar.setTitle("组内设备配置")
        newBinding.apply {
            linearLayout.apply {
                ViewUtils.setDivider(this, this@DevGrpJsonConAct.resources.getDimensionPixelOffset(R.dimen.x16), 7)
                background = UiUtils.createSolidBackground(this@DevGrpJsonConAct, Color.WHITE)
            }
            fileView.apply {
                setOnUploadClickListener {
                    startUpload()
                }
            }
            saveButton.apply {
                setLeftClickListener{
                    finish()
                }.setRightClickListener{
                    saveConfig()
                }
            }
        }
        // autoRefresh is called last, so all three observers are registered before the first load
        // can post a result.
        refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadDevGrp(getDevId())
                }
            })
            autoRefresh()
        }
    }

    private fun getDevId() = devIdLazy.value

    /**
     * On success, the file stored in fileView is what saveConfig reads later. On failure, a fixed
     * message is shown and any earlier file in fileView stays in place.
     */
    private fun showUploadResult(resp: TypedResult<Resp.File>) {
        if (resp.isSuccess) {
            newBinding.fileView.setFile(resp.data)
        } else {
            showMessage("上传失败")
        }
    }

    /**
     * A null group, or missing nested fields, sets the matching text views to null, which clears
     * them.
     */
    private fun bindGrp(grp: Det.DevGrp?) {
        newBinding.apply {
            tvContent1.text = grp?.deviceGroup?.name
            tvContent2.text = grp?.deviceType?.value
            tvContent3.text = grp?.deviceType?.deviceTypeCode
        }
    }

    /**
     * Stops when there is no file or its id falls back to an empty default. What is sent as the
     * json argument is the uploaded file's id, not the file content.
     */
    private fun saveConfig() {
        val file = newBinding.fileView.getFile()
        val fileId = file?.id.orDefault()
        if (fileId.isEmpty()) {
            showMessage("请上传配置模板")
            return
        }
        viewModel.saveConfig(getDevId(), fileId)
    }

    private fun startUpload() {
        uploader.pick()
    }

    class Vm : ThmVm() {
        /**
         * obtain resolves the module on first use only, so a Vm that never makes a request never
         * looks it up.
         */
        private val moduleLazy = lazy { obtain(IModule1::class.java) }
        private val repoLazy = lazy { ImageUploader() }
        private val grpLiveDataLazy = lazy { MutableLiveData<TypedResult<Det.DevGrp>>() }
        private val fileLiveDataLazy = lazy { MutableLiveData<TypedResult<Resp.File>>() }
        private val saveLiveDataLazy = lazy { MutableLiveData<Result>() }

        /**
         * Each LiveData is created lazily the first time it is used, either by initView's observe
         * or by a callback posting a value.
         */
        val grpLiveData: MutableLiveData<TypedResult<Det.DevGrp>> by grpLiveDataLazy
        val fileLiveData: MutableLiveData<TypedResult<Resp.File>> by fileLiveDataLazy
        val saveLiveData: MutableLiveData<Result> by saveLiveDataLazy

        fun getModule(): IModule1 = moduleLazy.value
        fun getRepo(): ImageUploader = repoLazy.value

        /**
         * No loading dialog is shown here, because the refresh layout shows progress. If the token
         * has expired, grpLiveData gets no value.
         */
        fun loadDevGrp(id: String) {
            val devGrpCon = getModule().getDevGrpCon(id)
            val liveData = grpLiveData
            devGrpCon.enqueue(object : ModuleCallback<BaseResponse<Det.DevGrp>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.value = TypedResult(false, error = ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Det.DevGrp>) {
                    liveData.value = TypedResult(true, t.data)
                }
            })
        }

        fun saveConfig(id: String, json: String) {
            val call = getModule().editDevGrpCon(id, json)
            val liveData = saveLiveData
            // Both callbacks call hideLoading before anything else, including the token-expired
            // return, so the dialog is closed on every outcome.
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
            showLoading()
            getRepo().uploadRequestBody(fileName, requestBody, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    hideLoading()
                    fileLiveData.value = TypedResult.failure(ErrorInfo(prompt = message))
                }

                override fun onProgress(bean: ProgressBean) {
                }

                override fun onSuccess(files: Resp.Files?) {
                    hideLoading()
                    // Only the first entry of the returned list is used. Its name is replaced with
                    // the locally picked fileName. An empty or null list posts a failure with a
                    // default ErrorInfo, which appears as the fixed upload-failed message.
                    val file = files?.list?.firstOrNull()
                    if (file != null) {
                        file.name = fileName
                        fileLiveData.value = TypedResult.success(file)
                    } else {
                        fileLiveData.value = TypedResult.failure(ErrorInfo())
                    }
                }

                override fun onError(acceptStr: String) {
                }

                override fun onComplete(completeMsg: String) {
                }
            })
        }
    }
}
