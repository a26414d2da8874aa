/*
 * Edits one device model whose id comes from the launching intent. A pull refresh calls
 * Vm.loadDevice, whose result flows through deviceLiveData to onDeviceLoaded and fillForm, which
 * fill the text rows, option dialogs and five icon thumbnails. Picking a camera or album image
 * uploads it through Vm.uploadImage, and the thumbnail index returns in the result's extras so
 * applyUploadedFile knows which slot to fill. submitForm writes the form back into the loaded data
 * object, checks required fields in order, then saves through Vm.saveDeviceModel. A successful
 * save finishes the screen with RESULT_OK; observers must be attached before the first refresh so
 * no result is missed.
 */
package com.qc.platform.ui.act

import com.qcloud.qclib.refresh.api.RefreshLayout
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct015Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule3
import com.qc.support.entity.Resp
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import app.dialog.selector.MediaPickDialog
import app.dialog.selector.OptionDialog
import ui.ext.DialogHelper
import ui.ext.createSolidBackground
import app.upload.ImageUploader
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.ImagePickerUtils
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.error.layout.ErrorLayoutRetryConfigurer
import app.net.callback.NetListener
import app.module.base.ModuleCallback
import com.qcloud.qclib.imageselect.widget.CutImageView
import app.util2.ScreenUtils

/**
 * 设备型号编辑Activity
 */
class DmEditAct : ThmDataAct<PfAct015Binding, DmEditAct.Vm>() {
    /**
     * Shared option lists whose keys "0"/"1" are matched against the model's string fields in
     * fillForm and written back by key in submitForm.
     */
    companion object {
        /**
         * Builds a new list on each call, so lookups in fillForm never share state with the
         * dialogs.
         */
        fun yesNoOptions(): ArrayList<StringPair> {
            return arrayListOf(
                StringPair("0", "否"),
                StringPair("1", "是")
            )
        }

        fun enableOptions(): ArrayList<StringPair> {
            return arrayListOf(
                StringPair("1", "启用"),
                StringPair("0", "关闭")
            )
        }

        /**
         * The "status" extra is not shown in the form but is copied into the saved data by
         * submitForm.
         */
        fun createIntent(context: Context, id: String?, status: String?): Intent {
            return Intent(context, DmEditAct::class.java).putExtra("id", id).putExtra("status", status)
        }
    }

    /**
     * Read once from the "id" extra and reused by every later refresh.
     */
    val deviceIdLazy by lazy { (intent?.getStringExtra("id")).orDefault() }

    val permissionChecker by lazy { ActPerChecker(this) }

    /**
     * Options are captured when the dialog is first touched, which is fillForm's select call after
     * the first load has set deviceLiveData; later reloads do not refresh this list.
     */
    val mapShowTypeDialog by lazy {
        OptionDialog(this).apply {
            setOptions(viewModel.deviceLiveData.value?.data?.mapShowType ?: emptyList())
            setOnSelectListener {
                newBinding.item3.setOpt(it)
            }
        }
    }

    /**
     * Like the other option dialogs, it mirrors the choice into its row, but submitForm reads the
     * value back from the dialog's selection, not from the row.
     */
    val vedioDialog by lazy {
        OptionDialog(this).apply {
            setOptions(yesNoOptions())
            setOnSelectListener {
                newBinding.item4.setOpt(it)
            }
        }
    }

    val warnDialog by lazy {
        OptionDialog(this).apply {
            setOptions(yesNoOptions())
            setOnSelectListener {
                newBinding.item6.setOpt(it)
            }
        }
    }

    val smsDialog by lazy {
        OptionDialog(this).apply {
            setOptions(enableOptions())
            setOnSelectListener {
                newBinding.item7.setOpt(it)
            }
        }
    }

    val vmsDialog by lazy {
        OptionDialog(this).apply {
            setOptions(enableOptions())
            setOnSelectListener {
                newBinding.item8.setOpt(it)
            }
        }
    }

