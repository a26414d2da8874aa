/*
 * Edits one setting, a region picked in a RegionView, and converts it to and from the device's
 * stored JSON. bindEvents connects the view to the device serial number and to the IModule calls
 * that load its options. parseConfig fills the view from saved JSON. getConfigJson reads the view
 * back when saving.
 */
package com.qc.iot.scene.configuration.biz.n005

import android.view.View
import app.helper2.orDefault
import app.adapter3.IntegerAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN005Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    val mBinding by lazy {
        bindView<SceneConfigActivityN005Binding>(R.layout.scene_config_activity_n005)
    }

    override fun getConfigJson(): String? {
        val param = Param().apply {
            region = mBinding.regionView.region
        }
        // A null or empty region blocks saving: a message is shown and null is returned instead of
        // JSON.
        if (param.region.isNullOrEmpty()) {
            showMessage("\u8bf7\u8f93\u5165\u5f52\u5c5e\u5361\u53e3")
            return null
        }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        // IntegerAdapterFactory is registered here, so parsing is more tolerant than the plain
        // Gson used for writing.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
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
        // The view is hidden and titled, and a value is required; its options come through IModule
        // for this device.
        mBinding.regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this)
                .setLayoutVisibility(View.GONE)
                .setTitle("\u5f52\u5c5e\u5361\u53e3")
                .markRequired()
    }
}
