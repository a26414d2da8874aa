/*
 * Screen for creating a device upgrade package. The user picks a file, it is uploaded, then the
 * user fills in a software version, a hardware version and a description and submits. A picked
 * file goes through createUploadBody to Vm.uploadFile, and the result comes back on fileResult to
 * showUploadResult, which stores it in fileView. submitUpgrade reads the file id back from
 * fileView, checks the form and calls Vm.submitUpgradePackage. Its outcome arrives on saveResult,
 * which either closes the screen with RESULT_OK or shows the error. The device model key, its
 * display value and the code come in as Intent extras built by Navigator.createIntent.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputFilter
import androidx.lifecycle.MutableLiveData
import ui.ext.UiUtils
import app.upload.ImageUploader
import app.error.layout.createUploadBody
import app.file.picker.FilePicker
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct029Binding
import com.qc.platform.module.IModule4
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import okhttp3.RequestBody

class DmUpgPkgCreAct : ThmAct<PfAct029Binding, DmUpgPkgCreAct.Vm>() {
    /**
     * 文件选择
     */
    private val uploader = FilePicker(this).apply {
        // The listener turns a picked file into a request body and uploads it. If the body cannot
        // be created, the user sees a message and nothing is uploaded.
        setListener(object : FilePicker.PickListener {
            override fun onError(error: String?) {
                showMessage(error.orEmpty())
            }

            @SuppressLint("Recycle")
            override fun onFileReady(fileUri: Uri, fileName: String, size: Long) {
                val body = createUploadBody(fileUri)
                if (body != null) {
                    // The upload result comes back asynchronously through fileResult, which
                    // initView observes.
                    viewModel.uploadFile(fileName, body)
                } else {
                    showMessage("无法打开文件")
                }
            }
        })
    }

    override fun initView() {
        // Both observers are registered before any upload or save can be started from this screen.
        viewModel.fileResult.observe(this) { showUploadResult(it) }
        viewModel.saveResult.observe(this) {
            // On success the screen closes with RESULT_OK and an empty Intent. On failure it stays
            // open with the fields intact so the user can retry.
            if (it.isSuccess) {
                showMessage("保存成功")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                showMessage(it.getErrorMessage(this))
            }
        }

        binding.toolbar.setTitle("新增升级包")
        binding.constraintLayout1.background = UiUtils.createSolidBackground(this, Color.WHITE)
        binding.linearLayout.background = UiUtils.createSolidBackground(this, Color.WHITE)
        ViewUtils.setDivider(binding.linearLayout, resources.getDimensionPixelOffset(R.dimen.x16))
        // Only valueDeviceModel is displayed here, while submitUpgrade sends keyDeviceModel.
        binding.content2.text = intent?.getStringExtra("valueDeviceModel").orDefault()
        binding.content1.text = intent?.getStringExtra("code").orDefault()
        // Tapping the upload control opens the file picker through cancelUpload.
        binding.fileView.setOnUploadClickListener { cancelUpload() }

        binding.item2.setHint("长度限制20字符以内")
        // LengthFilter truncates any input, typed or pasted, to at most 20 characters.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.item2.editText.filters = filters

        binding.item3.setHint("长度限制20字符以内")
        val filters2 = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.item3.editText.filters = filters2

        binding.item4.background = UiUtils.createGradientBackground(this)

        // The left button finishes without setResult, so the caller receives
        // Activity.RESULT_CANCELED.
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { submitUpgrade() }
    }


    /**
     * A successful upload replaces the file held by fileView, and submitUpgrade later takes its id
     * from there. A failed upload leaves any previously set file untouched.
     */
    fun showUploadResult(result: TypedResult<Resp.File>) {
        if (result.isSuccess) {
            binding.fileView.setFile(result.data)
        } else {
            showMessage("上传失败")
        }
    }

    fun submitUpgrade() {
        // An empty id here stops submission before any text field is checked.
        val file = binding.fileView.getFile()?.id.orDefault()
        if (file.isEmpty()) {
            showMessage("请上传软件升级包")
            return
        }
        // The fields are checked in a fixed order: file, software version, hardware version,
        // description. Only the first missing one is reported before returning.
        val version1 = binding.item2.value
        if (version1.isEmpty()) {
            showMessage("请输入软件包版本号")
            return
        }
        val version2 = binding.item3.value
        if (version2.isEmpty()) {
            showMessage("请输入硬件版本号")
            return
        }
        val remark = binding.item4.value
        if (remark.isEmpty()) {
            showMessage("请输入升级内容描述")
            return
        }

        // The device model key extra is sent, not the displayed value.
        viewModel.submitUpgradePackage(intent?.getStringExtra("keyDeviceModel").orDefault(), file, version1, version2, remark)
    }

    fun cancelUpload() {
        // The chosen file continues through the listener set on uploader.
        uploader.pick()
    }

    companion object Navigator {
        /**
         * Every argument may be null; the reading side falls back through orDefault.
         */
        fun createIntent(context: Context, keyDeviceModel: String?, valueDeviceModel: String?, code: String?): Intent {
            return Intent(context, DmUpgPkgCreAct::class.java)
                .putExtra("keyDeviceModel", keyDeviceModel)
                .putExtra("valueDeviceModel", valueDeviceModel)
                .putExtra("code", code)
        }
    }

    /**
     * The two LiveData fields are the only way results reach the activity.
     */
    class Vm : ThmVm() {
        /**
         * Both dependencies are created lazily on first use.
         */
        val module by lazy { obtain(IModule4::class.java) }
        val repo by lazy { ImageUploader() }
        val fileResult = MutableLiveData<TypedResult<Resp.File>>()
        val saveResult = MutableLiveData<Result>()

        fun submitUpgradePackage(keyDeviceModel: String, file: String, softwareVersion: String, hardwareVersion: String, remark: String) {
            // Each callback below that finishes the request calls hideLoading to close this
            // loading state.
            showLoading()
            module.addUpgradePackage(keyDeviceModel, file, softwareVersion, hardwareVersion, remark)
                .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>) {
                        hideLoading()
                        saveResult.value = Result(true)
                    }

                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // When the token has expired, saveResult is not updated, so the screen
                        // neither closes nor shows an error.
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        val errorInfo = ErrorInfo(code, message)
                        saveResult.value = Result(false, errorInfo)
                    }

                })
        }

        fun uploadFile(fileName: String, requestBody: RequestBody) {
            showLoading()
            repo.uploadRequestBody(fileName, requestBody, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    hideLoading()
                    fileResult.value = TypedResult.failure(ErrorInfo(prompt = message))
                }

                override fun onSuccess(t: Resp.Files?) {
                    hideLoading()
                    // Only the first returned file is used. Its name is replaced with the locally
                    // picked name, so fileView shows what the user chose. A null or empty list
                    // becomes a failure with a blank ErrorInfo, which shows "上传失败".
                    val file = t?.list?.firstOrNull()
                    if (file != null) {
                        file.name = fileName
                        fileResult.value = TypedResult.success(file)
                    } else {
                        fileResult.value = TypedResult.failure(ErrorInfo())
                    }
                }

                override fun onComplete(completeMsg: String) {
                }

                override fun onError(acceptStr: String) {
                }

                override fun onProgress(bean: ProgressBean) {
                }
            })
        }
    }
}