    /**
     * Observers are attached first so the result produced by autoRefresh below is delivered to
     * them.
     */
    override fun initView() {
        observeResults()

        newBinding.run {
            toolbar.title = "编辑设备型号"
            constraintLayout.background = createSolidBackground(Color.WHITE)
            linearLayout.background = createSolidBackground(Color.WHITE)

            linearLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            item2.setHint("新的SN号会在此序号上加1")
            item3.setHint("设备在地图上的坐标位置")
            item3.setOnClickListener(this@DmEditAct::onMapShowClick)
            item4.setHint("开启后，表明此设备拥有实况播放相关功能按钮")
            item4.setOnClickListener(this@DmEditAct::onVedioClick)
            item5.setHint("在此时间内未接收到数据视为离线")
            item6.setHint("不预警情况下，设备不产生站内预警消息，不推送预警短信，但是依然正常接收报文")
            item6.setOnClickListener { onWarnClick(it) }
            item7.setOnClickListener { onSmsClick(it) }
            item8.setOnClickListener { onVmsClick(it) }

            // Slot numbers 1 to 5 travel with the upload and come back in the result extras,
            // letting applyUploadedFile pick the matching thumbnail.
            thumbView1.setOnAddClickListener {
                showPickDialog(1)
            }
            thumbView2.setOnAddClickListener {
                showPickDialog(2)
            }
            thumbView3.setOnAddClickListener {
                showPickDialog(3)
            }
            thumbView4.setOnAddClickListener {
                showPickDialog(4)
            }
            thumbView5.setOnAddClickListener {
                showPickDialog(5)
            }

            // The left button closes without saving; the right one runs validation and save.
            saveButton.setLeftClickListener { onBackClick(it) }
                .setRightClickListener { onSubmitClick(it) }
        }

        // Both pull-to-refresh and the initial autoRefresh reload the same model id.
        refreshLayout.setOnRefreshListener { _: RefreshLayout ->
            viewModel.loadDevice(deviceIdLazy)
        }
        refreshLayout.autoRefresh()
    }

    /**
     * c is the thumbnail slot number, passed unchanged to whichever source the user chooses.
     */
    fun showPickDialog(c: Int) {
        MediaPickDialog(this).apply {
            setOnCameraClick {
                openCamera(c)
            }
            setOnAlbumClick {
                openAlbum(c)
            }
        }.show()
    }

