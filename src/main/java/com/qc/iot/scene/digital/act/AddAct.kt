/*
 * Creates a digital scene or edits an existing one, switching on whether the "id" extra is empty.
 * The type and area rows load their options through Vm only on the first tap. Each Vm request
 * posts its outcome to its own LiveData, and the observers set up in initView turn that into a
 * dialog, a filled form, an icon or a finished page. The icon goes from MediaPickDialog to the
 * camera or album with a square crop, then to Vm.uploadIcon, and the returned address is kept in
 * iconUrl. save reads the form, the two dialogs' selections and iconUrl, and a successful save
 * ends the activity with RESULT_OK.
 */
package com.qc.iot.scene.digital.act

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.dialog.selector.MediaPickDialog
import app.dialog.selector.OptionDialog
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.pickAlbum
import app.helper2.setDivider
import app.helper2.takePhoto
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import app.ui.contract.KeyValuePair
import app.upload.ImageUploader
import app.util2.ScreenUtils
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActAddBinding
import com.qc.iot.scene.digital.entity.DevOpt
import com.qc.iot.scene.digital.entity.RegionOpts
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.module.IModule
import com.qc.support.entity.Resp
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.imageselect.widget.CutImageView
import org.json.JSONObject

/**
 * 新增/编辑数字场景：名称、设备类型、区域、图标与启用状态。编辑时只改名称、图标与状态。
 */
class AddAct : ThmAct<ScDgActAddBinding, AddAct.Vm>() {

    /**
     * Read from the intent on every access; createIntent stores the id it is given, and a missing
     * extra goes through orDefault().
     */
    private val keyExtra: String get() = intent?.getStringExtra("id").orDefault()

    /**
     * Edit mode is decided only by the extra being non-empty, so an empty id opens the add form.
     */
    private val isEdit get() = keyExtra.isNotEmpty()

    /**
     * Address submitted by save; showDetail and a successful upload set it, the delete button
     * clears it, and a failed upload leaves it as it was.
     */
    private var iconUrl = ""

    private val permChecker by lazy { ActPerChecker(this) }

    /**
     * save reads the type key from this dialog's selection; the select listener only changes the
     * row text.
     */
    private val typeDialog: OptionDialog by lazy {
        OptionDialog(this).apply {
            setTitle("请选择设备类型")
            setOnSelectListener { binding.formItem2.setValue(it.value) }
        }
    }

    /**
     * Same as typeDialog, but for the area key sent as communityId.
     */
    private val areaDialog: OptionDialog by lazy {
        OptionDialog(this).apply {
            setTitle("请选择区域")
            setOnSelectListener { binding.formItem3.setValue(it.value) }
        }
    }

    override fun initView() {
        binding.toolbar.setTitle(if (isEdit) "编辑数字场景" else "新增数字场景")
        binding.formLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
        // The first tap loads the options and later taps reopen the dialog with the cached list.
        binding.formItem2.setOnClickListener { showPicker(typeDialog) { viewModel.loadTypes() } }
        binding.formItem3.setOnClickListener { showPicker(areaDialog) { viewModel.loadAreas() } }
        // New scenes start enabled; in edit mode showDetail overwrites this from the loaded scene.
        binding.statusSwitch.setChecked(true)
        binding.thumbView.mOnAddClickListener = { showIconSourceDialog() }
        // Clearing iconUrl makes the next save submit no icon.
        binding.thumbView.mOnDeleteClickListener = {
            iconUrl = ""
            binding.thumbView.setImageUrl(null)
        }
        // The left button closes without setting a result.
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { save() }

        // All observers are registered before loadDetail can post anything.
        viewModel.typesLive.observe(this) { showOptions(typeDialog, it) }
        viewModel.areasLive.observe(this) { showOptions(areaDialog, it) }
        viewModel.detailLive.observe(this) { showDetail(it) }
        viewModel.saveLive.observe(this) { showSaveResult(it) }
        viewModel.iconLive.observe(this) { showIcon(it) }

        // The disabled pickers never get a selection in edit mode, so save skips its type and area
        // checks and sends both keys through orDefault().
        if (isEdit) {
            // 编辑时设备类型与区域不再提交，只显示
            binding.formItem2.isEnabled = false
            binding.formItem3.isEnabled = false
            // The loading layout stays until showDetail shows the content or an error.
            binding.emptyLayout.displayLoadingLayout()
            viewModel.loadDetail(keyExtra)
        } else {
            binding.emptyLayout.showContent()
        }
    }

