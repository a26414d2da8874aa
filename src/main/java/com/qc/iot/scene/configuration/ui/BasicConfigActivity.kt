/*
 * Base screen for editing a scene configuration JSON string that arrives in the intent, with
 * subclasses supplying bindEvents, parseConfig and getConfigJson. initData registers the
 * save-result observer and the save button, then calls bindEvents before parseConfig on the
 * intent's config. On save, the subclass's JSON is either handed straight back to the caller in
 * add mode or sent through ConfigAtyVm.saveConfig. In the second case the outcome returns through
 * the saveResult LiveData to onSaveResult, which on success posts an event, sets the activity
 * result and finishes.
 */
package com.qc.iot.scene.configuration.ui

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import core.iot.app.scene.config.ConfigRegistry
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.util.addUploadClientTag
import app.util.clearTargetDeviceSns
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import com.qc.iot.basic.entity.SceneConfigEditEvent
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN000Binding
import com.qc.iot.scene.configuration.module.ISceneConfigModule
import com.qc.iot.scene.configuration.widget.ConfigLayout
import com.qc.support.jetpack.LiveData
import com.qc.support.ui.aty.BasicVmActivity
import com.qcloud.qclib.beans.BaseResponse
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

abstract class BasicConfigActivity<T : BasicConfigActivity.ConfigAtyVm, E> : BasicVmActivity<T>() {

    private val binding by lazy { SceneConfigActivityN000Binding.inflate(layoutInflater) }

    /**
     * Each flag defaults to true when the extra or the intent is missing, so a bare launch counts
     * as an add from a shortcut on first open; values are read once and cached.
     */
    private val shortcutFlag: Boolean by lazy { intent?.getBooleanExtra("IS_SHORTCUT_SETTING", true) ?: true }
    private val firstOpenFlag: Boolean by lazy { intent?.getBooleanExtra("IS_FIRST_OPEN_CONFIG_ATY", true) ?: true }
    private val addFlag: Boolean by lazy { intent?.getBooleanExtra("IS_ADD", true) ?: true }

    /**
     * These are re-read from the intent on every access, with StringUtils.orDefault covering a
     * missing extra.
     */
    val deviceId: String
        get() = StringUtils.orDefault(intent?.getStringExtra("DEVICE_ID"))

    val deviceSn: String
        get() = StringUtils.orDefault(intent?.getStringExtra("DEVICE_SN"))

    val config: String
        get() = StringUtils.orDefault(intent?.getStringExtra("CONFIG"))

    val sceneCode: String
        get() = StringUtils.orDefault(intent?.getStringExtra("SCENE_CODE"))

