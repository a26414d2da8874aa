/*
 * Backs the profile screen by loading the user's info, logging out and uploading a new avatar,
 * with each outcome exposed through its own LiveData. Changing the avatar takes two requests in
 * order: the image file is uploaded first, then the first returned file's id goes to the user
 * module, and EditHeadCallback reports the final result. Failures to load user info go to the
 * inherited errorValue, while logout and upload outcomes go to logoutState and uploadState.
 */
package com.qcloud.iot.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.support.entity.Resp
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qc.iot.entity.User
import com.qc.iot.basic.entity.UserInfo
import com.qcloud.iot.R
import com.qcloud.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.upload.ImageUploader
import app.helper.MaxDevicesConfig
import app.util2.StringUtils
import app.module.base.ModuleCallback
import app.net.callback.NetListener
import app.util2.TokenManager
import org.json.JSONObject

class MineVMImpl : BaseViewModel() {

    private val userModule: IUserModule = getModule(IUserModule::class.java)
    private val dataSource: ImageUploader = ImageUploader()

    val userData = MutableLiveData<UserInfo>()
    val uploadState = MutableLiveData<LoadResBean>()
    val logoutState = MutableLiveData<LoadResBean>()

    fun loadUserInfo() {
        userModule.loadUserInfo().enqueue(object : ModuleCallback<BaseResponse<UserInfo>> {
            override fun onError(code: Int, message: String) {
                errorValue.setValue(LoadResBean.Companion.builder().isHandle(true).message(message).build())
            }

            override fun onSuccess(t: BaseResponse<UserInfo>) {
                // A response without data is reported as an error rather than published. When data
                // is present, its map device limit, if set, is stored in MaxDevicesConfig before
                // userData updates.
                if(t.data != null){
                    t.data?.mDevMaxNumOnMap?.let {
                        MaxDevicesConfig.instance.setMaxDevicesOnMap(it)
                    }
                    userData.setValue(t.data!!)
                }else{
                    errorValue.setValue(LoadResBean.Companion.builder().isHandle(true).message(R.string.mine_data_null).build())
                }


            }
        })
    }

    fun logout() {
        userModule.logout().enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onError(code: Int, message: String) {
                logoutState.setValue(LoadResBean.Companion.builder().isHandle(false).message(message).build())
            }

            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // The token is cleared only after the server confirms logout; on failure it stays
                // and logoutState reports not handled.
                TokenManager.clearToken()
                logoutState.setValue(LoadResBean.Companion.builder().isHandle(true).message(R.string.toast_logout_success).build())
            }
        })
    }

    fun uploadUserHead(file: String) {
        // postValue lets the result be published from whichever thread the upload or edit callback
        // runs on.
        val showResult: (LoadResBean.Companion.Builder) -> Unit = { uploadState.postValue(it.build()) }
        // One builder, starting as not handled, is shared by every failure path, so each only has
        // to set a message.
        val resultBuilder = LoadResBean.Companion.builder().isHandle(false)
        dataSource.upload(file, object : NetListener<Resp.Files> {
            override fun onSuccess(bean: Resp.Files?) {
                // A null bean, a null list or an empty list all yield null and fall to the
                // upload-failure branch; with several files only the first is used.
                val result = bean?.list?.takeIf { it.isNotEmpty() }?.get(0)
                result?.let {
                    userModule.editUserHead(it.id.orEmpty())
                            .enqueue(EditHeadCallback(showResult, it.url.orEmpty(), resultBuilder))
                } ?: run {
                    resultBuilder.message(R.string.mine_upload_fail)
                    showResult.invoke(resultBuilder)
                }
            }

            override fun onError(msg: String) {
                resultBuilder.message(msg)
                showResult.invoke(resultBuilder)
            }

            override fun onStart(acceptStr: String) {
            }

            override fun onComplete(completeMsg: String) {
            }

            override fun onProgress(bean: ProgressBean) {
            }
        })
    }

}
