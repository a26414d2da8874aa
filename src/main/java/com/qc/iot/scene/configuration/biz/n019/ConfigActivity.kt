/*
 * Edits a scene configuration with one text choice, which is stored as JSON through Param.
 * parseConfig fills the field from stored JSON, and getConfigJson reads it back and rejects empty
 * input. bindEvents asks the nested Vm for region options. Vm fetches them through IModule and
 * posts success or failure into an ObservableValue, and the activity observes it to fill the
 * field's option list.
 */
package com.qc.iot.scene.configuration.biz.n019

import android.graphics.Color
import ui.ext.UiUtils
import app.adapter3.IntegerAdapterFactory
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN019Binding
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    val binding19: SceneConfigActivityN019Binding by lazy {
        bindView(R.layout.scene_config_activity_n019)
    }

    override fun getConfigJson(): String? {
        val param = Param().apply {
            renkaguishu = binding19.editText.text.toString()
        }
        // text.toString() never yields null, so this check catches empty text. A shared string
        // resource is shown and no JSON is returned.
        if (param.renkaguishu.isNullOrEmpty()) {
            showMessage(getString(R.string.sce_con_str_n0039))
            return null
        }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // Blank or unparsable JSON falls back to a default Param whose text is null, so a bad
        // stored value never stops the screen from opening.
        val param: Param = try {
            if (json.isEmpty()) {
                Param()
            } else {
                gson.fromJson(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }
        with(binding19) {
            editText.setText(param.renkaguishu)
        }
    }

    override fun bindEvents() {
        viewModel.liveData1.observe(this) {
            // Null values are skipped. A missing data object or list becomes an empty option list.
            it ?: return@observe
            with(binding19) {
                editText.setItems(it.data?.list ?: emptyList())
            }
        }
        with(binding19) {
            constraintLayout.background = UiUtils.createSolidBackground(this@ConfigActivity, Color.WHITE)
            // Refetches whenever the field finds its option list empty, in addition to the initial
            // load below.
            editText.setOnOptListEmptyListener {
                viewModel.loadRegionOpts()
            }
        }
        viewModel.loadRegionOpts()
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val module5: IModule by lazy { obtain(IModule::class.java) }
        private val liveData: ObservableValue<TypedResult<RegionOpts>> by lazy {
            ObservableValue()
        }

        fun loadRegionOpts() {
            // With no controller and no transform, no loading indicator is hidden, and the posted
            // data is the response's own data.
            module6.getData()
                .enqueue(RegionOptsCallback(null, mutableLiveData, null))
        }

        val module6: IModule
            get() = module5
        val liveData1: LiveData<TypedResult<RegionOpts>?>
            get() = mutableLiveData

        class RegionOptsCallback(
            val controller: ControllerViewModel?,
            val observable: ObservableValue<TypedResult<RegionOpts>>,
            val transform: (() -> RegionOpts?)?
        ) : ModuleCallback<BaseResponse<RegionOpts>> {
            override fun onError(code: Int, msg: String) {
                controller?.hideLoading()
                // A code that handleTokenExpired accepts ends the call without posting, so
                // observers see nothing for it.
                if (TokenUtils.handleTokenExpired(code)) return
                observable.postValue(
                    TypedResult(
                        isSuccess = false, error = ErrorInfo(
                            code = code, prompt = msg
                        )
                    )
                )
            }

            override fun onSuccess(t: BaseResponse<RegionOpts>) {
                controller?.hideLoading()
                // The transform's non-null result takes precedence; otherwise the response data is
                // posted.
                val result = transform?.invoke() ?: t.data
                observable.postValue(TypedResult(isSuccess = true, data = result))
            }
        }

        private val mutableLiveData: ObservableValue<TypedResult<RegionOpts>>
            get() = liveData
    }
}
