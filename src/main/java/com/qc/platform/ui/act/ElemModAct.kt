/*
 * Screen for creating or editing one element: an empty id extra selects AddMode, and any other id
 * selects EditMode, which loads the element through the refresh layout and fills the form. The
 * form combines text items, three option dialogs (type, data type and status) and a thumbnail
 * whose image is taken by camera or album and then uploaded by the Vm. initView registers the
 * LiveData observers first, then lets the strategy set up the mode, then wires the clicks.
 * Submitting reads the text items and the pickers' selections into a Data object and checks the
 * required fields. The strategy then calls add or edit, and a successful save returns RESULT_OK
 * and closes the screen.
 */
package com.qc.platform.ui.act

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct020Binding
import com.qc.platform.entity.Det
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.platform.ui.frag.ElemMngFrag
import com.qc.support.entity.Resp
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import app.dialog.selector.MediaPickDialog
import app.dialog.selector.OptionDialog
import app.error.layout.ErrorLayoutRetryConfigurer
import app.helper2.ImagePickerUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import com.qcloud.qclib.imageselect.widget.CutImageView
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import app.upload.ImageUploader
import app.util2.ScreenUtils
import ui.ext.DialogHelper
import ui.ext.UiUtils

/**
 * 新增或编辑元素
 */
class ElemModAct : ThmDataAct<PfAct020Binding, ElemModAct.Vm>() {
    /**
     * Reads the extra under the same key that newIntent writes; orDefault makes a missing extra a
     * non-null String, and an empty result means add mode.
     */
    private val elemId by lazy {
        intent?.getStringExtra("").orDefault()
    }

    /**
     * Lazy so the intent is read only on first use in initView; the choice is fixed for the life
     * of the activity.
     */
    private val modeStrategy by lazy {
        if (elemId.isEmpty()) AddMode() else EditMode()
    }

