/*
 * Edits a region and its related device serial numbers through a RegionView, converting between
 * that view and a Param JSON string. bindEvents wires the RegionView to IModule for option loading
 * and mirrors its loading state in the screen's loading indicator. parseConfig fills the view from
 * saved JSON, and getConfigJson reads it back.
 */
package com.qc.iot.scene.configuration.biz.n001

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN001Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.helper2.orDefault
import app.helper2.ViewUtils.setDivider
import app.adapter3.IntegerAdapterFactory

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    /**
     * Shows a prompt and returns null when no region is entered, so an empty region never produces
     * JSON. Otherwise the region and the view's devSns are serialized with a plain Gson.
     */
    override fun getConfigJson(): String? {
        val param: Param = Param()
        val xxBinding = binding
        val region: String? = xxBinding.regionView!!.region

        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.region = region

        // add values
        param.devSns = xxBinding.regionView!!.devSns

        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        // The IntegerAdapterFactory is registered only for reading. Blank or unparsable JSON falls
        // back to an empty Param, so the view is still rewritten, with the region passed through
        // orDefault.
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        var c: Param?
        try {
            c = if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param?>() {

                }.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            c = Param::class.java.newInstance()
        }

        binding.regionView!!.rewriteConfig(
            c!!.region.orDefault(),
            c.devSnList
        )
    }

    override fun bindEvents() {
        setDivider(
            binding.linearLayout,
            resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )

        // view model
        binding.regionView!!.setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(loading: Boolean) {
                    if (loading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
    }


    /**
     * Inflated lazily, so the layout is bound the first time any method touches binding.
     */
    val binding: SceneConfigActivityN001Binding by lazy { bindView(R.layout.scene_config_activity_n001) as SceneConfigActivityN001Binding }
}