    /** 选项未加载时先加载，加载结果再弹出选择框 */
    private fun showPicker(dialog: OptionDialog, load: () -> Unit) {
        // The load posts to typesLive or areasLive, whose observer fills and shows this dialog, so
        // one tap is enough. If the list comes back empty it is never stored, and the next tap
        // loads again.
        if (dialog.getOptions().isEmpty()) load() else dialog.show()
    }

    private fun showOptions(dialog: OptionDialog, result: TypedResult<List<KeyValuePair>>) {
        val options = result.data.orEmpty()
        when {
            // A failure is reported first; an empty success only shows a message and leaves the
            // dialog unopened.
            !result.isSuccess -> showMessage(result.getErrorMessage(this))
            options.isEmpty() -> showMessage("暂无数据")
            else -> {
                dialog.setOptions(options)
                dialog.show()
            }
        }
    }

    private fun showDetail(result: TypedResult<Scene.Detail>) {
        // A failed detail load replaces the whole form with the error layout.
        if (!result.isSuccess) {
            binding.emptyLayout.displayErrorLayout(result.getErrorMessage(this))
            return
        }
        binding.emptyLayout.showContent()
        val detail = result.data
        val scene = detail?.digitalScene
        binding.formItem1.setValue(scene?.name)
        // The lists are only joined for display with a full-width comma, so types "A" and "B" show
        // as "A，B"; no dialog selection is made.
        binding.formItem2.setValue(detail?.deviceType?.joinToString("，") { it.value })
        binding.formItem3.setValue(detail?.community?.joinToString("，") { it.value })
        // A missing scene or status counts as enabled.
        binding.statusSwitch.setChecked(scene?.isOn ?: true)
        iconUrl = scene?.iconUrl.orDefault()
        binding.thumbView.setImageUrl(iconUrl)
    }

    /** 图标：拍照或相册选图，裁剪后上传，保存时提交其地址 */
    private fun showIconSourceDialog() {
        MediaPickDialog(this).apply {
            setOnCameraClick { takeIconPhoto() }
            setOnAlbumClick { pickIconFromAlbum() }
        }.show()
    }

    private fun iconCutParam(): ImageCropAct.CutParam {
        // Square crop as wide as the screen; a 1080 px screen gives a 1080 × 1080 crop.
        val width = ScreenUtils.getScreenWidth(this)
        return ImageCropAct.CutParam(CutImageView.SHAPE_RECT, width, width)
    }

    private fun uploadIcon(path: String?) {
        // A null or empty path is reported without calling Vm.
        if (path.isNullOrEmpty()) showMessage("获取图片失败") else viewModel.uploadIcon(path)
    }

    private fun takeIconPhoto() {
        // The camera opens only after the permissions are granted; a refusal shows the explanatory
        // message instead.
        permChecker.requestPermissions({
            takePhoto(CameraIntent(this, iconCutParam()), { uploadIcon(it) }, { showMessage("获取图片失败") })
        }, {
            showMessage("您还没有开启“存储空间”和“相机”权限，开启后才能上传图标。")
        }, "访问存储空间/相机权限说明", "用于拍摄并上传场景图标。",
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun pickIconFromAlbum() {
        // Only the first picked path is uploaded.
        pickAlbum(
            AlbumIntent(this, cutParam = iconCutParam(), title = "访问存储空间权限说明", path = "用于上传场景图标。"),
            { uploadIcon(it.firstOrNull()) }, { showMessage("获取图片失败") }
        )
    }

    private fun showIcon(result: TypedResult<Resp.File>) {
        if (!result.isSuccess) {
            showMessage(result.getErrorMessage(this))
            return
        }
        // iconUrl changes only on success and is set before the thumbnail.
        iconUrl = result.data?.url.orDefault()
        binding.thumbView.setFile(result.data)
    }

    private fun showSaveResult(result: Result) {
        if (result.isSuccess) {
            showMessage("保存成功")
            // The result carries an empty Intent; the caller gets nothing but RESULT_OK.
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    private fun save() {
        val name = binding.formItem1.value
        // The name is required in both modes.
        if (name.isEmpty()) {
            showMessage("请输入场景名称")
            return
        }
        val type = typeDialog.getSelected()
        val area = areaDialog.getSelected()
        if (!isEdit && type == null) {
            showMessage("请选择设备类型")
            return
        }
        if (!isEdit && area == null) {
            showMessage("请选择区域")
            return
        }
        // A key that is not a String, or no selection, becomes orDefault(); the switch being on is
        // sent as status 0 and off as 1.
        viewModel.save(
            isEdit, keyExtra, name,
            (type?.key as? String).orDefault(), (area?.key as? String).orDefault(),
            iconUrl, if (binding.statusSwitch.isChecked()) 0 else 1
        )
    }

    /**
     * Each request writes to its own LiveData; showLoading and hideLoading bracket every call
     * except loadDetail, whose progress is shown by the page's empty layout.
     */
    class Vm : ThemeViewModel() {
        /**
         * The !! makes a missing module fail on first use.
         */
        private val module: IModule by lazy { obtain(IModule::class.java)!! }

        val typesLive by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }
        val areasLive by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }
        val detailLive by lazy { MutableLiveData<TypedResult<Scene.Detail>>() }
        val saveLive by lazy { MutableLiveData<Result>() }
        val iconLive by lazy { MutableLiveData<TypedResult<Resp.File>>() }
        private val uploader by lazy { ImageUploader() }

        /** Token-expired codes are handled by TokenUtils and post nothing. */
        private fun <T> post(live: MutableLiveData<TypedResult<T>>, code: Int, message: String) {
            // Any other code becomes a failure that carries both the code and the message.
            if (!code.handleTokenExpired()) live.value = TypedResult.failure(ErrorInfo(code, message))
        }

        fun loadTypes() {
            showLoading()
            module.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<DevOpt>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<DevOpt>>) {
                    hideLoading()
                    // Null data or a null list becomes an empty success, which showOptions reports
                    // as having no data.
                    typesLive.value = TypedResult.success(t.data?.list.orEmpty())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    post(typesLive, code, message)
                }
            })
        }

