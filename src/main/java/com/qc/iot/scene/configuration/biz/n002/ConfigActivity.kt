/*
 * Edits one region setting for a device: bindEvents wires the region view to IModule and the
 * device serial, parseConfig pushes the region from saved JSON into that view, and getConfigJson
 * reads the view back into a Param and serialises it.
 */
package com.qc.iot.scene.configuration.biz.n002

import android.view.View
import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN002Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    
    /**
     * Built on first access through bindView, so whichever method touches binding first inflates
     * the layout.
     */
    val binding: SceneConfigActivityN002Binding by lazy {
        bindView(R.layout.scene_config_activity_n002)
    }

    override fun getConfigJson(): String {
        return Gson().toJson(
                Param().apply {
                    region = binding.regionView!!.region
                })
    }

    override fun parseConfig(json: String) {
        // Reading uses IntegerAdapterFactory while getConfigJson writes with a plain Gson.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // An empty or unparsable config falls back to a default Param
        val param: Param = try {
            if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            // Both fallback paths give region null.
            Param::class.java.newInstance()
        }
        binding.regionView!!.rewriteConfig(param.region.orDefault())
    }

    override fun bindEvents() {
        binding.regionView!!.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this)
                .setLayoutVisibility(View.GONE)
    }
}
