/*
 * Builds the form for creating a new device model and sends it to the module service once the
 * required fields are filled. Classify and map-show options are fetched on the first tap through
 * the ViewModel, which caches the fetched device model so both lists can be filled from one
 * request. Icons come from the camera or the album, are cropped to a square as wide as the screen,
 * and are uploaded; the slot index travels with the upload result so the right thumb view is
 * filled. The attribute JSON file is uploaded the same way, as a request body. The ViewModel
 * reports every network result through LiveData, and the activity's observers update the views,
 * show messages or finish.
 */
package com.qc.platform.ui.act

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct014Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule3
import com.qc.support.entity.Resp
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import app.ui.contract.KeyValuePair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.ImagePickerUtils
import app.model.pair.StringPair
import app.upload.ImageUploader
import app.error.layout.createUploadBody
import ui.ext.DialogHelper
import ui.ext.UiUtils
import android.graphics.Color
import com.qcloud.qclib.imageselect.widget.CutImageView
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.file.picker.JsonPicker
import app.dialog.selector.MediaPickDialog
import app.dialog.selector.OptionDialog
import app.net.callback.NetListener
import app.module.base.ModuleCallback
import app.util2.ScreenUtils
import okhttp3.RequestBody

/**
 * 新建设备型号
 */
class DmCreAct : ThmAct<PfAct014Binding, DmCreAct.Vm>() {