    final override fun setContentLayout() {
        setContentView(binding.root)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    final override fun initData() {
        // Only saveConfig posts to this value, and it always posts a non-null TypedResult, which
        // the non-null assertion relies on.
        viewModel.saveResult.observe(this) { onSaveResult(it!!) }
        val configLayout: ConfigLayout = binding.configLayout
        configLayout.setTitle("应用设置")
        configLayout.setOnSaveClickListener { onSaveClick() }
        // Subclass listeners are bound before parseConfig fills the views from the incoming JSON.
        bindEvents()
        val v = config
        timber.log.Timber.tag("应用设置").d("original json :\n$v")
        parseConfig(v)
    }

    abstract fun bindEvents()

    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    abstract fun parseConfig(config: String)

    abstract fun getConfigJson(): String?

    fun <V : ViewDataBinding> bindView(layoutId: Int): V {
        // The caller picks V, so it must match the binding class generated for layoutId.
        return binding.configLayout.inflate2(layoutId)
    }

    val viewModel: T
        get() = mViewModel

    val isAdd: Boolean
        get() = addFlag

    val isFirstOpen: Boolean
        get() = firstOpenFlag

    val isShortcutSetting: Boolean
        get() = shortcutFlag

    /**
     * A failure leaves the screen open for a retry, while success returns result.data, the
     * client-tagged config, not the copy with target device SNs cleared.
     */
    fun onSaveResult(result: TypedResult<String>) {
        hideLoading()
        if (result.isSuccess.not()) {
            showMessage(result.getErrorMessage(this))
        } else {
            showMessage("保存成功")
            val json = StringUtils.orDefault(result.data)
            EventBus.getDefault().post(SceneConfigEditEvent(deviceSn, json))
            setResult(Activity.RESULT_OK, Intent().putExtra("SCENE_CONFIG", json))
            finish()
        }
    }

    /**
     * A null or empty JSON from the subclass aborts the save with only a log line.
     */
    fun onSaveClick() {
        val json = getConfigJson()
        if (json.isNullOrEmpty()) {
            timber.log.Timber.w("无效场景配置")
            return
        }
        // Add mode makes no network call and leaves storing the JSON to the caller; otherwise the
        // loading indicator stays up until onSaveResult hides it.
        if (isAdd) {
            setResult(Activity.RESULT_OK, Intent().putExtra("SCENE_CONFIG", json))
            finish()
        } else {
            showLoading()
            viewModel.saveConfig(deviceId, deviceSn, sceneCode, json, isShortcutSetting)
        }
    }

    open class ConfigAtyVm : ControllerViewModel() {

        /**
         * The module is obtained on the first save, not when the view model is created.
         */
        private val module: ISceneConfigModule by lazy { obtain(ISceneConfigModule::class.java) }

        /**
         * store is the writable side, and saveResult exposes the same object under the read-only
         * LiveData type.
         */
        val store by lazy { ObservableValue<TypedResult<String>>() }

        val saveResult: LiveData<TypedResult<String>?> get() = store

        fun saveConfig(
            key: String,
            sn: String,
            code: String,
            config: String,
            isShortcutSetting: Boolean
        ) {
            // Two strings are derived here: resp, the tagged config reported back to the screen,
            // and json, which also has target device SNs cleared and is what the module uploads.
            val resp = config.addUploadClientTag()
            val json = resp.clearTargetDeviceSns()
            timber.log.Timber.tag("应用设置").d("resp json : \n$resp\nsubmit json : \n$json")
            val liveData = store
            // postValue is used because module callbacks may arrive off the main thread.
            val onSuccess = { liveData.postValue(TypedResult(true, resp)) }
            val onError = { error: ErrorInfo -> liveData.postValue(TypedResult(false, error = error)) }
            // For shortcut settings, a successful save is followed by a lookup of the scene code
            // in ConfigRegistry. If that entry names an api, the raw config is also sent through
            // changeConfig, and success is posted only after both calls succeed.
            if (isShortcutSetting) {
                module.saveConfig(key, json).enqueue(
                    object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(data: BaseResponse<Any>) {
                            // After saving, also push the original config to the scene's own change API, if any
                            val configInterface = ConfigRegistry.buildConfigMap()[code]?.api
                                ?.let { obtain(it) }
                            if (configInterface != null && config.isNotEmpty()) {
                                configInterface.changeConfig(sn, config).enqueue(
                                    object : ModuleCallback<BaseResponse<Any>> {
                                        override fun onSuccess(t: BaseResponse<Any>) {
                                            onSuccess()
                                        }

                                        override fun onError(errorCode: Int, message: String) {
                                            // When handleTokenExpired returns true, nothing is
                                            // posted, so saveResult gets no value for this
                                            // attempt.
                                            if (TokenUtils.handleTokenExpired(errorCode)) return
                                            onError(ErrorInfo(errorCode, message))
                                        }
                                    }
                                )
                            } else {
                                onSuccess()
                            }
                        }

                        override fun onError(errorCode: Int, message: String) {
                            if (TokenUtils.handleTokenExpired(errorCode)) return
                            onError(ErrorInfo(errorCode, message))
                        }
                    }
                )
            } else {
                // Outside shortcut settings, a single save call decides the result.
                module.saveConfig(key, json).enqueue(
                    object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            liveData.postValue(TypedResult(true, resp))
                        }

                        override fun onError(errorCode: Int, message: String) {
                            if (TokenUtils.handleTokenExpired(errorCode)) return
                            liveData.postValue(TypedResult(false, error = ErrorInfo(errorCode, message)))
                        }
                    }
                )
            }
        }
    }
}