        fun loadAreas() {
            showLoading()
            module.getSceneArea().enqueue(object : ModuleCallback<BaseResponse<RegionOpts>> {
                override fun onSuccess(t: BaseResponse<RegionOpts>) {
                    hideLoading()
                    // The area options come from communityList.
                    areasLive.value = TypedResult.success(t.data?.communityList.orEmpty())
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    post(areasLive, code, message)
                }
            })
        }

        fun loadDetail(id: String) {
            module.detail(id).enqueue(object : ModuleCallback<BaseResponse<Scene.Detail>> {
                override fun onSuccess(t: BaseResponse<Scene.Detail>) {
                    // The data may be null; showDetail then fills the form with blanks and the
                    // defaults.
                    detailLive.value = TypedResult.success(t.data)
                }

                override fun onError(code: Int, message: String) = post(detailLive, code, message)
            })
        }

        /** 上传到 app/file/appAdd，取返回的第一个文件 */
        fun uploadIcon(path: String) {
            showLoading()
            // Only onError and onSuccess post to iconLive, and both hide the loading first.
            uploader.upload(path, object : NetListener<Resp.Files> {
                // 上传失败经 onStart 报告
                override fun onStart(msg: String) = onError(msg)

                // Progress and completion are ignored.
                override fun onProgress(progressBean: ProgressBean) {}

                override fun onComplete(msg: String) {}

                override fun onError(msg: String) {
                    hideLoading()
                    iconLive.value = TypedResult.failure(ErrorInfo(prompt = msg))
                }

                override fun onSuccess(data: Resp.Files?) {
                    hideLoading()
                    // Only the first returned file is used; a null or empty list is reported as a
                    // failure.
                    val file = data?.list?.firstOrNull()
                    iconLive.value = if (file != null) TypedResult.success(file)
                    else TypedResult.failure(ErrorInfo(prompt = "上传图片出错"))
                }
            })
        }

        fun save(isEdit: Boolean, id: String, name: String, deviceTypeId: String, communityId: String,
                 iconUrl: String, status: Int) {
            showLoading()
            // isEdit and id are passed through with the form values.
            module.save(isEdit, id, name, deviceTypeId, communityId, iconUrl, status)
                .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                    override fun onSuccess(t: BaseResponse<JSONObject>) {
                        hideLoading()
                        saveLive.value = Result.success()
                    }

                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // Token-expired codes post nothing, so the page stays open with no
                        // message.
                        if (!code.handleTokenExpired()) saveLive.value = Result.failure(ErrorInfo(code, message))
                    }
                })
        }
    }

    /**
     * A companion named FACTORY, so Java callers reach createIntent through AddAct.FACTORY.
     */
    companion object FACTORY {
        /** id 为空时新增，否则编辑该场景 */
        fun createIntent(context: Context, id: String?): Intent =
            Intent(context, AddAct::class.java).putExtra("id", id)
    }
}
