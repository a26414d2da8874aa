/*
 * Records a handling result for a device alarm. It loads alarm info by type and device SN, shows
 * it, collects a text result and one photo, and submits them. initView copies the extras into Vm
 * and calls loadInfo, and infoLiveData fills the fields and caches the SN and name. The add button
 * opens WaterCameraActivity with request code 1128. onActivityResult uploads the returned path,
 * and fileLiveData keeps the resulting fileId. The save button validates input and calls
 * Vm.submit. resultLiveData closes the screen with RESULT_OK only on success.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.callback.FileUploader
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import ui.ext.createDialog
import ui.ext.createSolidBackground
import app.upload.ImageUploader
import app.util2.FileUtils
import app.util2.StringUtils
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.Device
import com.qc.iot.module.IDeviceModule
import com.qc.support.entity.Resp
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActRecordAddBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import org.json.JSONObject
import timber.log.Timber

class RecordAddAct : ThmAct<ActRecordAddBinding, RecordAddAct.Vm>() {

    /**
     * Chooses the toolbar title and is sent with every request; the default 1 is replaced by the
     * TYPE extra in initView.
     */
    private var type = 1

    /**
     * Id of the uploaded photo. An empty value means there is no photo, which blocks
     * validateInput; the delete dialog resets it to empty.
     */
    private var fileId = ""

    /**
     * Local path of the captured photo, kept so the stringLiveData observer can delete the file.
     */
    private var filePath = ""

    /**
     * Taken from the loaded alarm info rather than the DEVICE_SN extra, so it stays empty until
     * loadInfo succeeds; submit and the camera both use it.
     */
    private var deviceSn = ""

    private var deviceName = ""

    /**
     * Set only by validateInput, so it holds the trimmed text from the last save attempt.
     */
    private var handleResult = ""

    override fun initView() {
        viewModel.deviceSnValue = intent?.getStringExtra("DEVICE_SN") ?: ""
        type = intent?.getIntExtra("TYPE", type) ?: type
        viewModel.type = type
        setupViews()
        loadInfo()
    }

    private fun validateInput(): Boolean {
        // The text is checked before the photo, so at most one prompt is shown, and true is
        // returned only when both are present.
        handleResult = binding.contentLayout.inputEditText.text?.toString()?.trim() ?: ""
        when {
            StringUtils.isBlank(handleResult) -> showToast("请输入处理结果")
            fileId.isEmpty() -> showMessage("请上传照片")
            else -> return true
        }
        return false
    }

    private fun setupViews(): Unit = binding.run {
        // Types 1, 2 and 3 each map to a title resource; any other value leaves the toolbar title
        // unchanged.
        when (type) {
            1 -> R.string.daily_inspection
            2 -> R.string.guard_alarm
            3 -> R.string.iot_alarm
            else -> null
        }?.let { toolbar.setTitle(getString(it)) }

        emptyView.invokeErrorLayoutFunction {
            it.setOnRetryButtonClickListener { loadInfo() }
        }
        contentLayout.run {
            titleView.setRequiredTitle("处理结果")
            inputEditText.background = this@RecordAddAct.createSolidBackground()
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Called with the text length, so the label shows the current character count
                    // against 300.
                    showImageCount(s?.length ?: 0)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Sets the label to 0 before the user types anything.
            showImageCount(0)
            thumbEditableView.run {
                // The request code 1128 must match the check in onActivityResult. deviceSn and
                // deviceName are empty if the info has not loaded yet.
                mOnAddClickListener = {
                    WaterCameraActivity.start(this@RecordAddAct,
                        deviceSn,deviceName,1128)
                }
                mOnDeleteClickListener = {
                    showDeleteDialog()
                }
            }
            saveButton.setLeftClickListener {
                finish()
            }.setRightClickListener {
                // The loading dialog is shown only for valid input; the resultLiveData observer
                // hides it again.
                if (validateInput()) {
                    showLoadingDialog()
                    viewModel.submit(deviceSn, handleResult, fileId)
                }
            }
        }
    }

    private fun loadInfo() {
        // The loading layout stays until infoLiveData shows the content or loadResLiveData shows
        // the error layout with retry.
        binding.emptyView.displayLoadingLayout()
        viewModel.loadInfo()
    }

    private fun bindInfo(info: Device.Alarm.Info) = binding.contentLayout.run {
        contentView6.text = info.name
        contentView5.text = info.deviceClassifyName
        contentView4.text = info.deviceTypeName
        contentView3.text = info.deviceSn
        contentView2.text = info.communityName
        contentView1.text = info.address
    }

    override fun onViewModelBound() {
        super.onViewModelBound()

        viewModel.infoLiveData.observe(this) {
            binding.emptyView.showContent()
            // Caches the SN and name for the camera launch and for submit.
            deviceSn=it.deviceSn ?:""
            deviceName=it.name ?:""
            bindInfo(it)
        }

        viewModel.loadResLiveData.observe(this) {
            // In this Vm, loadInfo is the only caller and always sets isHandle true, so load
            // failures show the error layout; other results only hide the dialog and toast.
            if (it.isHandle) {
                binding.emptyView.displayErrorLayout(it.getMessage(this))
            } else {
                hideLoading()
                showToast(it.getMessage(this))
            }
        }

        viewModel.fileLiveData.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                // An empty id is stored if the file has no id, which still blocks validateInput.
                fileId = it.data?.id ?: ""
                binding.contentLayout.thumbEditableView.setImageUrl(it.data?.url)
            } else {
                showMessage(getString(R.string.str_0167))
            }
        }

        // Emitted from the uploader's onStart. The observer hides the dialog, deletes the captured
        // local file if there is one and clears filePath.
        viewModel.stringLiveData.observe(this) {
            hideLoading()
            if (StringUtils.isNotBlank(filePath)) {
                FileUtils.deleteFile(filePath)
                filePath = ""
            }
            showToast(it)
        }

        viewModel.resultLiveData.observe(this) {
            hideLoading()
            showToast(it.getMessage(this))
            // isHandle is true only for a successful submit, so errors keep the screen open with a
            // toast.
            if (it.isHandle) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun showImageCount(size: Int) {
        binding.contentLayout.labelText.text = getString(R.string.input_image_number, size, 300)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data and request code 1128 are handled; anything else is
        // ignored.
        if (null != data && resultCode == RESULT_OK) {
            if (requestCode == 1128) {
                val path = data.getStringExtra("FILE_PATH") ?: ""
                if (!StringUtils.isNotBlank(path)) {
                    showToastRes(R.string.image_check_fail)
                } else {
                    // The path is kept so the file can be deleted later, and the upload result
                    // arrives through fileLiveData.
                    filePath = path
                    showLoadingDialog()
                    viewModel.uploadFile(path)
                }
            }
        }
    }

    private fun showDeleteDialog() {
        createDialog()
            .setContent(getString(R.string.tip_delete_picture))
            .setConfirmListener {
                // Clears the id so validateInput asks for a new photo before saving.
                fileId = ""
                binding.contentLayout.thumbEditableView.setImageUrl(null)
            }
            .show()
    }

    class Vm : ThemeViewModel() {

        private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)!!

        private val uploader: FileUploader = ImageUploader()

        val infoLiveData = MutableLiveData<Device.Alarm.Info>()

        /**
         * The success flag is true only when the upload returned at least one file.
         */
        val fileLiveData = MutableLiveData<TypedResult<Resp.File?>>()

        val resultLiveData = MutableLiveData<LoadResBean>()

        var deviceSnValue = ""

        var type = 1

        /**
         * Uses the type and deviceSnValue set in initView. Every outcome except a non-null body
         * reports through loadResLiveData with isHandle true.
         */
        fun loadInfo() {
            deviceModule.getDeviceInAlarm(type, deviceSnValue)
                .enqueue(object : ModuleCallback<BaseResponse<Device.Alarm.Info>> {

                    override fun onError(errorCode: Int, error: String) {
                        loadResLiveData.setValue(LoadResBean.builder()
                            .isHandle(true)
                            .message(error)
                            .build())
                    }

                    override fun onSuccess(data: BaseResponse<Device.Alarm.Info>) {
                        if (null != data.data) {
                            infoLiveData.setValue(data.data!!)
                        } else {
                            loadResLiveData.setValue(LoadResBean.builder()
                                .isHandle(true)
                                .message(R.string.load_empty)
                                .build())
                        }
                    }
                })
        }

        /**
         * Errors use isHandle false so the screen stays open; success uses isHandle true, which
         * triggers finish.
         */
        fun submit(deviceSn: String, handleMark: String, image: String) {
            deviceModule.saveAlarm(type, deviceSn, handleMark, image)
                .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {

                    override fun onError(errorCode: Int, error: String) {
                        resultLiveData.setValue(LoadResBean.builder()
                            .isHandle(false)
                            .message(error)
                            .build())
                    }

                    override fun onSuccess(data: BaseResponse<JSONObject>) {
                        resultLiveData.setValue(LoadResBean.builder()
                            .isHandle(true)
                            .message(R.string.handle_result_success)
                            .build())
                    }
                })
        }

        fun uploadFile(filePath: String) {
            uploader.upload(filePath, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    Timber.d(message)
                    stringLiveData.setValue(message)
                }

                // Only logs the failure; no LiveData is emitted here.
                override fun onError(acceptStr: String) {
                    Timber.d("onAccept: $acceptStr")
                }

                override fun onProgress(bean: ProgressBean) {
                    Timber.d("total: ${bean.total}, progress: ${bean.progress}")
                }

                override fun onComplete(completeMsg: String) {
                    Timber.d("onComplete: $completeMsg")
                }

                override fun onSuccess(data: Resp.Files?) {
                    val liveData = fileLiveData
                    val list = data?.list ?: emptyList()
                    // Only the first returned file is used. A null or empty list gives
                    // TypedResult(false, null), which the activity shows as the str_0167 message.
                    val file = if (list.isEmpty()) null else list[0]
                    val value =
                        TypedResult<Resp.File?>(file != null, file)
                    // postValue hands the result to the main thread before observers see it.
                    liveData.postValue(value)
                }
            })
        }
    }

    companion object Launcher {

        /**
         * The extra keys here must match the ones initView reads.
         */
        fun createIntent(ctx: Context, type: Int, deviceSn: String): Intent {
            val intent = Intent(ctx, RecordAddAct::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("DEVICE_SN", deviceSn)
            return intent
        }

        /**
         * startActivityForResult is used only when a requestCode is given and ctx is an Activity;
         * otherwise no result comes back to the caller.
         */
        fun start(ctx: Context, type: Int, deviceSn: String, requestCode: Int? = null) {
            val intent = createIntent(ctx, type, deviceSn)
            if (null != requestCode && ctx is Activity) {
                ctx.startActivityForResult(intent, requestCode)
            } else {
                ctx.startActivity(intent)
            }
        }
    }
}
