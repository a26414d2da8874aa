/*
 * Lets the user write a remark for a device record, optionally attach a photo, and save it.
 * initView passes the device serial number and record type to the view model and starts loading
 * the device's alarm info. The observers registered in initData route each view model result to a
 * handler. A photo comes back from WaterCameraActivity and is uploaded to get an id. Save sends
 * the serial number from the loaded info, the trimmed remark and that id, and closes the screen
 * with RESULT_OK once the save succeeds.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.AddRecordVMImpl
import com.qc.iot.ui.act.WaterCameraActivity
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ApiResult
import app.util2.FileUtils
import app.util2.StringUtils
import ui.ext.createDialog
import kotlinx.android.synthetic.main.activity_record_add.*

class AddRecordActivity : BaseActivity<AddRecordVMImpl>() {

    // Selects the toolbar title (1 patrol, 2 maintenance record, 3 maintenance) and is also sent
    // to the view model as page; it stays 1 when the intent has no TYPE extra.
    private var recordType = 1
    // Id of the last successful upload, sent with the save; empty when no photo is attached or
    // after the user clears it.
    private var uploadId = ""
    // Path of the captured photo file; onSaveMessage deletes that file and then clears this field.
    private var localFilePath = ""
    // Filled from the loaded alarm info rather than the intent, so camera and save both use what
    // the server returned.
    private var deviceSn = ""
    private var deviceName = ""
    private var remark = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_record_add
    }

    override fun getViewModelClass(): Class<AddRecordVMImpl> {
        return AddRecordVMImpl::class.java
    }

    override fun initData() {
        super.initData()

        // Without a view model no observer is registered, so no load or save result ever reaches
        // the screen.
        val vm = viewModel ?: return
        vm.alarmInfo.observe(this, Observer(::onInfoLoaded))
        vm.loadResLiveData.observe(this, Observer(::onLoadStateChanged))
        vm.uploadResult.observe(this, Observer(::onUploadResult))
        vm.stringLiveData.observe(this, Observer(::onSaveMessage))
        vm.loadState.observe(this, Observer(::onSaveResult))
    }

    private fun onInfoLoaded(info: Device.Alarm.Info) {
        layout_info.showContent()
        deviceSn = info.deviceSn ?: ""
        deviceName = info.name ?: ""
        bindAlarmInfo(info)
    }

    // A handled result turns the info area into an error view whose retry reloads the info; any
    // other result only closes the loading dialog and shows a toast.
    private fun onLoadStateChanged(bean: LoadResBean) {
        if (bean.isHandle) {
            layout_info.showError()
            layout_info.setErrorText(bean.getMessage(this))
        } else {
            dismissLoading()
            showToastMsg(bean.getMessage(this))
        }
    }

    // On failure, uploadId and the shown image keep their previous values.
    private fun onUploadResult(result: ApiResult<Resp.Upload>) {
        dismissLoading()
        if (result.isSuccess) {
            uploadId = result.data?.id ?: ""
            layout_pic.setImageUrl(result.data?.url)
        } else {
            showToast(getString(R.string.str_0167))
        }
    }

    private fun onSaveMessage(message: String) {
        dismissLoading()
        // The captured photo is no longer needed once the request has failed
        if (StringUtils.isNotEmpty(localFilePath)) {
            FileUtils.deleteFile(localFilePath)
            localFilePath = ""
        }
        showToastMsg(message)
    }

    // Here a handled result means the save succeeded, so RESULT_OK goes back to the caller, for
    // example BusinessAlarmActivity, which then refreshes its list.
    private fun onSaveResult(bean: LoadResBean) {
        dismissLoading()
        showToastMsg(bean.getMessage(this))
        if (bean.isHandle) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun initView() {
        // These are set on the view model before loadAlarmInfo at the end of this method starts
        // the load.
        viewModel?.deviceSn = intent?.getStringExtra("DEVICE_SN").orEmpty()
        recordType = intent?.getIntExtra("TYPE", recordType) ?: recordType
        viewModel?.page = recordType
        initViews()
        setupPictureView()
        loadAlarmInfo()
    }

    private fun initViews() {
        // For any other type the toolbar keeps its layout title.
        when (recordType) {
            1 -> {
                toolbar.setTitleRes(R.string.tx_patrol_record)
            }
            2 -> {
                toolbar.setTitleRes(R.string.tx_maintenance_record)
            }

            3 -> {
                toolbar.setTitleRes(R.string.maintenance)
            }
        }

        layout_info.setOnRetryClickListener {
            loadAlarmInfo()
        }

        btn_cancel.setOnClickListener {
            finish()
        }

        btn_save.setOnClickListener {
            // validateRemark also stores the trimmed text in remark, and that is the text
            // saveRecord sends.
            if (validateRemark()) {
                showLoadingDefault()
                viewModel?.saveRecord(deviceSn, remark, uploadId)
            }
        }

        // The counter shows the current length against a fixed 300 and is updated after every
        // edit.
        showRemarkCount(0)
        et_remark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                showRemarkCount(editable?.length ?: 0)
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

        })
    }

    private fun validateRemark(): Boolean {
        // A remark of only spaces trims to empty, is rejected with a prompt, and no request is
        // sent.
        remark = et_remark.text?.toString()?.trim().orEmpty()
        if (StringUtils.isEmpty(remark)) {
            showToastRes(R.string.tx_please_input_remark)
            return false
        }
        return true
    }

    private fun setupPictureView() {
        layout_pic.setOnViewClickListener(object : BaseLinearLayout.OnViewClickListener {
            override fun onViewClick(view: View) {
                if (view.id == R.id.btn_add_picture) {
                    // The request code 1128 is matched again in onActivityResult.
                    WaterCameraActivity.start(this@AddRecordActivity, deviceSn, deviceName, 1128)
                } else if (view.id == R.id.iv_delete) {
                    showClearDialog()
                }
            }
        })
    }

    fun loadAlarmInfo() {
        layout_info.showLoading()
        viewModel?.loadDeviceAlarm()
    }

    fun bindAlarmInfo(bean: Device.Alarm.Info) {
        tv_name.text = bean.name
        tv_device_type.text = bean.deviceClassifyName
        tv_device_model.text = bean.deviceTypeName
        tv_device_code.text = bean.deviceSn
        tv_area.text = bean.communityName
        tv_address.text = bean.address
    }

    private fun showRemarkCount(number: Int) {
        tv_remark_num.text = getString(R.string.tx_word_limit, number, 300)
    }

    private fun showClearDialog() {
        createDialog().setContent(getString(R.string.tx_confirm_delete_photo))
            .setConfirmListener {
                // Only the id and the image are cleared, so the next save sends an empty upload
                // id; localFilePath is left as it was.
                uploadId = ""
                layout_pic.setImageUrl(null)
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (null != data && Activity.RESULT_OK == resultCode) {
            if (requestCode == 1128) {
                val path = data.getStringExtra("FILE_PATH").orEmpty()
                // An empty path shows a capture error and starts no upload.
                if (StringUtils.isNotEmpty(path)) {
                    localFilePath = path
                    showLoadingDefault()
                    viewModel?.uploadFile(path)
                } else {
                    showToastRes(R.string.tx_capture_photo_error)
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context, type: Int, deviceSn: String): Intent {
            val intent = Intent(context, AddRecordActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("DEVICE_SN", deviceSn)
            return intent
        }

        fun start(context: Context, type: Int, deviceSn: String, requestCode: Int? = null) {
            val intent = createIntent(context, type, deviceSn)
            // The request code is used only when the context is an Activity; otherwise the screen
            // starts normally and no result comes back.
            if (null != requestCode && context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

    }
}
