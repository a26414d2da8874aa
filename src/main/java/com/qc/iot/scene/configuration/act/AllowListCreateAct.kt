/*
 * Form screen that creates or edits one allow/deny list entry: name, ID card number, note, phone,
 * list type and a face image. Launcher.buildIntent packs the inputs into intent extras. The nested
 * Vm resolves an AllowListApi by class name, uploads picked images through ImageUploader and
 * submits the form through modify. Results come back through three observable values: fileResult
 * fills the thumbnail, and saveResult or bundleResult close the screen with RESULT_OK. initView
 * registers the observers and calls loadApi before any input is possible; if no AllowListApi was
 * resolved, save does nothing and shows no loading.
 */
package com.qc.iot.scene.configuration.act

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import androidx.core.content.ContextCompat

import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActN001Binding
import com.qc.support.entity.Resp
import com.qc.support.jetpack.LiveData
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean

import app.dialog.selector.MediaPickDialog
import ui.ext.setGone
import ui.ext.createDialog
import app.upload.ImageUploader
import app.helper2.handleTokenExpired
import app.helper2.openAppSettings
import app.helper2.orDefault
import app.helper2.pickAlbum
import app.helper2.setDivider
import app.helper2.takePhoto
import app.viewmodel.ObservableValue
import app.model.pair.IntStringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleMarker
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import com.qcloud.qclib.imageselect.widget.CutImageView
import app.util2.ScreenUtils

import java.util.Collections

/**
 * 新增白名单
 */
