/*
 * Lets the user edit and run the n007 scene configuration. parseConfig spreads a config JSON over
 * regionView, firstView and secondView, and getConfigJson gathers it back into a Param, returning
 * null when input is missing or invalid. A card click runs fetchDevice, then deviceLiveData, then
 * applyDevice, then parseConfig. The start button opens a confirm dialog, then runConfigTask, then
 * actionLiveData, which shows a success or failure message. Vm makes the IModule1 calls and posts
 * each outcome into one of its two ObservableValues.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN007Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.adapter3.IntegerAdapterFactory
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback

/**
 * Configuration screen of the n007 scene.
 */
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    /**
     * Created on first access through bindView with this scene's layout, and every view access
     * below goes through this one instance.
     */
    private val binding by lazy { bindView<SceneConfigActivityN007Binding>(R.layout.scene_config_activity_n007) }

    /**
     * Returns null, meaning nothing is sent, in two cases: yssPlaceKey is empty, which shows no
     * message, or a view check returns a message, which is shown first. A firstView message stops
     * the method before secondView is checked.
     */
    override fun getConfigJson(): String? = binding.run {
        val param = Param()
        param.region = regionView.region
        param.devSns = regionView.devSns
        param.direction = regionView.directory
        val yssPlaceKey = regionView.yssPlaceKey
        if (yssPlaceKey.isEmpty()) return null
        param.yssPlaceKey = yssPlaceKey
        // Both views receive the same base object, which is serialized as part of the param at the
        // end.
        val base = param.base
        // orDefault maps a null result to a string, and only a non-empty result counts as a
        // blocking message.
        val first = firstView.applyInputs(base).orDefault()
        if (first.isNotEmpty()) {
            showMessage(first)
            return null
        }
        val second = secondView.x(base).orDefault()
        if (second.isNotEmpty()) {
            showMessage(second)
            return null
        }
        Gson().toJson(param)
    }

    /**
     * An empty string goes straight to a default Param without Gson. Any parse exception is
     * printed and also yields a default Param. Either way every view is rewritten.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param = try {
            if (json.isEmpty()) Param()
            else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }
        binding.run {
            regionView.rewriteConfig(param.region.orDefault(), param.devSnList)
            regionView.setDirectory(param.direction)
            regionView.setYssPlaceKey(param.yssPlaceKey.orDefault("0"))
            firstView.bindParam(param)
            secondView.setConfig(param)
        }
    }

    /**
     * Both observers ignore null values. The action observer picks the success or failure text
     * from c.isSuccess alone.
     */
    override fun bindEvents() {
        viewModel.let { vm ->
            vm.deviceLiveData.observe(this) { c -> c?.let { applyDevice(it) } }
            vm.actionLiveData.observe(this) { c ->
                c ?: return@observe
                showMessage(if (c.isSuccess) "任务执行成功" else "任务执行失败")
            }
        }

        binding.run {
            ViewUtils.setDivider(rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)

            // The region button first opens the activity class passed in the
            // AllowListActivityClass extra, giving it device_sn and the current region.
            regionView.setButtonClickListener {
                try {
                    // Any failure here, such as a missing class extra, is only printed.
                    // ListAct.launch below runs only when the named activity was not started.
                    val clz = intent?.getSerializableExtra("AllowListActivityClass") as? Class<*>
                    startActivity(
                        Intent(this@ConfigActivity, clz)
                            .putExtra("device_sn", deviceSn)
                            .putExtra("region", regionView.region)
                    )
                    return@setButtonClickListener
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ListAct.launch(this@ConfigActivity, deviceSn)
            }.setSn(deviceSn)
                .setViewModelClass(IModule1::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(isLoading: Boolean) {
                        if (isLoading) {
                            this@ConfigActivity.showLoading()
                        } else {
                            this@ConfigActivity.hideLoading()
                        }
                    }
                })
            // The card reloads the stored config by deviceId. The start button passes its Boolean
            // to showConfirmDialog.
            firstView.setCardClickListener {
                viewModel.fetchDevice(deviceId)
            }.setOnStartClickListener {
                showConfirmDialog(it)
            }
        }
    }

    /**
     * A success with a non-empty config goes through parseConfig and overwrites the user's edits.
     * A failed result, or an empty config, only shows a message and leaves the views as they are.
     */
    private fun applyDevice(c: TypedResult<DeviceDto>) {
        if (!c.isSuccess) {
            showMessage(c.getErrorMessage(this@ConfigActivity))
            return
        }
        val json = c.data?.config.orDefault()
        if (json.isEmpty()) {
            showMessage("刷新失败")
            return
        }
        parseConfig(json)
    }

    /**
     * old only picks the prompt text, run versus rerun. Confirming rebuilds the JSON from the
     * views at that moment, stops if it is null, and always passes manual = true.
     */
    private fun showConfirmDialog(old: Boolean) {
        val message = if (old) "确定执行手动任务？" else "确定重跑手动任务？"
        DialogHelper.createDialog(this)
            .setContent(message)
            .setConfirmListener {
                val json = getConfigJson() ?: return@setConfirmListener
                viewModel.runConfigTask(deviceId, json, true)
            }
            .show()
    }

    /**
     * Each request shows loading, hides it in both callbacks, and posts a TypedResult for the
     * activity's observers.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val mModule2: IModule1 by lazy { obtain(IModule1::class.java) }
        private val mDeviceFlow: ObservableValue<TypedResult<DeviceDto>> by lazy { ObservableValue() }
        private val mActionFlow: ObservableValue<TypedResult<Boolean>> by lazy { ObservableValue() }

        val deviceLiveData: LiveData<TypedResult<DeviceDto>?>
            get() = getDeviceFlow()

        val actionLiveData: LiveData<TypedResult<Boolean>?>
            get() = getActionFlow()

        fun getDeviceFlow() = mDeviceFlow

        fun getActionFlow() = mActionFlow

        /**
         * When TokenUtils.handleTokenExpired accepts the code, nothing is posted, so observers get
         * no result for that request.
         */
        fun fetchDevice(id: String) {
            val c = mModule2.getDevice(id)
            val flow = getDeviceFlow()
            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<DeviceDto>> {
                override fun onSuccess(t: BaseResponse<DeviceDto>) {
                    hideLoading()
                    flow.postValue(TypedResult<DeviceDto>(true, t.data))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    flow.postValue(TypedResult<DeviceDto>(false, error = ErrorInfo(code, message)))
                }
            })
        }

        /**
         * The config is parsed into Param, base.mManualTask is set to 1, and it is serialized
         * again. If any step throws, the original string is sent unchanged. manual does not change
         * the request and only becomes the success payload.
         */
        fun runConfigTask(sn: String, config: String, manual: Boolean) {
            var json = config
            try {
                val gson = Gson()
                val param = gson.fromJson(json, Param::class.java)
                param.base.mManualTask = 1
                json = gson.toJson(param)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            timber.log.Timber.d("json : $json")
            val c = mModule2.runTask(sn, json)
            val flow = getActionFlow()
            showLoading()
            c.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    flow.postValue(TypedResult<Boolean>(true, manual))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    flow.postValue(TypedResult<Boolean>(false, error = ErrorInfo(code, message)))
                }
            })
        }
    }
}
