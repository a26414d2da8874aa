/*
 * Edits this device's configuration. A RegionView supplies the region and device serials, and a
 * multiple-choice selector over ten fixed options supplies the warning-type keys. getConfigJson
 * checks the region and serializes both into a Param with Gson. parseConfig restores the
 * RegionView, the selector's checked options and the form text from stored JSON. The selector's
 * change listener keeps formView's text in step with the user's picks, and bindEvents opens the
 * selector when formView is clicked.
 */
package com.qc.iot.scene.configuration.biz.n035

import app.helper2.ViewUtils.setDivider
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN035Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.model.pair.StringPair
import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import app.helper2.setDivider

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy { bindView(R.layout.scene_config_activity_n035) as SceneConfigActivityN035Binding }

    /**
     * Built on first use, and building it reads opts, so the option list is in place before any
     * selection. The listener rewrites formView with the checked labels joined by 、.
     */
    private val selector by lazy {
        MultipleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(opts)
            setOnOptsChangeListener { checkedOpts ->
                binding.formView.text = checkedOpts.joinToString("、") { e -> e.value }
            }
        }
    }

    /**
     * Keys 1 to 10 are what the config stores; the values are only display labels.
     */
    private val opts by lazy {
        arrayListOf(
            StringPair("1", "棉蚜"),
            StringPair("2", "棉铃虫"),
            StringPair("3", "棉叶螨"),
            StringPair("4", "棉盲蝽"),
            StringPair("5", "甜叶菜蛾"),
            StringPair("6", "双斑萤叶甲"),
            StringPair("7", "蛴螬"),
            StringPair("8", "地老虎"),
            StringPair("9", "烟粉虱"),
            StringPair("10", "棉蓟马"),
        )
    }

    override fun getConfigJson(): String? {
        val param = Param()
        return with(binding) {
            val region = regionView.region
            if (region.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                return null
            }
            param.gsqy = region
            param.devSns = regionView.devSns

            val config = param.baseConfig
            // The safe cast drops any key that is not a String. Checking the second and fifth
            // options gives warnType ["2", "5"].
            config.warnType = selector.getCheckedOpts().mapNotNull { it.key as? String }
            Gson().toJson(param)
        }
    }

    override fun parseConfig(json: String) {
        val type = object : TypeToken<Param>() {}.type
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        // Empty or unreadable JSON falls back to a blank Param, so the restore goes on instead of
        // aborting.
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

            val warnType = param.baseConfig.warnType.orEmpty()
            // Matching walks opts, so the result follows option order and drops unknown keys. A
            // stored ["9", "1", "42"] checks options 1 and 9, in that order.
            val currentOpts = opts.filter { warnType.contains(it.key) }
            val text = currentOpts.joinToString("、") { it.value }
            binding.formView.text = text
            selector.setCheckedOpts(currentOpts)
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
            // A click on formView opens the selector, and the clicked view is passed in as the
            // anchor.
            formView.setOnClickListener { showSelector(it) }
        }
    }

    private fun showSelector(anchor: View) {
        val window = selector
        // Shows the selector at the bottom of the content view's first child, with no offset. If
        // the content view is missing, is not a ViewGroup or has no children, nothing is shown.
        findViewById<View?>(android.R.id.content)
            .let {
                when {
                    it !is ViewGroup -> null
                    else -> {
                        val container = it.getChildAt(0)
                        when {
                            container == null -> null
                            else -> window.showAtLocation(container, Gravity.BOTTOM, 0, 0)
                        }
                    }
                }
            }
    }
}
