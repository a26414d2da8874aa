/*
 * Edits a device's BusinessConfig through one RegionView. bindEvents sets dividers on rootLayout,
 * wires the view to the IModule lookups for deviceSn and forwards its loading state to showLoading
 * and hideLoading. parseConfig fills the view from stored JSON, and getConfigJson turns it back
 * into JSON. The lazy binding is shared by all of them.
 */
package com.qc.iot.scene.configuration.biz.n044

import app.adapter3.IntegerAdapterFactory
import app.helper2.ViewUtils
import app.helper2.orDefault
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN044Binding
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

internal class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, BusinessConfig>() {

    val binding by lazy { bindView<SceneConfigActivityN044Binding>(R.layout.scene_config_activity_n044) }

    override fun getConfigJson(): String? {
        val businessConfig = BusinessConfig()

        val region = binding.regionView.region
        // A null or empty region stops here with a prompt, and null is returned so no JSON is
        // produced.
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }

        businessConfig.gsqy = region
        businessConfig.devSns = binding.regionView.devSns

        // This uses plain Gson, while parseConfig reads with a Gson that has IntegerAdapterFactory
        // registered.
        return Gson().toJson(businessConfig)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val businessConfig = try {
            // Empty input and any parse exception both fall back to a default BusinessConfig, so a
            // missing or broken config still reaches rewriteConfig.
            if (json.isEmpty()) {
                BusinessConfig::class.java.newInstance()
            } else {
                gson.fromJson<BusinessConfig>(json, BusinessConfigToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            BusinessConfig::class.java.newInstance()
        }

        // orDefault stands in for a null gsqy, while devSnList is passed as it is.
        binding.regionView
                .rewriteConfig(businessConfig.gsqy.orDefault(), businessConfig.devSnList)
    }

    override fun bindEvents() {
        val binding = this.binding
        ViewUtils.setDivider(binding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
        binding.regionView
                .setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {

                    override fun onLoadingChanged(isLoading: Boolean) {
                        if (isLoading) this@ConfigActivity.showLoading() else this@ConfigActivity.hideLoading()
                    }

                })

    }

}
