/*
 * Shows the signed-in user's profile and lets them change the avatar, name and sex, along with the
 * mobile number and a fixed region label. The activity fills each row from the user cached in
 * UserSession, and each tappable row opens a popup or dialog that calls a method on the nested
 * view model. The view model sends the change through the user module, updates the cached user on
 * success, and posts a TypedResult to one of three LiveData fields, which the activity observes to
 * refresh the row and show a message. A new avatar is taken from the camera or album, cropped,
 * uploaded with ImageUploader, and then set by passing the uploaded file's id to editUserHead.
 */
package com.qc.iot.ui.act

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.subclass.AlbumIntent
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.module.IUserModule
import com.qc.support.entity.Resp
import com.qc.support.permission.ActPerChecker
import com.qc.support.subclass.CameraIntent
import com.qc.support.ui.act.ImageCropAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Act003Binding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ProgressBean
import app.dialog.InputDialog
import app.dialog.selector.MediaPickPopup
import app.dialog.selector.OptionDialog
import ui.ext.createDialog
import app.user.UserSession
import app.upload.ImageUploader
import app.helper2.ImagePickerUtils
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.model.pair.StringPair
import app.model.result.TypedResult
import app.model.result.ErrorInfo
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import app.image.ImageLoader
import app.util2.ScreenUtils

class InfoAct : ThmAct<Act003Binding, InfoAct.Vm>() {

    /**
     * The keys are the values sent to the server and compared with the cached user's sex ("1" for
     * the first label, "0" for the second), and the values are the labels shown in textView4.
     */
    private val sexOptions by lazy {
        arrayListOf(StringPair("1", "男"), StringPair("0", "女"))
    }
    private val sexPicker by lazy {
        OptionDialog(this).apply {
            setOptions(sexOptions)
            setOnSelectListener { item ->
                if (item.value != binding.textView4.text.toString()) {
                    viewModel.editSex2((item.key as? String).orDefault())
                }
            }
        }
    }

    private val avatarPopup by lazy {
        MediaPickPopup(this).apply {
            setMOnClickListener(object : MediaPickPopup.Listener {
                override fun onCamera() {
                    // Both sources ask for a square crop whose side is the same get375Px value.
                    requestCamera(ScreenUtils.get375Px(this@InfoAct))
                }

                override fun onAlbum() {
                    requestAlbum(ScreenUtils.get375Px(this@InfoAct))
                }
            })
        }
    }

    private val activityChecker by lazy { ActPerChecker(this) }

    override fun initView() {
        val user = UserSession.getInstance().getUserInfo()

        binding.toolbar.setTitle("个人信息")

        binding.linearLayout1.background = createRoundDrawable()
        binding.linearLayout1.setOnClickListener { showAvatarPopup() }
        binding.imageView.let {
            ImageLoader.displayImage(this, it, user?.photo, R.mipmap.img_default_160)
        }

        binding.linearLayout2.background = createRoundDrawable()
        binding.linearLayout2.setOnClickListener { showNameDialog() }
        binding.textView2.text = user?.name

        binding.linearLayout3.background = createRoundDrawable()
        binding.linearLayout3.setOnClickListener { sexPicker.show() }
        // If the cached sex matches neither key, or there is no cached user, find returns null and
        // the row is left empty.
        binding.textView4.text = sexOptions.find { (it.key as? String) == user?.sex }?.value

        binding.linearLayout4.background = createRoundDrawable()
        binding.linearLayout5.background = createRoundDrawable()

        binding.textView1.text = user?.mobile.orDefault()
        binding.textView3.text = "中国"

        // These observers are tied to the activity's lifecycle, so results posted by the view
        // model reach the views only while the activity is active.
        viewModel.run {
            avatarResult.observe(this@InfoAct) { updateAvatar(it) }
            nameResult.observe(this@InfoAct) { updateName(it) }
            sexResult.observe(this@InfoAct) { updateSex(it) }
        }
    }