    /**
     * The crop box is a square of the screen width, e.g. a 1080 px wide screen gives a 1080×1080
     * crop.
     */
    fun openCamera(c: Int) {
        val wh = ScreenUtils.getScreenWidth(this)
        permissionChecker.requestPermissions({
            // The success callback gets a single path string; an empty path is treated as a
            // failure and nothing is uploaded.
            ImagePickerUtils.takePhoto(this, CameraIntent(this, ImageCropAct.CutParam(CutImageView.SHAPE_RECT, wh, wh)), {
                if (it.isEmpty()) {
                    showMessage("获取图片失败")
                } else {
                    viewModel.uploadImage(it, c)
                }
            }, {
                showMessage("获取图片失败")
            })
        }, {
            // Runs when the permissions are refused: b1 is camera granted, b2 is both storage
            // permissions granted.
            permissionChecker.getActivity()?.let {
                val b1 = ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                val b2 = listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).all { per ->
                    ContextCompat.checkSelfPermission(it, per) == PackageManager.PERMISSION_GRANTED
                }

                // Camera only granted gives the storage text, storage only granted gives the
                // camera text, and every other combination, including both granted, gives the text
                // naming both.
                DialogHelper.createDialog(it).setContent(
                    if (b1 && !b2) {
                        "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                    } else if (!b1 && b2) {
                        "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                    } else {
                        "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                    }
                ).setConfirmText("去开启").setConfirmListener {
                    // The confirm button sends the user to this app's system settings page to
                    // grant the permissions by hand.
                    permissionChecker.getActivity()?.let { con ->
                        ImagePickerUtils.openAppSettings(con)
                    }
                }.show()
            }
        }, "访问存储空间/相机权限说明",
            "用于上传设备图标。",
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Uses the same square crop as the camera path; the permission explanation strings are passed
     * into AlbumIntent instead of being requested here.
     */
    fun openAlbum(c: Int) {
        val wh = ScreenUtils.getScreenWidth(this)
        ImagePickerUtils.pickAlbum(this, AlbumIntent(this,
            cutParam = ImageCropAct.CutParam(CutImageView.SHAPE_RECT, wh, wh),
            title = "访问存储空间权限说明",
            path = "用于上传设备图标。"
        ), {
            if (it.isEmpty()) {
                showMessage("获取图片失败")
            } else {
                // Only the first returned image is uploaded even if several come back.
                viewModel.uploadImage(it.first(), c)
            }
        }, {
            showMessage("获取图片失败")
        })
    }

    /**
     * Observers are bound to this activity's lifecycle, so results are only handled while it is
     * active.
     */
    fun observeResults() {
        viewModel.deviceLiveData.observe(this) {
            onDeviceLoaded(it)
        }
        viewModel.fileLiveData.observe(this) {
            onFileUploaded(it)
        }
        viewModel.saveLiveData.observe(this) {
            onSaveResult(it)
        }
    }

    /**
     * The refresh animation is finished in both branches; on failure the error layout's retry is
     * wired to refreshLayout so a retry repeats loadDevice.
     */
    private fun onDeviceLoaded(result: TypedResult<Det.DeviceModel>) {
        emptyLayout.let {
            refreshLayout.finishRefresh()
            if (result.isSuccess) {
                // Load-more is turned off once a model loads since the screen shows a single
                // record.
                refreshLayout.setEnableLoadMore(false)
                it.showContent()

                fillForm(result.data)
            } else {
                it.displayErrorLayout(result.getErrorMessage(this))
                it.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
            }
        }
    }

    private fun onFileUploaded(result: TypedResult<Resp.File>) {
        applyUploadedFile(result)
    }

    /**
     * RESULT_OK with an empty intent tells the caller the model changed; on failure the screen
     * stays open with the error shown.
     */
    private fun onSaveResult(result: Result) {
        if (result.isSuccess) {
            showMessage("保存成功")
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    private fun onMapShowClick(view: View) {
        mapShowTypeDialog.show()
    }

    private fun onVedioClick(view: View) {
        vedioDialog.show()
    }

    private fun onWarnClick(view: View) {
        warnDialog.show()
    }

    private fun onSmsClick(view: View) {
        smsDialog.show()
    }

    private fun onVmsClick(view: View) {
        vmsDialog.show()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        submitForm()
    }

    /**
     * A missing extras bundle gives null and a missing key gives -1, neither matches a branch, so
     * no thumbnail changes.
     */
    fun applyUploadedFile(result: TypedResult<Resp.File>) {
        if (result.isSuccess) {
            newBinding.run {
                when (result.extras?.getInt("index", -1)) {
                    1 -> thumbView1.setFile(result.data)
                    2 -> thumbView2.setFile(result.data)
                    3 -> thumbView3.setFile(result.data)
                    4 -> thumbView4.setFile(result.data)
                    5 -> thumbView5.setFile(result.data)
                }
            }
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * A null model or null old data leaves text rows at their defaults and passes null into every
     * option row and dialog.
     */
    fun fillForm(model: Det.DeviceModel?) {
        newBinding.run {
            val old = model?.old

            tvContent1.text = old?.deviceTypeCode.orDefault()
            // Example: name "A" with code "B1" shows "A（B1）"; an empty or null code shows just
            // "A".
            tvContent2.text = String.format(
                "%s%s",
                old?.deviceClassifyName.orDefault(),
                old?.classifyCode?.let { if (it.isEmpty()) it else "（$it）" } ?: "")
            item1.setValue(old?.typeName)
            item2.setValue(old?.deviceSeriSeq)
            // The saved key is matched against the server-provided options; no match passes null
            // to both the row and the dialog.
            model?.mapShowType?.firstOrNull { (it.key as? String) == old?.mapShowType }
                .let {
                    item3.setOpt(it)
                    mapShowTypeDialog.select(it)
                }
            yesNoOptions().firstOrNull { (it.key as? String) == old?.isVedio }
                .let {
                    item4.setOpt(it)
                    vedioDialog.select(it)
                }
            item5.setValue(old?.offlineTime)
            yesNoOptions().firstOrNull { (it.key as? String) == old?.isWarn }
                .let {
                    item6.setOpt(it)
                    warnDialog.select(it)
                }
            enableOptions().firstOrNull { (it.key as? String) == old?.smsOpen }
                .let {
                    item7.setOpt(it)
                    smsDialog.select(it)
                }
            enableOptions().firstOrNull { (it.key as? String) == old?.vmsOpen }
                .let {
                    item8.setOpt(it)
                    vmsDialog.select(it)
                }
            // An icon is shown only when its id is present; its URL may still be null.
            if (old != null) {
                old.mainIcon?.let {
                    thumbView1.setFile(Resp.File(it, old.mainIconUrl))
                }
                old.normalIcon?.let {
                    thumbView2.setFile(Resp.File(it, old.normalIconUrl))
                }
                old.warningIcon?.let {
                    thumbView3.setFile(Resp.File(it, old.warningIconUrl))
                }
                old.fixingIcon?.let {
                    thumbView4.setFile(Resp.File(it, old.fixingIconUrl))
                }
                old.offLineIcon?.let {
                    thumbView5.setFile(Resp.File(it, old.offLineIconUrl))
                }
            }
            item9.setValue(old?.remark)
        }
    }

    /**
     * The loaded data object is edited in place, so changes are written to the value held by
     * deviceLiveData even when validation then stops; with nothing loaded a fresh Data is used.
     */
    fun submitForm() {
        val data = viewModel.deviceLiveData.value?.data?.old ?: Det.DeviceModel.Data()
        data.status = intent?.getStringExtra("status")
        newBinding.run {
            data.typeName = item1.value
            data.deviceSeriSeq = item2.value
            data.mapShowType = mapShowTypeDialog.getSelected()?.key as? String
            data.isVedio = vedioDialog.getSelected()?.key as? String
            data.offlineTime = item5.value
            data.isWarn = warnDialog.getSelected()?.key as? String
            data.smsOpen = smsDialog.getSelected()?.key as? String
            data.vmsOpen = vmsDialog.getSelected()?.key as? String
            data.mainIcon = thumbView1.getFile()?.id
            data.normalIcon = thumbView2.getFile()?.id
            data.warningIcon = thumbView3.getFile()?.id
            data.fixingIcon = thumbView4.getFile()?.id
            data.offLineIcon = thumbView5.getFile()?.id
            data.remark = item9.value
        }
        // Fields and messages are paired by position, twelve of each; mainIcon and remark are not
        // checked, and a new required field needs its message at the same index.
        val trims =
            listOf<String?>(data.typeName, data.deviceSeriSeq, data.mapShowType, data.isVedio, data.offlineTime, data.isWarn, data.smsOpen, data.vmsOpen,
                data.normalIcon, data.warningIcon, data.fixingIcon, data.offLineIcon
            )
        val messages = listOf(
            "请输入设备名称",
            "请输入出货顺序",
            "请选择位置跟随类型",
            "请选择是否支持实况",
            "请输入离线时间", "请选择是否预警",
            "请选择启用文字短信推送",
            "请选择启用语音短信推送",
            "请上传正常图标", "请上传预警图标", "请上传维护图标", "请上传离线图标"
        )
        // Stops at the first null or empty field and shows only that field's message, so fields
        // are reported in form order.
        for (i in trims.indices) {
            val j = trims[i]
            if (j.isNullOrEmpty()) {
                showMessage(messages[i])
                return
            }
        }
        viewModel.saveDeviceModel(data)
    }

    /**
     * Holds the three result streams shared with the activity; each network callback writes to
     * exactly one of them.
     */
    class Vm : ThmVm() {
        val moduleService by lazy { obtain(IModule3::class.java) }
        val uploader by lazy { ImageUploader() }
        val deviceLiveData by lazy { MutableLiveData<TypedResult<Det.DeviceModel>>() }
        val fileLiveData by lazy { MutableLiveData<TypedResult<Resp.File>>() }
        val saveLiveData by lazy { MutableLiveData<Result>() }

        /**
         * When handleTokenExpired returns true no value is posted, so onDeviceLoaded does not run
         * for that request.
         */
        fun loadDevice(id: String) {
            moduleService.getDeviceModel(id).enqueue(object : ModuleCallback<BaseResponse<Det.DeviceModel>> {
                override fun onError(code: Int, message: String) {
                    // token errors are handled elsewhere and produce no result
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    deviceLiveData.value = TypedResult(false, error = ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Det.DeviceModel>) {
                    deviceLiveData.value = TypedResult(true, t.data)
                }
            })
        }

        /**
         * The loader shown here is hidden in the onStart and onSuccess callbacks; the index is
         * attached only to successful results.
         */
        fun uploadImage(filePath: String, index: Int) {
            showLoading()
            uploader.upload(filePath, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    hideLoading()
                    fileLiveData.value = TypedResult.failure(ErrorInfo(prompt = message))
                }

                override fun onError(acceptStr: String) {

                }

                override fun onProgress(bean: ProgressBean) {

                }

                override fun onComplete(completeMsg: String) {

                }

                // A null or empty file list becomes a failure; otherwise only the first file is
                // kept and tagged with the slot index that applyUploadedFile reads back.
                override fun onSuccess(files: Resp.Files?) {
                    hideLoading()
                    files?.list.let {
                        if (it.isNullOrEmpty()) {
                            fileLiveData.value = TypedResult.failure(ErrorInfo(prompt = "上传图片出错"))
                        } else {
                            val tt = TypedResult.success(it.first())
                            tt.extras = Bundle().apply {
                                putInt("index", index)
                            }
                            fileLiveData.value = tt
                        }
                    }
                }
            })
        }

        /**
         * The loader is hidden before the token check, so it closes even when an expired token
         * posts no result.
         */
        fun saveDeviceModel(params: Det.DeviceModel.Data) {
            val call = moduleService.editDeviceModel(params)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // token errors are handled elsewhere and produce no result
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    saveLiveData.value = Result(false, ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    // Success is posted without reading the response body.
                    saveLiveData.value = Result(true)
                }
            })
        }
    }
}
