/*
 * Splash screen that waits on a timer, then either shows the privacy dialog or asks the server for
 * the latest version, and finally opens the main or login screen. The result of checkVersion3
 * reaches the activity through versionLiveData, observed in onViewModelBound. onVersionChecked
 * then chooses between the update dialog and navigateToHome. Per-version prompt choices are kept
 * as a JSON map of version name to Boolean under the VERSION_CACHE preference.
 */
package com.qc.iot.ui.act

import android.os.Bundle
import app.helper2.handleTokenExpired as isHandledErrorCode
import app.helper2.orDefault
import app.helper2.timer2
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ControllerViewModel
import app.dialog.PrivacyPolicyDialog
import app.dialog.UpdateDialog
import app.helper.isPrivacyAgreed
import app.helper.setNewVersion
import app.helper.setPrivacyAgreed
import ui.ext.setLightStatusBar
import ui.ext.setTransparentStatusBar
import app.module.base.ModuleCallback
import app.util2.PreferenceHelper
import app.info.AppInfo
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.AppApplication
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.App
import com.qc.iot.module.IUserModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActLauncherBinding
import com.qcloud.qclib.beans.BaseResponse

class LauncherAct : ThmAct<ActLauncherBinding, LauncherAct.Vm>() {
    companion object {

    }

    /**
     * 版本更新对话框
     */
    private var updateDialog: UpdateDialog? = null

    /**
     * 版本更新管理
     */
    private var updateManager: e.a.a.d.a? = null

    /**
     * 隐私政策对话框
     */
    private val privacyDialog: PrivacyPolicyDialog by lazy {
        PrivacyPolicyDialog(this).apply {
            mOnClickListener = PrivacyDialogListener(this@LauncherAct)
        }
    }

    /**
     * 是否已同意隐私政策
     */
    private var agreed = isPrivacyAgreed()

    /**
     * 下载文件状态
     */
    private val downloadListener = object : e.a.a.c.d_2() {
        override fun l(total: Int, current: Int) {
            // Progress is current over total as a truncated percentage: 512 of 1024 gives 50 and
            // updates the dialog, while reaching total gives 100 and dismisses it. A total of 0
            // gives Infinity or NaN, which toInt maps to Int.MAX_VALUE or 0.
            val percent = current.toDouble() / total * 100
            val value = percent.toInt()
            when {
                value >= 100 -> updateDialog?.dismiss()
                else -> updateDialog?.setProgress(value)
            }
        }
    }

    override fun initView() {
        // navigateNext runs only once timer2 fires with 1500, so the launcher layout shows first.
        timer2(1500) {
            navigateNext()
        }
    }

