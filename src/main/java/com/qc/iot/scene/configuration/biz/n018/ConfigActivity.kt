/*
 * Edits a scene configuration made of an on/off flag and a text choice, and converts it to and
 * from JSON through Param. parseConfig fills the switch and text field from stored JSON.
 * getConfigJson reads them back and rejects empty text. bindEvents asks the nested Vm for region
 * options. Vm fetches them through IModule and posts each result into an ObservableValue, and the
 * activity observes it to fill the field's option list.
 */
package com.qc.iot.scene.configuration.biz.n018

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
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN018Binding
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    val binding18: SceneConfigActivityN018Binding by lazy {
        bindView(R.layout.scene_config_activity_n018)
    }
    /**
     * Mirrors the switch state, and only this flag is read when saving, so any code that changes
     * the switch must update it too.
     */
    private var checked = false

    override fun getConfigJson(): String? {
        val param = Param().apply {
            p0 = if (checked) 1 else 0
            p2 = binding18.editText.text.toString()
        }
        // text.toString() never yields null, so this catches empty text. For example, checked true
        // and text "A" give p0 = 1 and p2 = "A".
        if (param.p2.isNullOrEmpty()) {
            showMessage("请输入归属防段")
            return null
        }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // A blank or unparsable string falls back to a default Param (p0 = 0, p2 = null), so the
        // screen opens unchecked instead of failing.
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
        with(binding18) {
            // Only exactly 1 turns the switch on; 0, 2 or a missing key leave it off.
            checked = 1 == param.p0
            switchButton.setChecked(checked)
            editText.setText(param.p2)
        }
    }

    override fun bindEvents() {
        viewModel.liveData1.observe(this) {
            it ?: return@observe
            with(binding18) {
                editText.setItems(it.data?.list ?: emptyList())
            }
        }
        with(binding18) {
            // Sets the switch opposite to the current flag and then flips the flag, so the two are
            // equal after every click.
            switchButton.setOnClickListener {
                if (checked) {
                    switchButton.setChecked(false)
                } else {
                    switchButton.setChecked(true)
                }
                checked = !checked
            }
            // Refetches options whenever the field reports an empty list, in addition to the
            // initial load at the end of this method.
            editText.setOnOptListEmptyListener {
                viewModel.loadRegionOpts()
            }
            listOf(constraintLayout1, constraintLayout2).forEach {
                it.background = UiUtils.createSolidBackground(this@ConfigActivity, Color.WHITE)
            }
        }
        viewModel.loadRegionOpts()
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val module4: IModule by lazy { obtain(IModule::class.java) }
        private val liveData: ObservableValue<TypedResult<RegionOpts>> by lazy {
            ObservableValue()
        }

        fun loadRegionOpts() {
            // Passes no controller and no transform, so hideLoading is skipped and the posted data
            // is always the response's own data.
            module5.getData()
                .enqueue(RegionOptsCallback(null, mutableLiveData, null))
        }

        val module5: IModule
            get() = module4
        val liveData1: LiveData<TypedResult<RegionOpts>?>
            get() = mutableLiveData

        class RegionOptsCallback(
            val controller: ControllerViewModel?,
            val observable: ObservableValue<TypedResult<RegionOpts>>,
            val transform: (() -> RegionOpts?)?
        ) : ModuleCallback<BaseResponse<RegionOpts>> {
            override fun onError(code: Int, msg: String) {
                controller?.hideLoading()
                // When handleTokenExpired returns true, nothing is posted and observers get no
                // result for this call.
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
                // A non-null transform result wins; if transform is absent or returns null, the
                // response's data is used.
                val result = transform?.invoke() ?: t.data
                observable.postValue(TypedResult(isSuccess = true, data = result))
            }
        }

        private val mutableLiveData: ObservableValue<TypedResult<RegionOpts>>
            get() = liveData
    }
}
