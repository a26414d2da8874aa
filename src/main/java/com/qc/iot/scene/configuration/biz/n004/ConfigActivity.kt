/*
 * Runs the configuration screen for one device kind. The region view holds the region, device
 * serial numbers and direction, and a presenter chosen from the device serial number handles the
 * other sections. parseConfig turns saved JSON into a Param and pushes it into the region view,
 * then the presenter. getConfigJson reads the same views back, validates them and serializes the
 * result. The lazily built presenter is shared by binding, loading, saving and destroy.
 */
package com.qc.iot.scene.configuration.biz.n004

import app.adapter3.IntegerAdapterFactory
import app.config.section.ConfigSectionManager
import app.config.section.ConfigSectionPresenter
import app.config.section.FactoryResetPresenter
import app.helper2.StringUtils
import app.helper2.ViewUtils
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN004Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import ui.ext.setGone

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    /**
     * Built on first use and then reused. Serial numbers containing the fixed code get a
     * FactoryResetPresenter, and all others get a ConfigSectionManager; both are built on the same
     * view model.
     */
    val presenter: ConfigSectionPresenter by lazy {
        val vm = viewModel
        if (deviceSn.contains("QC001000020601")) {
            FactoryResetPresenter(this, vm)
        } else {
            ConfigSectionManager(vm)
        }
    }
    val binding by lazy { bindView<SceneConfigActivityN004Binding>(R.layout.scene_config_activity_n004) }

    private class ParamTypeToken : TypeToken<Param>()

    /**
     * Each observable is created lazily. Four of them hold D2 messages and settingsFlow holds a
     * D4.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {
        val operatorFlow by lazy { ObservableField(D2()) }
        val messageFlow by lazy { ObservableField(D2()) }
        val infoFlow by lazy { ObservableField(D2()) }
        val settingsFlow by lazy { ObservableField(D4()) }
        val extraFlow by lazy { ObservableField(D2()) }
    }

    override fun getConfigJson(): String? {
        val binding = this.binding
        val param = Param()
        param.region = binding.regionView.region
        param.devSns = binding.regionView.devSns
        param.direction = binding.regionView.getDirectory()
        // A null or empty region stops the save with a prompt and returns null. For example,
        // region "" never reaches presenter validation.
        if (param.region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        if (presenter.validate(param)) {
            return Gson().toJson(param)
        }
        return null
    }

    override fun parseConfig(json: String) {
        val binding = this.binding
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param: Param = try {
            // Empty input and any parse failure both fall back to a default Param, so the views
            // are still reset rather than left with stale values.
            if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson<Param>(
                json,
                ParamTypeToken().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // The region view is filled before the presenter loads the rest of the same Param.
        binding.regionView.run {
            rewriteConfig(StringUtils.orDefault(param.region), param.devSnList)
            setDirectory(param.direction)
        }
        presenter.loadFrom(param)
    }

    override fun bindEvents() {
        val binding = this.binding
        ViewUtils.setDivider(binding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
        binding.regionView
            .setActionListener { onAddBizDevices(binding) }
            .setSn(deviceSn)
            .setViewModelClass(IModule1::class.java)
            .setLifecycleOwner(this)
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        this@ConfigActivity.showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
        val presenter = this.presenter
        presenter.bindView(this, binding)
        binding.formView.setGone()
    }

    /**
     * Opens ListAct for this device with the region currently chosen in the region view.
     */
    private fun onAddBizDevices(binding: SceneConfigActivityN004Binding) {
        ListAct.start(
            this,
            deviceSn,
            binding.regionView.region
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clear()
    }
}