    /**
     * 根据是否已同意隐私权政策进行下一步
     */
    private fun navigateNext() {
        if (agreed) {
            checkVersion2()
        } else {
            showPrivacyDialog()
        }
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        // postValue results are delivered on the main thread while this activity is active, so the
        // dialog and navigation run there.
        viewModel.versionLiveData.observe(this) {
            onVersionChecked(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransparentStatusBar()

        setLightStatusBar()
        super.onCreate(savedInstanceState)
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////////////// 版本更新

    private fun clearVersionCache() {
        PreferenceHelper.remove("VERSION_CACHE")
    }

    /**
     * 显示隐私政策对话框
     */
    private fun showPrivacyDialog() {
        privacyDialog.show()
    }

    /**
     * 显示版本更新对话框
     */
    private fun showUpdateDialog(data: App.Version?) {
        // The second argument is false only when isForce is true; a null version still passes
        // true.
        updateDialog = UpdateDialog(this, data?.isForce != true)
        with(updateDialog!!) {
            setVersion(String.format("v%s", data?.version.orDefault()))
            setContent(data?.content.orDefault())
            // Builds a manager from data.url, the file name qc-apps.apk, the app icon and
            // downloadListener, stores it in updateManager, then calls i() on it.
            onUpdateListener = {
                updateManager = e.a.a.d.a.b_2(this@LauncherAct).run {
                    b(data?.url.orDefault())
                    a("qc-apps.apk")
                    F(R.mipmap.app_icon)
                    C(downloadListener)
                    E(false)
                    D(false)
                    c()
                }
                updateManager?.i()
            }
            // Choosing later records the version as false, so isVersionIgnored returns false for
            // it on the next launch and the dialog is skipped; any existing manager gets d()
            // before leaving.
            onLaterListener = {
                /*记录当前版本已忽略*/
                saveVersionIgnored(data?.version.orDefault(), false)
                /*取消更新*/
                updateManager?.d()
                /*前往下一页面*/
                navigateToHome()
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    /**
     * 版本检查
     */
    private fun checkVersion2() {
        viewModel.checkVersion3(AppInfo.getVersionName(this).orDefault())
    }

    /**
     * 是否提示该版本更新（未记录时默认提示）
     */
    private fun isVersionIgnored(newVersion: String): Boolean {
        // A read or parse failure falls back to an empty map, so the version counts as unrecorded.
        val map: HashMap<String, Boolean> = try {
            val cache = PreferenceHelper.getString("VERSION_CACHE")
            Gson().fromJson<HashMap<String, Boolean>>(cache, ReadCacheType().type)
        } catch (e: Exception) {
            hashMapOf()
        }
        // True means show the dialog: with {"v": false} cached, isVersionIgnored("v") is false and
        // onVersionChecked goes straight home; any other version gives true.
        return if (map.keys.contains(newVersion)) map[newVersion] ?: true else true
    }

    /**
     * 更新版本缓存
     */
    private fun saveVersionIgnored(newVersion: String, ignored: Boolean) {
        val map: HashMap<String, Boolean> = try {
            val cache = PreferenceHelper.getString("VERSION_CACHE")
            Gson().fromJson<HashMap<String, Boolean>>(cache, WriteCacheType().type)
        } catch (e: Exception) {
            hashMapOf()
        }
        // Reads the current map first so entries for other versions survive, and writing the same
        // version again overwrites its entry.
        map[newVersion] = ignored
        PreferenceHelper.putString("VERSION_CACHE", Gson().toJson(map))
    }

    /**
     * 读取忽略版本缓存类型定义
     */
    private class ReadCacheType : TypeToken<HashMap<String, Boolean>>()

    /**
     * 写入忽略版本缓存类型定义
     */
    private class WriteCacheType : TypeToken<HashMap<String, Boolean>>()

    /**
     * 前往下一页面
     */
    private fun navigateToHome() {
        /**
         * Checks the stored flag, not the agreed field, so nothing opens unless agreement was
         * saved.
         */
        if (!isPrivacyAgreed()) return

        when {
            AppApplication.isLoggedIn -> MainAct.launch(this, 0)
            else -> LoginAct.start(this)
        }
        /**
         * finish is queued through timer2 after the next screen has been started.
         */
        timer2 {
            finish()
        }
    }

    /**
     * 版本更新检查结果
     */
    private fun onVersionChecked(it: TypedResult<App.Version>) {
        /*是否存在新版本*/
        val haveNewVersion = it.data?.haveNewVersion() == true
        setNewVersion(haveNewVersion)
        /*存在新版本*/
        if (haveNewVersion) {
            /*当前版本需要提示更新*/
            if (isVersionIgnored(it.data?.version.orDefault())) {
                showUpdateDialog(it.data)
            } else {
                navigateToHome()
            }
        } else {
            // When the server reports no newer version, all recorded choices are dropped.
            if (it.isSuccess) clearVersionCache()
            navigateToHome()
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////////// 隐私政策对话框监听

    /**
     * 隐私政策对话框监听
     */
    private class PrivacyDialogListener(private val act: LauncherAct) : PrivacyPolicyDialog.PrivacyPolicyListener {
        override fun onFirstAction() {
            act.finish()
        }

        override fun onSecondAction() {
            act.setPrivacyAgreed(true)
            act.agreed = true
            // Agreement is saved and mirrored in agreed, and then the version check starts, which
            // is the path that leads to navigateToHome.
            act.checkVersion2()
        }

        override fun onPolicyClick() {
            PrivacyAct.start(act)
        }

    }

////////////////
//////////////// 逻辑处理模型
    class Vm : ThemeViewModel() {
        /*用户模型*/
        val userModule: IUserModule by lazy { obtain(IUserModule::class.java) }
        /*版本更新信息存储容器*/
        val versionLiveData: MutableLiveData<TypedResult<App.Version>> by lazy { MutableLiveData() }

        /**
         * 请求最新版本信息
         */
        fun checkVersion3(version: String) {
            // controller is null here, so the hideLoading calls in VersionCallback do nothing;
            // both outcomes use postValue, so the callback thread does not matter.
            userModule.checkVersion(version, 3).enqueue(VersionCallback(null, {
                versionLiveData.postValue(TypedResult.success(it))
            }, {
                // An error posts null data, so haveNewVersion is false: the cache is kept and
                // navigation continues.
                versionLiveData.postValue(TypedResult.failure(it))
            }))
        }

        /*版本更新回调监听*/
        class VersionCallback(
            private val controller: ControllerViewModel? = null,
            private val successHandler: (App.Version?) -> Unit,
            private val errorResultHandler: (ErrorInfo) -> Unit,
        ) : ModuleCallback<BaseResponse<App.Version>> {
            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When handleTokenExpired, imported as isHandledErrorCode, reports the code as
                // handled, nothing is posted and onVersionChecked does not run for this request.
                if (isHandledErrorCode(code)) return
                errorResultHandler(ErrorInfo(code, message))
            }

            override fun onSuccess(t: BaseResponse<App.Version>) {
                controller?.hideLoading()
                // Only the body's data reaches successHandler; null data becomes a success whose
                // haveNewVersion check is false.
                successHandler(t.data)
            }
        }
    }
}
