/*
 * Edits this device's configuration through one RegionView. getConfigJson checks the chosen
 * region, copies it and the device serials into a Param, and serializes the Param with Gson.
 * parseConfig turns stored JSON back into RegionView state. bindEvents points the RegionView at
 * IModule for its lookups and mirrors its loading state onto the activity's loading indicator.
 */
package com.qc.iot.scene.configuration.biz.n034

import app.helper2.ViewUtils.setDivider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN034Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import app.helper2.setDivider

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    /**
     * Created on first use, so whichever method touches binding first triggers bindView for this
     * layout.
     */
    private val binding by lazy { bindView(R.layout.scene_config_activity_n034) as SceneConfigActivityN034Binding }

    override fun getConfigJson(): String? {
        val config = Param()
        return with(binding) {
            val region = regionView.region
            // A null or empty region stops here: after the message, the return exits getConfigJson
            // itself with null, so no JSON is produced.
            if (region.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                return null
            }
            config.gsqy = region
            config.devSns = regionView.devSns
            Gson().toJson(config)
        }
    }

    override fun parseConfig(json: String) {
        val type = object : TypeToken<Param>() {}.type
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        // Empty JSON and any parse failure both fall back to a blank Param created by reflection,
        // so the view is still rewritten.
        val param = try {
            when {
                json.isNotEmpty() -> gson.fromJson<Param>(json, type)
                else -> Param::class.java.newInstance()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        with(binding) {
            regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)
        }
    }

    override fun bindEvents() {
        with(binding) {
            setDivider(rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
            regionView
                .setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(isLoading: Boolean) {
                        when {
                            isLoading -> showLoading()
                            else -> hideLoading()
                        }
                    }
                })
        }
    }
}
