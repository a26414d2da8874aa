/*
 * Edits one device's configuration form. parseConfig turns stored JSON into a Param held in the
 * view model and loads its region and devices into RegionView. getConfigJson writes the chosen
 * region and devices back into that same Param and serializes it. bindEvents styles the sections
 * and points RegionView at IModule.
 */
package com.qc.iot.scene.configuration.biz.n014

import android.graphics.Color
import android.text.InputType

import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN014Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import app.helper2.setDivider
import ui.ext.UiUtils

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        val paramState: ObservableField<Param> by lazy { ObservableField(Param()) }
    }

    class ParamTypeToken: TypeToken<Param>()


    val binding: SceneConfigActivityN014Binding by lazy { bindView(R.layout.scene_config_activity_n014) }

    override fun getConfigJson(): String? {
        // The Param is changed in place, so after a successful call the view model's copy also
        // holds the new region and devSns.
        val param = viewModel.paramState.get() ?: Param()
        return binding.run {
            val location = regionView.region
            // A missing region blocks saving: the message is shown and null is returned instead of
            // JSON.
            if (location.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                null
            } else {
                param.region = location
                param.devSns = regionView.devSns
                Gson().toJson(param)
            }
        }
    }

    override fun parseConfig(json: String) {
        val vm = viewModel
        // Parsing registers IntegerAdapterFactory, while getConfigJson serializes with a plain
        // Gson.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param = try {
            // Empty JSON and unparsable JSON both fall back to a fresh Param, so the form still
            // opens with defaults.
            if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson<Param>(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        binding.regionView.rewriteConfig(param.region.orDefault(), param.devSnList)
        binding.setVm(vm)
        vm.paramState.set(param)
    }

    override fun bindEvents() {
        binding.run {
            contentLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            //设置背景
            listOf(firstSection, secondSection, thirdSection).forEach {
                it.background = UiUtils.createSolidBackground(this@ConfigActivity, Color.WHITE)
            }
            // IModule tells RegionView where to load its region and device options. Its loading
            // flag drives the activity's progress display.
            regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(isLoading: Boolean) {
                        if (isLoading) showLoading() else hideLoading()
                    }

                })

            // Digits and a decimal point are allowed, but without TYPE_NUMBER_FLAG_SIGNED no minus
            // sign can be typed.
            firstFormView.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }
}