class AllowListCreateAct :
    ThmAct<SceneConfigActN001Binding, AllowListCreateAct.Vm>() {

    /**
     * Holds the resolved api client and posts every outcome to observable values, so the activity
     * only reacts through observers.
     */
    class Vm : ThemeViewModel() {
        /**
         * Stays null unless loadApi resolves an object implementing AllowListApi; while null, save
         * makes no request.
         */
        private var apiClient: AllowListApi? = null

        private val api by lazy { ImageUploader() }
        /**
         * Carries the first uploaded file on success or an error prompt; it is read through
         * observeFileResult.
         */
        private val fileResult by lazy { ObservableValue<TypedResult<Resp.File>>() }
        /**
         * Used only by save when no list position was given.
         */
        private val saveResult by lazy { ObservableValue<Result>() }
        /**
         * Used only by save when a position was given; on success it carries the submitted values
         * back.
         */
        private val bundleResult by lazy { ObservableValue<TypedResult<Bundle>>() }

        /**
         * Loads the named class and passes it to obtain. Any exception, such as an unknown or
         * empty class name, is printed and swallowed, and apiClient keeps its previous value.
         */
        fun loadApi(className: String) {
            try {
                val clz = Class.forName(className) as Class<ModuleMarker>
                val api = obtain(clz)
                if (api is AllowListApi) {
                    apiClient = api
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun uploadImage(localPath: String) {
            showLoading()
            api.upload(localPath, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    hideLoading()
                    fileResult.postValue(TypedResult<Resp.File>(false, error = ErrorInfo(prompt = message)))
                }

                override fun onProgress(bean: ProgressBean) {}

                override fun onComplete(completeMsg: String) {}

                override fun onError(acceptStr: String) {}

                // A null response or a missing list counts as empty and posts the "上传图片出错" error.
                override fun onSuccess(t: Resp.Files?) {
                    hideLoading()
                    val list = t?.list ?: Collections.emptyList()
                    if (list.isNotEmpty())
                        // Only the first returned file is used; if two files come back, list[0]
                        // wins.
                        fileResult.postValue(TypedResult(true, list[0]))
                    else
                        fileResult.postValue(TypedResult<Resp.File>(false, error = ErrorInfo(prompt = "上传图片出错")))
                }
            })
        }

        fun observeSaveResult(): LiveData<Result?> {
            return saveResult
        }

        fun observeBundleResult(): LiveData<TypedResult<Bundle>?> {
            return bundleResult
        }

        /**
         * The position po picks the result channel. A non-null po posts to bundleResult with all
         * submitted values, so the caller can update that row. A null po posts a plain Result to
         * saveResult. Both branches call modify with sn as its first argument.
         */
        fun save(sn: String, po: Int?, name: String?, id: String?, belong: String?, phone: String?, type: String?, url: String?) {
            if (po != null) {
                apiClient?.modify(sn, name, id, belong, phone, type, url)?.let { call ->
                    showLoading()
                    call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onError(code: Int, message: String) {
                            hideLoading()
                            // 无需提示的错误码直接返回
                            if (handleTokenExpired(code)) {
                                return
                            }
                            val error = ErrorInfo(code, message)
                            bundleResult.postValue(TypedResult<Bundle>(false, error = error))
                        }

                        override fun onSuccess(t: BaseResponse<Any>) {
                            hideLoading()
                            // The bundle keys match the extra names buildIntent uses, except sn
                            // and url. Here po is at least 0, because submit turns negative
                            // positions into null.
                            val bundle = Bundle()
                            bundle.putInt("position", po)
                            bundle.putString("name", name)
                            bundle.putString("id", id)
                            bundle.putString("belong", belong)
                            bundle.putString("phone", phone)
                            bundle.putString("type", type)
                            bundle.putString("url", url)
                            bundleResult.postValue(TypedResult(true, bundle))
                        }
                    })
                }
            } else {
                apiClient?.modify(sn, name, id, belong, phone, type, url)?.let { call ->
                    val result = saveResult
                    showLoading()
                    call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onError(code: Int, message: String) {
                            hideLoading()
                            // 无需提示的错误码直接返回
                            if (handleTokenExpired(code)) {
                                return
                            }
                            val error = ErrorInfo(code, message)
                            result.postValue(Result(false, error))
                        }

                        override fun onSuccess(t: BaseResponse<Any>) {
                            hideLoading()
                            result.postValue(Result(true))
                        }
                    })
                }
            }
        }

        fun observeFileResult(): LiveData<TypedResult<Resp.File>?> {
            return fileResult
        }
    }

    // 编辑模式
    private val isEditMode by lazy {
        // Edit mode depends only on the "id" extra, which buildIntent fills from idCardNum. Any
        // non-empty ID card number opens the screen in edit mode, whatever the position is.
        val id = intent?.getStringExtra("id").orDefault()
        id.isNotEmpty()
    }

    // 允许/禁止列表类型
    private val allowListOptions by lazy {
        // The keys 1 and 2 are what submit sends as the type string ("1" or "2"). fillForm matches
        // on the same strings.
        arrayListOf(IntStringPair(1, "白名单"), IntStringPair(2, "黑名单"))
    }

    private val permChecker by lazy { ActPerChecker(this) }

    /**
     * Observers are registered first and loadApi runs before the views are wired. fillForm runs
     * last, so the values from the extras override the form's initial state.
     */
    override fun initView() {
        observeResults()

        val viewModel = viewModel
        // 模块
        viewModel.loadApi(intent?.getStringExtra("className").orDefault())

        val binding = binding
        binding.toolbar.setTitle(if (isEditMode) "编辑白名单" else "新增白名单")
        binding.parentLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

        // 身份证号输入框仅接收数字和X，最长18位
        val digits = "0123456789Xx"
        val editText = binding.item2.editText
        editText.keyListener = DigitsKeyListener.getInstance(digits)
        editText.filters = arrayOf(InputFilter.LengthFilter(18))

        binding.item5.initOpts(allowListOptions)
        binding.thumbView.mOnAddClickListener = {
            showImageSourceDialog()
        }

        // Clearing item6 as well matters because submit sends item6's value as the face url.
        binding.thumbView.mOnDeleteClickListener = {
            binding.thumbView.setImageUrl(null)
            binding.item6.setValue(null)
        }

        binding.bnSave.setOnClickListener {
            submit()
        }

        if (isEditMode) {
            fillForm()
        }
    }

    private fun observeResults() {
        viewModel.observeFileResult().observe(this) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                setThumbUrl(result.data?.url)
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }

        viewModel.observeSaveResult().observe(this) { result ->

            result ?: return@observe
            if (result.isSuccess) {
                showMessage("保存成功")
                // An empty result intent; the caller learns only that a save succeeded.
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }

        viewModel.observeBundleResult().observe(this) { result ->

            result ?: return@observe
            if (result.isSuccess) {
                showMessage("编辑成功")
                val intent = Intent()
                // Returns the caller's own position extra (-1 if it is absent), so the caller
                // knows which row to refresh. A failure shows a generic message instead of the
                // error text.
                setResult(RESULT_OK, intent.putExtra("position", getIntent()?.getIntExtra("position", -1)))
                finish()
            } else {
                showMessage("编辑失败")
            }

        }
    }


    // 填充表单
    private fun fillForm() {
        val binding = binding
        binding.item1.setValue(intent?.getStringExtra("name"))
        binding.item2.setValue(intent?.getStringExtra("id"))
        // The ID number is hidden in edit mode, so it cannot be changed. It is still submitted and
        // still passes submit's non-empty check.
        binding.item2.setGone()
        binding.item3.setValue(intent?.getStringExtra("belong"))
        binding.item4.setValue(intent?.getStringExtra("phone"))
        val options = allowListOptions
        // The "type" extra is compared with each key as a string. For example, "2" selects 黑名单. A
        // missing or unknown type falls back to the first option, 白名单.
        val selectedKey = options.firstOrNull {
            it.key.toString() == intent?.getStringExtra("type")
        }

        binding.item5.setValue(selectedKey ?: options[0])

        // setThumbUrl also writes item6. The next line then replaces item6 with the "url1" value,
        // so submit sends url1 unless a new image is uploaded.
        setThumbUrl(intent?.getStringExtra("url2"))
        binding.item6.setValue(intent?.getStringExtra("url1"))
    }


    private fun submit() {
        val binding = binding
        // Checks name, ID number and note in that order and stops at the first empty one. Phone
        // and image are optional.
        if (binding.item1.value.isEmpty()) {
            showMessage("请输入姓名")
            return
        }

        if (binding.item2.value.isEmpty()) {
            showMessage("请输入身份证号码")
            return
        }

        if (binding.item3.value.isEmpty()) {
            showMessage("请输入所属/备注")
            return
        }

        val sn = intent?.getStringExtra("sn").orDefault()
        // The -1 default and takeIf turn a missing or negative position into null, which selects
        // the saveResult path. A position of 3 selects the bundleResult path.
        val po = intent?.getIntExtra("position", -1)?.takeIf { it >= 0 }
        val name = binding.item1.value
        val id = binding.item2.value
        val belong = binding.item3.value
        val phone = binding.item4.value
        val type = binding.item5.value
        val url2 = binding.item6.value
        // Sends "1" or "2" for the chosen option, or null when nothing is selected.
        viewModel.save(sn, po, name, id, belong, phone, type?.key?.toString(), url2)
    }

    private fun showImageSourceDialog() {
        val dialog = MediaPickDialog(this)
        dialog.setOnCameraClick {
            takePhoto()
        }
        dialog.setOnAlbumClick {
            pickFromAlbum()
        }
        dialog.show()
    }

    /**
     * Keeps the stored url and the thumbnail in step; item6 holds the value that submit reads.
     */
    private fun setThumbUrl(url: String?) {
        val binding = binding
        binding.item6.setValue(url)
        binding.thumbView.setImageUrl(url)
    }

    /**
     * Asks for camera and both storage permissions together. Once they are granted, it opens the
     * camera with a square crop as wide as the screen and uploads the resulting path. An empty
     * path or a failure shows "获取图片失败".
     */
    private fun takePhoto() {
        val width = ScreenUtils.getScreenWidth(this)
        val checker = permChecker
        checker.requestPermissions({
            val param = ImageCropAct.CutParam(CutImageView.SHAPE_RECT, width, width)
            takePhoto(CameraIntent(this@AllowListCreateAct, param), {
                if (it.isEmpty()) {
                    showMessage("获取图片失败")
                } else {
                    viewModel.uploadImage(it)
                }
            }, {
                showMessage("获取图片失败")
            })
        }, {
            // Denial branch: the activity is fetched again and may be null, in which case no
            // dialog is shown.
            val activity = checker.getActivity()
            if (activity != null) {
                val cameraGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                // Storage counts as granted only when both the write and the read permission are
                // granted.
                val storageGranted = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .map { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
                        .all { it }
                // 按未开启的权限选择提示语
                val message = if (cameraGranted && !storageGranted) {
                    "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                } else if (!cameraGranted && storageGranted) {
                    "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                } else {
                    "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                }
                // Confirming opens this app's system settings page so the user can grant the
                // permissions by hand.
                activity.createDialog().setContent(message).setConfirmText("去开启").setConfirmListener {
                    checker.getActivity()?.openAppSettings()
                }.show()
            }
        }, "访问存储空间/相机权限说明",
                "用于上传人脸图片功能中使用相机拍摄图片和读写图片文件。", Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Album flow with the same square, screen-width crop as the camera. Only the first picked path
     * is uploaded.
     */
    private fun pickFromAlbum() {
        val width = ScreenUtils.getScreenWidth(this)
        pickAlbum(
                AlbumIntent(
                        this,
                        cutParam = ImageCropAct.CutParam(CutImageView.SHAPE_RECT, width, width),
                        title = "访问存储空间权限说明",
                        path = "用于上传人脸图片功能中读写图片文件。"
                ),
                {
                    if (it.isEmpty()) {
                        showMessage("获取图片失败")
                    } else {
                        viewModel.uploadImage(it[0])
                    }
                }, {
            showMessage("获取图片失败")
        })
    }

    /**
     * The contract that loadApi looks for. A null call from modify makes save do nothing and show
     * no loading.
     */
    interface AllowListApi {
        fun modify(id: String, name: String?, card: String?, belong: String?, phone: String?, type: String?, faceUrl: String?): ModuleCall<BaseResponse<Any>>?
    }

    companion object Launcher {
        /**
         * Parameter names differ from the extra keys: id goes to "sn", idCardNum to "id", faceUrl
         * to "url1" and url2 to "url2". A non-empty idCardNum opens edit mode, and a non-negative
         * pos sends results through bundleResult.
         */
        fun buildIntent(context: Context, className: String?, id: String?, pos: Int? = null, name: String? = null, idCardNum: String? = null, belong: String? = null, phone: String? = null, type: String? = null, faceUrl: String? = null, url2: String? = null): Intent {
            return Intent(context, AllowListCreateAct::class.java).putExtra("className", className)
                    .putExtra("sn", id)
                    .putExtra("position", pos)
                    .putExtra("name", name)
                    .putExtra("id", idCardNum)
                    .putExtra("belong", belong)
                    .putExtra("phone", phone)
                    .putExtra("type", type)
                    .putExtra("url1", faceUrl)
                    .putExtra("url2", url2)
        }
    }
}