    private fun createRoundDrawable(
        color: Int = Color.WHITE,
        radius: Float = resources.getDimension(R.dimen.dp_10)
    ): GradientDrawable {
        return GradientDrawable().also {
            it.setColor(color)
            it.cornerRadius = radius
        }
    }

    private fun showAvatarPopup() {
        // The popup is anchored to the first child of the content frame; if the content view is
        // not a ViewGroup or has no child, the popup is not shown.
        val parent = findViewById<View>(android.R.id.content).run {
            if (this is ViewGroup) getChildAt(0) else null
        }
        parent?.let {
            avatarPopup.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun showNameDialog() {
        InputDialog(this, name = binding.textView2.text.toString())
            .setOnConfirmListener {
                // An empty or null entry is ignored, so the name can't be cleared this way.
                if (!it.isNullOrEmpty()) {
                    viewModel.editName2(it.orDefault())
                }
            }.show()
    }

    private fun updateAvatar(c: TypedResult<String?>) {
        if (c.isSuccess) {
            showMessage("修改成功")
            // The URL comes from the view model's success value, which is the uploaded file's URL,
            // and it is also written to the cached user so later reads of UserSession see the new
            // photo.
            val url = c.data.orDefault()
            binding.imageView.let { ImageLoader.displayImage(this, it, url, R.mipmap.img_default_160) }
            UserSession.getInstance().run {
                val item = getUserInfo()
                item?.photo = url
                setUserInfo(item)
            }
        } else {
            showMessage(c.getErrorMessage(this))
        }
    }

    private fun updateName(c: TypedResult<String?>) {
        if (c.isSuccess) {
            showMessage("修改成功")
            binding.textView2.text = c.data.orDefault()
        } else {
            showMessage(c.getErrorMessage(this))
        }
    }

    private fun updateSex(c: TypedResult<String?>) {
        if (c.isSuccess) {
            showMessage("修改成功")
            // The server returns nothing useful here, so the key that was sent is mapped back to
            // its label; an unknown key gives the orDefault value.
            binding.textView4.text = sexOptions.find { (it.key as? String) == c.data }?.value.orDefault()
        } else {
            showMessage(c.getErrorMessage(this))
        }
    }

    private fun requestCamera(px: Int) {
        // The first block starts the camera with the permissions in place; the second explains
        // what is missing; the two strings are the title and text of the rationale, followed by
        // the three permissions requested.
        activityChecker.requestPermissions({
            val cut = ImageCropAct.CutParam(width = px, height = px)
            val intent = CameraIntent(this, cut)
            ImagePickerUtils.takePhoto(this, intent, {
                // An empty path is handled as a failure and shows the same message as the error
                // callback.
                if (it.isEmpty()) {
                    showMessage(getString(R.string.str_0147))
                } else {
                    // The loading dialog goes up before the upload starts, and the result comes
                    // back through avatarResult.
                    showLoadingDialog()
                    viewModel.uploadImage(it)
                }
            }, {
                showMessage(getString(R.string.str_0147))
            })
        }, {
            // Tells which of the permissions is still missing and offers to open the app settings
            activityChecker.run {
                getActivity()?.let { host ->
                    val bool1 = ContextCompat.checkSelfPermission(host, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED
                    val bool2 =
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .map { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }
                            .all { it }
                    // Camera granted with storage missing asks only for storage, and the reverse
                    // asks only for the camera; every other case, including both missing, uses the
                    // combined message.
                    val msg = if (bool1 && !bool2) {
                        "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                    } else if (!bool1 && bool2) {
                        "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                    } else {
                        "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                    }
                    host.createDialog().setContent(msg).setConfirmText("去开启")
                        .setConfirmListener {
                            // The activity is looked up again when the button is clicked, and
                            // nothing happens if it is gone by then.
                            ImagePickerUtils.openAppSettings(getActivity() ?: return@setConfirmListener)
                        }.show()
                }
            }
        }, "访问存储空间/相机权限说明", "用于上传头像功能中使用相机拍摄图片和读写图片文件。",
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun requestAlbum(px: Int) {
        val cut = ImageCropAct.CutParam(width = px, height = px)
        val intent = AlbumIntent(this, cutParam = cut, title = getString(R.string.action_choose_image),
            path = getString(R.string.action_chose_image))
        ImagePickerUtils.pickAlbum(this, intent, {
            if (it.isEmpty()) {
                showMessage(getString(R.string.str_0147))
            } else {
                // Only the first picked path is uploaded, even if the album returns several.
                val path = it[0]
                showLoadingDialog()
                viewModel.uploadImage(path)
            }
        }, {
            showMessage(getString(R.string.str_0147))
        })
    }

    /**
     * Each profile change posts its outcome with postValue, so the network callbacks can deliver
     * results on any thread, and the activity receives them on the main thread.
     */
    class Vm : ThmVm() {
        private val userModule by lazy { obtain(IUserModule::class.java) }

        private val uploadApi by lazy { ImageUploader() }

        /**
         * Each LiveData field is created the first time it is read, which happens when initView
         * registers its observer.
         */
        val avatarResult by lazy { MutableLiveData<TypedResult<String?>>() }
        val nameResult by lazy { MutableLiveData<TypedResult<String?>>() }
        val sexResult by lazy { MutableLiveData<TypedResult<String?>>() }

        fun uploadImage(file: String) {
            uploadApi.upload(file, object : NetListener<Resp.Files> {
                override fun onStart(message: String) {
                    postAvatarFailure(ErrorInfo(prompt = message))
                }

                override fun onSuccess(data: Resp.Files?) {
                    // Only the first file in the upload response is used; a missing or empty list
                    // is reported as a failed upload.
                    val file = data?.list?.firstOrNull()
                    if (file != null) {
                        // The upload only stores the image, and the profile changes only after the
                        // file's id is sent in uploadAvatar.
                        uploadAvatar(file)
                    } else {
                        postAvatarFailure(ErrorInfo(prompt = "上传失败"))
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

        private fun postAvatarFailure(cause: ErrorInfo) {
            avatarResult.postValue(TypedResult.failure(cause))
        }

        private fun uploadAvatar(file: Resp.File) {
            val id = file.id.orDefault()
            val url = file.url.orDefault()
            // The server's response data is ignored, and on success the URL from the upload
            // response is posted instead.
            userModule.editUserHead(id).request2(
                success = {
                    avatarResult.postValue(TypedResult.success(url))
                }, failure = {
                    avatarResult.postValue(TypedResult.failure(it))
                }
            )
        }

        fun editName2(name: String) {
            // The server's response data is ignored; on success the cached user gets the name that
            // was sent, and that same name is posted.
            userModule.editName(name).request2(
                success = {
                    UserSession.getInstance().run {
                        val info = getUserInfo()?.apply { this.name = name }
                        setUserInfo(info)
                    }
                    nameResult.postValue(TypedResult.success(name))
                }, failure = {
                    nameResult.postValue(TypedResult.failure(it))
                })
        }

        fun editSex2(sex: String) {
            // Works like editName2, caching and posting the key that was sent, which updateSex
            // turns back into a label.
            userModule.editSex(sex).request2(
                success = {
                    UserSession.getInstance().run {
                        val info = getUserInfo()?.apply { this.sex = sex }
                        setUserInfo(info)
                    }
                    sexResult.postValue(TypedResult.success(sex))
                }, failure = {
                    sexResult.postValue(TypedResult.failure(it))
                })
        }

        // Shows the loading state, runs the call and passes its data or error on
        private fun <T> ModuleCall<BaseResponse<T>>.request2(success: (T?) -> Unit, failure: (ErrorInfo) -> Unit) {
            // The loading state is shown before the call is queued and hidden in both callbacks,
            // so each request shows and hides it once.
            showLoading()
            enqueue(object : ModuleCallback<BaseResponse<T>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // When the code is handled as an expired token, failure is not called, so the
                    // matching LiveData gets no value for this request.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    failure(ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<T>) {
                    hideLoading()
                    // The data may be null, and each caller here ignores it and posts its own
                    // value.
                    success(t.data)
                }
            })
        }
    }
}
