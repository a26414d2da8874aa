/*
 * Drives a configuration form with a region, target devices, a temperature limit, a heartbeat time
 * and an alarm interval. parseConfig fills the views from stored JSON. getConfigJson validates the
 * views and serializes them back into a Param. bindEvents wires the region picker and the input
 * filters. All of them reach views through getBinding, so the layout is inflated once, on first
 * use.
 */
package com.qc.iot.scene.configuration.biz.n033

import app.adapter3.IntegerAdapterFactory
import app.helper2.StringUtils
import app.helper2.ViewUtils
import ui.ext.filterLeadingZeros
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN033Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

/**
 * 配置活动
 */
class ConfigActivity: BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    /**
     * Inflated on first access and then reused, so every method works on the same view tree.
     */
    private val bindingLazy: Lazy<SceneConfigActivityN033Binding> = lazy { bindView<SceneConfigActivityN033Binding>(R.layout.scene_config_activity_n033) }

    /**
     * Shows a prompt and returns null at the first blank required field, checked in this order:
     * region, temperature limit, heartbeat, alarm interval.
     */
    override fun getConfigJson(): String? {
        val json = Param()
        val binding = getBinding()
        json.gsqy = binding.regionView.region
        if (json.gsqy.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        json.devSns = binding.regionView.devSns

        val config = Param.Base()

        val tempLimit = binding.formView1.value
        if (tempLimit.isEmpty()) {
            showMessage("请输入温度上限")
            return null
        }
        config.Templimit = tempLimit

        val pulseRate = binding.formView2.value
        if (pulseRate.isEmpty()) {
            showMessage("请输入心跳频率")
            return null
        }
        config.Heartbeattime = pulseRate

        val alarmInterval = binding.formView3.value
        if (alarmInterval.isEmpty()) {
            showMessage("请输入报警间隔")
            return null
        }
        config.Alarmtime = alarmInterval

        json.base = config
        // The Base values are written under the baseConfig key because of its SerializedName.
        return Gson().toJson(json)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(
            IntegerAdapterFactory()
        )
            .create()

        // An empty or unparseable string falls back to a fresh Param. The form still opens, and
        // only the stored values that are present overwrite its fields.
        val config = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, ParamTypeToken().type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        val binding = getBinding()

        // The region view reloads its selection from the stored region and the stored device
        // serial list.
        binding.regionView.rewriteConfig(
            StringUtils.orDefault(config.gsqy),
            config.devSnList
        )

        val base = config.base
        // A blank stored value leaves the field's current content unchanged.
        base.Templimit.orEmpty().also {
            if (it.isNotEmpty()) {
                binding.formView1.setValue(it)
            }
        }
        base.Heartbeattime.orEmpty().also {
            if (it.isNotEmpty()) {
                binding.formView2.setValue(it)
            }
        }
        base.Alarmtime.orEmpty().also {
            if (it.isNotEmpty()) {
                binding.formView3.setValue(it)
            }
        }
    }

    override fun bindEvents() {
        val binding = getBinding()
        // Adds dividers of the x16 dimension size inside linearLayout.
        ViewUtils.setDivider(
            binding.linearLayout,
            resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )

        // The region view loads options through IModule for this device serial and is tied to this
        // activity's lifecycle. Its loading state is mirrored by the activity's progress
        // indicator.
        binding.regionView.setSn(deviceSn)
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

        // Leading-zero filtering is applied to all three value inputs.
        binding.formView1.editText.filterLeadingZeros()
        binding.formView2.editText.filterLeadingZeros()
        binding.formView3.editText.filterLeadingZeros()
    }

    fun getBinding(): SceneConfigActivityN033Binding {
        return bindingLazy.value
    }
}
