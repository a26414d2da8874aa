/*
 * Edits one setting, a region chosen in a RegionView, and converts it to and from the device's
 * stored JSON. bindEvents links the view to the device serial number and to IModule for its
 * options. parseConfig restores the view from saved JSON, and getConfigJson serialises its current
 * value.
 */
package com.qc.iot.scene.configuration.biz.n006

import android.view.View
import app.helper2.orDefault
import app.adapter3.IntegerAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN006Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    val mBinding by lazy {
        bindView<SceneConfigActivityN006Binding>(R.layout.scene_config_activity_n006)
    }

    /**
     * This always returns JSON. With no region chosen, Gson omits the null field by default, so
     * the result is {}.
     */
    override fun getConfigJson(): String {
        val param = Param().apply {
            region = mBinding.regionView.region
        }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // If the JSON is empty or malformed, parsing falls back to a blank Param, so rewriteConfig
        // always receives a value through orDefault.
        val param: Param = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson(json, ParamTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        mBinding.regionView.rewriteConfig(param.region.orDefault())
    }

    override fun bindEvents() {
        // The view is hidden and titled, and a value is required; its options are loaded through
        // IModule for this device.
        mBinding.regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this)
                .setLayoutVisibility(View.GONE)
                .setTitle("\u5f52\u5c5e\u5361\u53e3")
                .markRequired()
    }
}