    /**
     * Starts with no options; showPickerOrLoad fills it from Vm.typeOptions on first use, and
     * submitForm later reads the type id from its selection rather than from formItem3.
     */
    private val typePicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {
                newBinding.formItem3.setOpt(it)
            }
        }
    }

    /**
     * Options are fixed at creation; AddMode preselects the first one and fillForm replaces it
     * with the loaded value.
     */
    private val dataTypePicker by lazy {
        OptionDialog(this).apply {
            setOptions(getDataTypeOpts())
            setOnSelectListener {
                newBinding.formItem4.setOpt(it)
            }
        }
    }

    /**
     * Holds the two status options; submitForm takes the status key from this picker's selection.
     */
    private val statusPicker by lazy {
        OptionDialog(this).apply {
            setOptions(getStatusOpts())
            setOnSelectListener {
                newBinding.formItem7.setOpt(it)
            }
        }
    }

    private val permissionChecker by lazy {
        ActPerChecker(this)
    }

    /**
     * Observers are bound before the strategy runs, so the load started by EditMode's autoRefresh
     * already has a listener for its result.
     */
    override fun initView() {
        bindViewModel()
        modeStrategy.applyMode(this, newBinding)
        with(newBinding) {
            ViewUtils.setDivider(
                linearLayout,
                resources.getDimensionPixelOffset(R.dimen.x16),
                7
            )
            linearLayout.background = UiUtils.createSolidBackground(this@ElemModAct, Color.WHITE)
            // The type list is fetched lazily on the first tap rather than when the screen opens.
            formItem3.setOnClickListener {
                showPickerOrLoad()
            }
            formItem4.setOnClickListener {
                showDataTypePicker()
            }
            formItem7.setOnClickListener {
                statusPicker.show()
            }
            thumbView.mOnAddClickListener = {
                showPhotoSourceDialog()
            }
            // Left button leaves without saving; right button validates and saves.
            saveButton.setLeftClickListener {
                this@ElemModAct.finish()
            }.setRightClickListener {
                submitForm()
            }
        }
    }

    /**
     * Only EditMode calls this; autoRefresh fires onRefresh, so the first load and any
     * pull-to-refresh take the same path through loadElement.
     */
    private fun setupRefresh() {
        val layout = refreshLayout
        layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadElement(elemId)
            }
        })
        layout.autoRefresh()
    }

    private fun bindViewModel() {
        viewModel.apply {
            elementLiveData.observe(this@ElemModAct) { r ->
                with(emptyLayout) {
                    // Stops the refresh header in both branches so it never stays spinning after a
                    // result.
                    refreshLayout.finishRefresh()
                    if (r.isSuccess) {
                        // After a successful load, pulling is disabled so a reload cannot
                        // overwrite what the user has typed.
                        refreshLayout.setEnableRefresh(false)
                        showContent()
                        fillForm(r.data)
                    } else {
                        displayErrorLayout(r.getErrorMessage(this@ElemModAct))
                        invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
                    }
                }
            }
            saveLiveData.observe(this@ElemModAct) {
                onSaveResult(it)
            }
            // Fires after loadTypeOptions finishes. Passing null as onEmpty means an empty cache
            // now shows a toast instead of starting another request, so a failed or empty load
            // cannot loop.
            errorLiveData.observe(this@ElemModAct) {
                showPickerOrLoad(null)
            }
            fileLiveData.observe(this@ElemModAct) {
                showUploadResult(it)
            }
        }
    }

    private fun showUploadResult(result: TypedResult<Resp.File>) {
        if (result.isSuccess) {
            newBinding.thumbView.setFile(result.data)
        } else {
            showToast(result.getErrorMessage(this))
        }
    }

    /**
     * On failure the screen stays open with the form intact; on success the caller that started
     * this screen for a result gets RESULT_OK.
     */
    private fun onSaveResult(r: Result) {
        if (!r.isSuccess) {
            showToast(r.getErrorMessage(this))
            return
        }
        showToast("")
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * element may be null, and every field then falls back to a default. Each option is rebuilt
     * only when both its key and label are present. For example, typeId "3" with a null typeName
     * clears the type field.
     */
    private fun fillForm(element: Det.Element2?) {
        val data = element?.old
        with(newBinding) {
            formItem1.setValue(data?.name.orDefault())
            formItem2.setValue(data?.unit.orDefault())
            val key3 = data?.typeId
            val val3 = data?.typeName
            val opt3 = if (key3.isNullOrEmpty() || val3.isNullOrEmpty()) {
                null
            } else {
                StringPair(data?.typeId.orDefault(), data?.typeName.orDefault())
            }
            formItem3.setOpt(opt3)
            // Keeps the picker's selection equal to the shown value, because submitForm reads keys
            // from the pickers, not from the form items.
            typePicker.select(opt3)
            val key4 = data?.dataType
            val val4 = data?.dataTypeStr
            val opt4 = if (key4.isNullOrEmpty() || val4.isNullOrEmpty()) {
                null
            } else {
                StringPair(data?.dataType.orDefault(), data?.dataTypeStr.orDefault())
            }
            formItem4.setOpt(opt4)
            dataTypePicker.select(opt4)
            formItem5.setValue(data?.armKey.orDefault())
            // Matches the stored status against the option keys "0" and "1"; any other value
            // leaves status unselected.
            val opt7 = getStatusOpts().firstOrNull {
                (it.key as? String) == data?.status
            }
            formItem7.setOpt(opt7)
            statusPicker.select(opt7)
            // element.image holds a JSON array of files and only the first is shown. A parse
            // error, a null list or an empty array (first() throws) all land in the catch and
            // clear the thumbnail.
            val image = try {
                val listType = object : TypeToken<List<Resp.File>>() {}
                val list = Gson()
                    .fromJson<List<Resp.File>>(element?.image.orDefault(), listType.type)
                list.first()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            thumbView.setFile(image)
            formItem8.setValue(data?.remarks)
        }
    }

    private fun submitForm() {
        with(newBinding) {
            val param = Det.Element2.Data().apply {
                // Taken from the loaded element; in add mode elementLiveData is never set, so id
                // stays null.
                id = viewModel.elementLiveData.value?.data?.old?.id
                name = formItem1.value
                unit = formItem2.value
                // Picker keys that are not Strings become null and then fail the required-field
                // check below.
                typeId = typePicker.getSelected()?.key as? String
                dataType = dataTypePicker.getSelected()?.key as? String
                armKey = formItem5.value
                status = statusPicker.getSelected()?.key as? String
                image = thumbView.file?.id
                remarks = formItem8.value
            }
            // Required fields in check order: name, type, armKey, status. The message at the same
            // index in list2 is shown.
            val data = arrayListOf(
                param.name,
                param.typeId,
                param.armKey,
                param.status,
            )
            val list2 = arrayListOf("", "", "", "", "")
            // forEachIndexed is inline, so return leaves submitForm itself; only the first missing
            // field is reported and nothing is sent.
            data.forEachIndexed { index, it ->
                if (it.isNullOrEmpty()) {
                    showToast(list2[index])
                    return
                }
            }
            modeStrategy.saveMode(this@ElemModAct, param)
        }
    }

    private fun showDataTypePicker() {
        dataTypePicker.show()
    }

    private fun showPhotoSourceDialog() {
        MediaPickDialog(this).apply {
            setOnCameraClick { takePhotoWithPermission() }
            setOnAlbumClick { pickAlbumImage() }
        }.show()
    }

    /**
     * Three cases: the picker already has options, so it just shows; the Vm cache is empty, so
     * onEmpty runs (by default a fresh load); or the cache is filled, so a copy goes into the
     * picker before showing. The elvis only runs when onEmpty is null, because invoke returns a
     * non-null Unit.
     */
    private fun showPickerOrLoad(onEmpty: (() -> Unit)? = {
        viewModel.loadTypeOptions()
    }) {
        if (typePicker.getOptions().isNotEmpty()) {
            typePicker.show()
            return
        }
        if (viewModel.typeOptions.isEmpty()) {
            onEmpty?.invoke()
                ?: ToastManager.show(this, "")
        } else {
            typePicker.setOptions(ArrayList(viewModel.typeOptions))
            typePicker.show()
        }
    }

    /**
     * Crops to a square as wide as the screen. The first lambda runs once the permissions are
     * granted, the second on refusal. The trailing strings and the camera and storage permissions
     * go to the checker.
     */
    private fun takePhotoWithPermission() {
        val size = ScreenUtils.getScreenWidth(this)
        permissionChecker.requestPermissions(
            {
                CameraIntent(
                    this,
                    ImageCropAct.CutParam(
                        CutImageView.SHAPE_RECT, size, size
                    )
                ).let {
                    ImagePickerUtils.takePhoto(
                        act = this,
                        intent = it,
                        onSuccess = { path ->
                            if (path.isEmpty()) {
                                showToast("")
                            } else {
                                viewModel.uploadFile(path)
                            }
                        },
                        onError = {
                            showToast("")
                        }
                    )
                }
            },
            {
                // The refusal message names whichever of camera and storage is still missing:
                // camera granted without storage asks for storage, storage without camera asks for
                // camera, and every other case asks for both.
                permissionChecker.getActivity()?.let { act ->
                    val isHasOther = ContextCompat.checkSelfPermission(
                        act,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    val isHasStorage = listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ).all {
                        ContextCompat.checkSelfPermission(
                            act,
                            it
                        ) == PackageManager.PERMISSION_GRANTED
                    }
                    DialogHelper.createDialog(act)
                        .setContent(
                            when {
                                isHasOther && !isHasStorage -> "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                                !isHasOther && isHasStorage -> "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                                else -> "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                            }
                        )
                        .setConfirmText("")
                        .setConfirmListener{
                            // Confirming opens the app's system settings so the user can grant the
                            // permissions by hand.
                            permissionChecker.getActivity()?.let {
                                ImagePickerUtils.openAppSettings(it)
                            }
                        }
                        .show()
                }
            },
            "",
            "用于上传设备图标。",
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }

    /**
     * Uses the same square crop as the camera path; only the first returned path is uploaded, and
     * an empty result shows a toast.
     */
    private fun pickAlbumImage() {
        val size = ScreenUtils.getScreenWidth(this)
        ImagePickerUtils.pickAlbum(
            act = this,
            intent = AlbumIntent(
                this,
                cutParam = ImageCropAct.CutParam(
                    CutImageView.SHAPE_RECT, size, size
                ),
                title = "",
                path = "用于上传设备图标。"
            ),
            onSuccess = {
                if (it.isEmpty()) {
                    showToast("")
                } else {
                    viewModel.uploadFile(it[0])
                }
            },
            onError = {
                showToast("")
            }
        )
    }

    companion object {
        private fun getDataTypeOpts(): ArrayList<KeyValuePair> = ElemMngFrag.buildFilterTypes(false)

        /**
         * The keys "0" and "1" are what fillForm compares with Data.status; AddMode preselects
         * index 0.
         */
        private fun getStatusOpts(): ArrayList<StringPair> = arrayListOf(
            StringPair("0", ""),
            StringPair("1", "")
        )

        /**
         * A null id leaves the extra null, so elemId falls back to its default and the screen
         * opens in add mode.
         */
        fun newIntent(context: Context, id: String? = null): Intent =
            Intent(context, ElemModAct::class.java).putExtra("", id)
    }

    /**
     * Each request reports on its own LiveData. Saving, uploading and type loading show the
     * loading indicator; loadElement does not, since the refresh header shows its progress.
     */
    class Vm : ThmVm() {
        val elementLiveData by lazy {
            MutableLiveData<TypedResult<Det.Element2>>()
        }
        val fileLiveData by lazy {
            MutableLiveData<TypedResult<Resp.File>>()
        }
        val moduleService by lazy {
            obtain(IModule3::class.java)
        }
        val uploader by lazy {
            ImageUploader()
        }
        val saveLiveData by lazy { MutableLiveData<Result>() }
        val typeOptions by lazy { arrayListOf<KeyValuePair>() }

        // 类型选项的加载结果
        val errorLiveData by lazy { MutableLiveData<Result>() }

        /**
         * Only the first returned file is used; a null or empty list is turned into a failure
         * prompting an image-upload error.
         */
        fun uploadFile(filePath: String) {
            showLoading()
            uploader.upload(filePath, object : NetListener<Resp.Files> {
                override fun onStart(acceptStr: String) {}

                override fun onProgress(bean: ProgressBean) {}

                override fun onComplete(completeMsg: String) {}

                override fun onSuccess(data: Resp.Files?) {
                    hideLoading()
                    val files = data?.list ?: emptyList()
                    if (files.isNotEmpty()) {
                        fileLiveData.value = TypedResult.success(files.first())
                    } else {
                        fileLiveData.value = TypedResult.failure(
                            ErrorInfo(
                                prompt = "上传图片出错"
                            )
                        )
                    }
                }

                override fun onError(message: String) {
                    hideLoading()
                    fileLiveData.value = TypedResult.failure(
                        ErrorInfo(
                            prompt = message
                        )
                    )
                }
            })
        }

        /**
         * When handleTokenExpired takes the code, nothing is posted, so the form neither shows an
         * error nor closes. Both callbacks hide the loading indicator first.
         */
        fun addElement2(param: Det.Element2.Data) {
            val call = moduleService.addElement(param)
            val liveData = saveLiveData
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.value = Result(
                        isSuccess = false,
                        error = ErrorInfo(code, message)
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.value = Result(
                        isSuccess = true
                    )
                }
            })
        }

        /**
         * Same flow as addElement2 but through editElement; the two share saveLiveData, so
         * onSaveResult handles both.
         */
        fun editElement2(param: Det.Element2.Data) {
            val call = moduleService.editElement(param)
            val liveData = saveLiveData
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.value = Result(
                        isSuccess = false,
                        error = ErrorInfo(code, message)
                    )
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    liveData.value = Result(
                        isSuccess = true
                    )
                }
            })
        }

        /**
         * A success with null data still counts as success, and fillForm then clears every field.
         */
        fun loadElement(id: String) {
            val call = moduleService.getElement(id)
            val liveData = elementLiveData
            call.enqueue(object : ModuleCallback<BaseResponse<Det.Element2>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    liveData.value = TypedResult(
                        isSuccess = false,
                        error = ErrorInfo(code, message)
                    )
                }

                override fun onSuccess(t: BaseResponse<Det.Element2>) {
                    liveData.value = TypedResult(
                        isSuccess = true,
                        data = t.data
                    )
                }
            })
        }

        /**
         * Replaces the cached options on each success and posts success even for an empty list;
         * the errorLiveData observer then shows a toast instead of reloading.
         */
        fun loadTypeOptions() {
            val call = moduleService.getElementTypeOpts()
            val onOpts: (Opt.ElementTypeOpts?) -> Unit = { types ->
                typeOptions.clear()
                typeOptions.addAll(types?.types.orEmpty())
                errorLiveData.setValue(Result.success())
            }
            val onFail: (ErrorInfo) -> Unit = { error ->
                errorLiveData.setValue(Result.failure(error))
            }
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Opt.ElementTypeOpts>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    onFail(ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<Opt.ElementTypeOpts>) {
                    hideLoading()
                    onOpts(t.data)
                }
            })
        }
    }

    /**
     * Splits what differs between adding and editing: initial screen setup and which save call is
     * made.
     */
    interface ModeStrategy {
        fun applyMode(act: ElemModAct, binding: PfAct020Binding)
        fun saveMode(act: ElemModAct, param: Det.Element2.Data)
    }

    /**
     * Nothing is loaded, so refresh is disabled and the content is shown at once; the first data
     * type and first status are preselected as defaults.
     */
    class AddMode : ModeStrategy {
        override fun applyMode(act: ElemModAct, binding: PfAct020Binding) {
            act.apply {
                refreshLayout.setEnableRefresh(false)
                emptyLayout.showContent()
                toolbar.setTitle("")
                with(newBinding) {
                    val dataType = getDataTypeOpts()[0]
                    formItem4.setOpt(dataType)
                    act.dataTypePicker.select(dataType)
                    val type = getStatusOpts()[0]
                    formItem7.setOpt(type)
                    act.statusPicker.select(type)
                }
            }
        }

        override fun saveMode(act: ElemModAct, param: Det.Element2.Data) {
            act.viewModel.addElement2(param)
        }
    }

    /**
     * Content appears only after the element loads through setupRefresh's autoRefresh.
     */
    class EditMode : ModeStrategy {
        override fun applyMode(act: ElemModAct, binding: PfAct020Binding) {
            act.apply {
                toolbar.setTitle("")
                setupRefresh()
            }
        }

        override fun saveMode(act: ElemModAct, param: Det.Element2.Data) {
            act.viewModel.editElement2(param)
        }
    }
}
