/*
 * Reads two text fields into a Param, rejects the input if either is empty, and returns the Param
 * as JSON. parseConfig reverses this by loading saved JSON back into the same fields. bindEvents
 * links the first field's option list to Vm. Vm asks IModule for region options at startup and
 * again whenever the field reports an empty list. Vm posts each TypedResult into optsHolder, and
 * the activity observes it to fill the list or show the error.
 */
package com.qc.iot.scene.configuration.biz.n016

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN016Binding
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCallback
import app.adapter3.IntegerAdapterFactory
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ObservableValue
import ui.ext.UiUtils

/**
 * 健康码
 */
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    /**
     * Created on first access through bindView, and every method below shares this one instance.
     */
    val binding16 by lazy { bindView(R.layout.scene_config_activity_n016) as SceneConfigActivityN016Binding }

    override fun getConfigJson(): String? {
        val param = Param()
        val binding = binding16
        param.mP1 = binding.editText1.text.toString()
        param.mP2 = binding.editText2.text.toString()
        // A null return means validation failed. The checks run in order, so if both fields are
        // empty only the first message is shown.
        if (param.mP1.isNullOrEmpty()) {
            showMessage(getString(R.string.sce_con_str_n0021))
            return null
        }
        if ( param.mP2.isNullOrEmpty()) {
            showMessage(getString(R.string.sce_con_str_n0023))
            return null
        }
        return Gson().toJson(param)
    }

    /**
     * 解析配置信息, 并加载到UI界面
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param: Param = try {
            // An empty string and any parse exception both fall back to a new Param, so both
            // fields end up with null text.
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        val binding = binding16
        binding.editText1.setText(param.mP1)
        binding.editText2.setText(param.mP2)
    }

    override fun bindEvents() {
        viewModel.optsLiveData.observe(this) {
            // A null value carries no result and is ignored.
            it ?: return@observe
            if (it.isSuccess) {
                binding16.editText1.setItems(it.data?.list.orEmpty())
            } else {
                showMessage(it.getErrorMessage(this))
            }
        }
        val binding = binding16
        // Requests the options again each time the field reports an empty list.
        binding.editText1.setOnOptListEmptyListener { viewModel.requestRegionOpts() }
        listOf(binding.linearLayout1, binding.linearLayout2).forEach {
            it.background = UiUtils.createSolidBackground(this, Color.WHITE)
        }
        viewModel.requestRegionOpts()
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        val module by lazy { obtain(IModule::class.java) }
        private val optsHolder by lazy { ObservableValue<TypedResult<RegionOpts>>() }
        val optsLiveData: LiveData<TypedResult<RegionOpts>?>
            get() = optsHolder

        fun requestRegionOpts() {
            module.getRegionOpt().enqueue(object : ModuleCallback<BaseResponse<RegionOpts>> {
                override fun onError(code: Int, message: String) {
                    // codes already handled globally are not reported again
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    // Any other failure posts an unsuccessful result with its code and message,
                    // which the observer shows through getErrorMessage.
                    optsHolder.postValue(TypedResult(false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<RegionOpts>) {
                    // t.data may be null, and the observer then passes an empty list to setItems.
                    optsHolder.postValue(TypedResult(true, t.data))
                }
            })
        }
    }
}