    /**
     * Created on first use, which happens only when the camera is chosen for an icon.
     */
    private val permissionChecker by lazy { ActPerChecker(this) }
    /**
     * Starts with no options; showClassifyOptions fills it on the first tap. Its selected key
     * becomes classifyId at submit.
     */
    private val classifyPicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { binding.item2.setOpt(it) }
        }
    }
    /**
     * Filled on first tap like classifyPicker; its selected key becomes mapShowType at submit.
     */
    private val locationPicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { binding.item4.setOpt(it) }
        }
    }
    /**
     * Has the two fixed default options from the start. submitDevice reads its selection, not the
     * text shown on item5.
     */
    private val videoPicker by lazy {
        OptionDialog(this).apply {
            setOptions(defaultOptions())
            setOnSelectListener { binding.item5.setOpt(it) }
        }
    }
    /**
     * Holds the same two fixed options as videoPicker; its selected key becomes isWarn at submit.
     */
    private val warnPicker by lazy {
        OptionDialog(this).apply {
            setOptions(defaultOptions())
            setOnSelectListener { binding.item7.setOpt(it) }
        }
    }

    /**
     * Built when the activity is constructed, not lazily. The listener reaches viewModel only
     * later, when a file has been picked.
     */
    private val attrsFilePicker: JsonPicker = JsonPicker(this).apply {
        setListener(object : JsonPicker.PickListener {
            @SuppressLint("Recycle")
            override fun onFileReady(fileUri: Uri, fileName: String, fileSize: Long) {
                // A null body means the picked Uri could not be read, so no upload starts and a
                // message is shown instead.
                val body = createUploadBody(fileUri)
                if (body != null) {
                    viewModel.uploadAttrsFile(fileName, body)
                } else {
                    showMessage("无法打开文件")
                }
            }

            override fun onError(message: String?) {
                showMessage(message.orEmpty())
            }
        })
    }

    override fun initView() {
        // Observers are attached first, so that any result posted by a later load reaches the
        // activity.
        bindViewModel()
        binding.toolbar.setTitle("")
        ViewUtils.setDivider(binding.linearLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
        binding.linearLayout.background = UiUtils.createSolidBackground(this, Color.WHITE)
        binding.item2.setOnClickListener { showClassifyOptions() }
        binding.item4.setHint("设备在地图上的坐标位置")
        binding.item4.setOnClickListener { showMapShowTypeOptions() }
        binding.item5.setHint("开启后，表明此设备拥有实况播放相关能力按钮")
        // One shared default list sets both the row text and the picker selection. Each row and
        // its picker must agree, because submit reads the picker: item5 starts on the "0" option
        // and item7 on the "1" option.
        val items = defaultOptions()
        binding.item5.setOpt(items[0])
        binding.item5.setOnClickListener { showVideoPicker() }
        // Selecting here also forces the lazy picker into existence, so getSelected() is non-null
        // at submit even if the user never opens it.
        videoPicker.select(items[0])
        binding.item6.setHint("在此时间内未接受到数据视为离线")
        // Prefilled, so offlineTime passes validation unless the user clears it.
        binding.item6.setValue("3600")
        binding.item7.setHint("不预警情况下，设备不产生站内预警消息，不推送预警短信，但是依然正常接收报文")
        binding.item7.setOpt(items[1])
        binding.item7.setOnClickListener { showWarnPicker() }
        warnPicker.select(items[1])
        binding.item8.setOnUploadClickListener { pickAttrsFile() }
        // Each thumb passes its own index, 1 to 5, which later picks the thumb that receives the
        // uploaded file.
        binding.thumbView1.setOnAddClickListener { showIconSourceDialog(1) }
        binding.thumbView2.setOnAddClickListener { showIconSourceDialog(2) }
        binding.thumbView3.setOnAddClickListener { showIconSourceDialog(3) }
        binding.thumbView4.setOnAddClickListener { showIconSourceDialog(4) }
        binding.thumbView5.setOnAddClickListener { showIconSourceDialog(5) }
        // The left button leaves without saving; the right one validates and submits.
        binding.saveButton.setLeftClickListener{ finish() }.setRightClickListener{ submitDevice() }
    }

    private fun bindViewModel() {
        // The observer ignores the posted Result and calls the show method again with a null
        // onEmpty. If the list is still empty after loading, or the load failed, a message is
        // shown instead of starting another load, which prevents an endless reload loop.
        viewModel.classifyLiveData.observe(this) { showClassifyOptions(null) }
        viewModel.mapShowLiveData.observe(this) { showMapShowTypeOptions(null) }
        viewModel.attrsFileLiveData.observe(this) { onAttrsUploaded(it) }
        viewModel.iconFileLiveData.observe(this) { onIconUploaded(it) }
        viewModel.submitLiveData.observe(this) { onSubmitResult(it) }
    }

    private fun onAttrsUploaded(result: TypedResult<Resp.File>) {
        if (result.isSuccess) {
            binding.item8.setFile(result.data)
        } else {
            showMessage("")
        }
    }

    private fun onIconUploaded(result: TypedResult<Resp.File>) {
        if (result.isSuccess) {
            // Only success results carry extras. A missing index reads as -1 and matches no
            // branch, so no thumb changes.
            when (result.extras?.getInt("index", -1)) {
                1 -> binding.thumbView1.setFile(result.data)
                2 -> binding.thumbView2.setFile(result.data)
                3 -> binding.thumbView3.setFile(result.data)
                4 -> binding.thumbView4.setFile(result.data)
                5 -> binding.thumbView5.setFile(result.data)
            }
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    private fun onSubmitResult(result: Result) {
        if (result.isSuccess) {
            showMessage("")
            // The caller receives RESULT_OK with an empty Intent before the screen closes.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * Shows the classify options; when none are cached, [onEmpty] runs, or a toast is shown if it is null.
     */
    private fun showClassifyOptions(onEmpty: (() -> Unit)? = { viewModel.loadClassifyItems() }) {
        // Lookup order is: options already on the picker, then the ViewModel's list, then onEmpty.
        // Once options are set, later taps never consult the ViewModel again.
        val picker = classifyPicker
        if (picker.getOptions().isNotEmpty()) {
            picker.show()
            return
        }
        val items: List<KeyValuePair>? = viewModel.classifyItems
        if (items.isNullOrEmpty()) {
            if (onEmpty != null) {
                onEmpty()
            } else {
                showMessage("")
            }
        } else {
            // The picker gets a separate list from the ViewModel's, which loadClassifyItems clears
            // and refills.
            val list = ArrayList<KeyValuePair>()
            list.addAll(items)
            picker.setOptions(list)
            picker.show()
        }
    }

    /**
     * Shows the map show type options; when none are cached, [onEmpty] runs, or a toast is shown if it is null.
     */
    private fun showMapShowTypeOptions(onEmpty: (() -> Unit)? = { viewModel.loadMapShowItems() }) {
        // Same flow as showClassifyOptions. For example: the first tap finds nothing and calls
        // loadMapShowItems; its post fires the observer, which calls this method with null. That
        // call either shows the filled picker or shows a message.
        val picker = locationPicker
        if (picker.getOptions().isNotEmpty()) {
            picker.show()
            return
        }
        val items: List<KeyValuePair>? = viewModel.mapShowItems
        if (items.isNullOrEmpty()) {
            if (onEmpty != null) {
                onEmpty()
            } else {
                showMessage("")
            }
        } else {
            val list = ArrayList<KeyValuePair>()
            list.addAll(items)
            picker.setOptions(list)
            picker.show()
        }
    }

    private fun showVideoPicker() {
        videoPicker.show()
    }

    private fun showWarnPicker() {
        warnPicker.show()
    }

    private fun pickAttrsFile() {
        attrsFilePicker.pick()
    }

    private fun submitDevice() {
        val vm = viewModel
        // Choice fields are filled from the pickers' selected keys, and text fields from the rows.
        val data = Det.DeviceModel.Data()
        data.typeName = binding.item1.value
        // A key that is not a String becomes null here, so validation treats it as not chosen.
        data.classifyId = classifyPicker.getSelected()?.key as? String
        data.classifyCode = binding.item3.value
        data.mapShowType = locationPicker.getSelected()?.key as? String
        data.isVedio = videoPicker.getSelected()?.key as? String
        data.offlineTime = binding.item6.value
        data.isWarn = warnPicker.getSelected()?.key as? String
        data.attrsJson = binding.item8.getFile()?.id
        data.mainIcon = binding.thumbView1.getFile()?.id
        data.normalIcon = binding.thumbView2.getFile()?.id
        data.warningIcon = binding.thumbView3.getFile()?.id
        data.fixingIcon = binding.thumbView4.getFile()?.id
        data.offLineIcon = binding.thumbView5.getFile()?.id
        data.remark = binding.item9.value
        // Only these eleven values are required; attrsJson, mainIcon and remark may stay null.
        // Each entry lines up by index with msgs, so the two lists must keep the same order and
        // length.
        val params = arrayListOf(
            data.typeName,
            data.classifyId,
            data.classifyCode,
            data.mapShowType,
            data.isVedio,
            data.offlineTime,
            data.isWarn,
            data.normalIcon,
            data.warningIcon,
            data.fixingIcon,
            data.offLineIcon,
        )
        val msgs = arrayListOf(
            "",
            "请选择产品大类",
            "",
            "",
            "",
            "请输入离线时间",
            "请选择是否预警",
            "请上传正常图标",
            "请上传预警图标",
            "请上传维护图标",
            "请上传离线图标",
        )
        // Validation stops at the first null or empty value. For example, with classifyId null it
        // shows msgs[1], "请选择产品大类", and nothing is submitted.
        for (i in params.indices) {
            if (params[i].isNullOrEmpty()) {
                showMessage(msgs[i])
                return
            }
        }
        // The result comes back through submitLiveData to onSubmitResult.
        viewModel.submitDeviceModel(data)
    }

    private fun showIconSourceDialog(index: Int) {
        // The icon index is captured by both choices and carried through to uploadIcon.
        MediaPickDialog(this).apply {
            setOnCameraClick { onCameraSelected(index) }
            setOnAlbumClick { onAlbumSelected(index) }
        }.show()
    }

    private fun onCameraSelected(index: Int) {
        // The crop frame is a rectangle of screen width by screen width, so cropped icons are
        // square.
        val width = ScreenUtils.getScreenWidth(this)
        val checker = permissionChecker
        checker.requestPermissions(
            {
                // Runs once the requested camera and storage permissions are granted.
                val intent = CameraIntent(
                    this,
                    ImageCropAct.CutParam(CutImageView.SHAPE_RECT, width, width),
                )
                ImagePickerUtils.takePhoto(
                    this,
                    intent,
                    { path ->
                        if (path.isEmpty()) {
                            showMessage("")
                        } else {
                            viewModel.uploadIcon(path, index)
                        }
                    },
                    { showMessage("") },
                )
            },
            {
                // Tells which of camera and storage permissions are still missing, then offers the settings page
                val activity = checker.getActivity()
                // The checker may no longer hold an activity; in that case no dialog is shown.
                if (activity != null) {
                    val cameraGranted = ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED
                    // Storage counts as granted only when both the write and the read permissions
                    // are granted.
                    val storageGranted = arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ).map {
                        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
                    }.all { it }
                    // The message names only the missing permission. For example, camera granted
                    // with storage denied gives the storage text; every other case, including both
                    // denied, gives the text naming both.
                    val message = when {
                        cameraGranted && !storageGranted ->
                            "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                        !cameraGranted && storageGranted ->
                            "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                        else ->
                            "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                    }
                    DialogHelper.createDialog(activity)
                        .setContent(message)
                        .setConfirmText("")
                        .setConfirmListener {
                            // The activity is looked up again at click time, because the dialog
                            // can outlive the moment it was created.
                            val current = checker.getActivity()
                            if (current != null) {
                                ImagePickerUtils.openAppSettings(current)
                            }
                        }
                        .show()
                }
            },
            "",
            "用于上传设备图标。",
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
        )
    }

    private fun onAlbumSelected(index: Int) {
        val width = ScreenUtils.getScreenWidth(this)
        // Uses the same square crop as the camera path; only the first picked image is uploaded.
        ImagePickerUtils.pickAlbum(
            this,
            AlbumIntent(
                this,
                cutParam = ImageCropAct.CutParam(CutImageView.SHAPE_RECT, width, width),
                title = "",
                path = "用于上传设备图标。",
            ),
            { list ->
                if (list.isEmpty()) {
                    showMessage("")
                } else {
                    viewModel.uploadIcon(list[0], index)
                }
            },
            { showMessage("") },
        )
    }

    /**
     * Keeps the fetched device model and option lists across configuration changes, and posts each
     * network outcome to its own LiveData.
     */
    class Vm : ThmVm() {

        /**
         * Set by fetchDeviceModel; a later load of either list reuses it without a new request.
         */
        private var deviceModel: Det.DeviceModel? = null
        val moduleService by lazy { obtain(IModule3::class.java) }
        val fileRepository by lazy { ImageUploader() }
        val classifyLiveData by lazy { MutableLiveData<Result>() }
        val mapShowLiveData by lazy { MutableLiveData<Result>() }
        val attrsFileLiveData by lazy { MutableLiveData<TypedResult<Resp.File>>() }
        val iconFileLiveData by lazy { MutableLiveData<TypedResult<Resp.File>>() }
        val submitLiveData by lazy { MutableLiveData<Result>() }
        /**
         * These lists are cleared and refilled in place by the load methods, and the activity
         * copies them into its pickers.
         */
        val classifyItems by lazy { ArrayList<KeyValuePair>() }
        val mapShowItems by lazy { ArrayList<KeyValuePair>() }

        fun loadClassifyItems() {
            val items = classifyItems
            val liveData = classifyLiveData
            // If a cached model already has classify entries, they are copied and success is
            // posted without a network call.
            val list = deviceModel?.classify.orEmpty()
            if (list.isNotEmpty()) {
                items.clear()
                items.addAll(list)
                liveData.postValue(Result.success())
                return
            }
            // The consumer runs before success is posted, so the list is already filled when the
            // observer calls back into the activity.
            fetchDeviceModel(liveData) { data ->
                items.clear()
                items.addAll(data?.classify.orEmpty())
            }
        }

        fun loadMapShowItems() {
            val items = mapShowItems
            val liveData = mapShowLiveData
            // Same caching as loadClassifyItems, so whichever list is opened second normally comes
            // from the model fetched for the first.
            val list = deviceModel?.mapShowType.orEmpty()
            if (list.isNotEmpty()) {
                items.clear()
                items.addAll(list)
                liveData.postValue(Result.success())
                return
            }
            fetchDeviceModel(liveData) { data ->
                items.clear()
                items.addAll(data?.mapShowType.orEmpty())
            }
        }

        fun uploadIcon(filePath: String, index: Int) {
            // Loading is hidden again in both onError and onSuccess.
            showLoading()
            fileRepository.upload(
                filePath,
                object : NetListener<Resp.Files> {
                    override fun onError(message: String) {
                        hideLoading()
                        iconFileLiveData.postValue(
                            TypedResult.failure(ErrorInfo(prompt = message))
                        )
                    }

                    override fun onSuccess(t: Resp.Files?) {
                        hideLoading()
                        val list = t?.list.orEmpty()
                        // An empty or null file list is reported as a failure with a fixed prompt.
                        if (list.isNotEmpty()) {
                            iconFileLiveData.postValue(
                                TypedResult.success(list.firstOrNull()).apply {
                                    // The slot index goes into the result's extras, so
                                    // onIconUploaded knows which thumb to fill.
                                    extras = Bundle().apply { putInt("index", index) }
                                }
                            )
                        } else {
                            iconFileLiveData.postValue(
                                TypedResult.failure(ErrorInfo(prompt = "上传图片出错"))
                            )
                        }
                    }

                    override fun onStart(acceptStr: String) {
                    }

                    override fun onProgress(bean: ProgressBean) {
                    }

                    override fun onComplete(completeMsg: String) {
                    }
                }
            )
        }

        fun uploadAttrsFile(fileName: String, body: RequestBody) {
            showLoading()
            fileRepository.uploadRequestBody(
                fileName,
                body,
                object : NetListener<Resp.Files> {
                    override fun onError(message: String) {
                        hideLoading()
                        attrsFileLiveData.postValue(
                            TypedResult.failure(ErrorInfo(prompt = message))
                        )
                    }

                    override fun onSuccess(t: Resp.Files?) {
                        hideLoading()
                        // Only the first returned file is used.
                        val file = t?.list?.firstOrNull()
                        if (file != null) {
                            // The file takes the local file name, so item8 shows the name the user
                            // picked.
                            file.name = fileName
                            attrsFileLiveData.postValue(TypedResult.success(file))
                        } else {
                            attrsFileLiveData.postValue(
                                TypedResult.failure(ErrorInfo())
                            )
                        }
                    }

                    override fun onStart(acceptStr: String) {
                    }

                    override fun onProgress(bean: ProgressBean) {
                    }

                    override fun onComplete(completeMsg: String) {
                    }
                }
            )
        }

        fun submitDeviceModel(params: Det.DeviceModel.Data) {
            // The call is created before loading is shown, and the result goes to submitLiveData.
            val call = moduleService.addDeviceModel(params)
            val liveData = submitLiveData
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // When the token-expiry handler takes the code, nothing is posted, so the
                    // activity receives no result for this submit.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.postValue(Result(true))
                }
            })
        }

        /**
         * Shared by both list loads. A success caches the model, even when it is null, and then
         * runs the consumer. A null model leaves the list empty, so the observer's follow-up call
         * shows a message.
         */
        fun fetchDeviceModel(liveData: MutableLiveData<Result>, consumer: (Det.DeviceModel?) -> Unit) {
            val call = moduleService.getDeviceModel()
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Det.DeviceModel>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.postValue(Result.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Det.DeviceModel>) {
                    hideLoading()
                    val model = t.data
                    deviceModel = model
                    consumer(model)
                    liveData.postValue(Result.success())
                }
            })
        }
    }

    companion object {
        /**
         * Builds a new list on every call, keyed "0" and "1". These keys are what submitDevice
         * sends for isVedio and isWarn.
         */
        private fun defaultOptions(): ArrayList<KeyValuePair> = arrayListOf(
            StringPair("0", ""),
            StringPair("1", ""),
        )
    }
}
