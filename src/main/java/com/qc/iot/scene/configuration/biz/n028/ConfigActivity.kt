/*
 * A screen for editing a water-immersion warning configuration: a region picker, a switch, a form
 * value and rows that pair a height in mm with a warning level. getConfigJson turns these into
 * Param JSON, and parseConfig restores them, falling back to an empty Param. Tapping a row goes
 * through ViewClickHandler to showPopup, which lists the default levels and writes the one picked
 * into that row. The selected field holds the switch state and is the value saved as config2.
 */
package com.qc.iot.scene.configuration.biz.n028

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.basic.R
import com.qc.iot.scene.configuration.R as SceneR
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN028Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.config.adapter.FormItemAdapter
import ui.ext.UiUtils
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.helper2.StringUtils
import app.helper2.ViewUtils

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    /**
     * Inflated on first access; each method copies it to a local, so all of them share the one
     * binding.
     */
    private val binding24: SceneConfigActivityN028Binding by lazy {
        bindView(SceneR.layout.scene_config_activity_n028) as SceneConfigActivityN028Binding
    }
    /**
     * getConfigJson reads each row's level from key2 and its height from value1; the click handler
     * opens the level popup for the row that was tapped.
     */
    private val levelAdapter: FormItemAdapter by lazy {
        FormItemAdapter("水浸高度", "预警等级", "mm").apply {
            setOnItemClickListener(ViewClickHandler(this@ConfigActivity, this))
        }
    }

    /**
     * Built once per activity; its index order decides both the popup rows and the level chosen in
     * showPopup.
     */
    private val defaultLevels by lazy(DefaultLevelsProvider)

    /**
     * Built once and lists the level labels. Its starting listener has no callback and so only
     * dismisses, and showPopup replaces both that listener and the width before each show.
     */
    private val popupWindow by lazy {
        val items = defaultLevels.map { it.value }
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(width)
            setAdapter(OptionAdapter(this@ConfigActivity, R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener(
                PopupItemClickListener(
                    items,
                    null,
                    this
                )
            )
        }
    }

    /**
     * Holds the switch state; its click handler toggles it, and parseConfig loads it from config2.
     */
    private var selected = false

    /**
     * Returns null after showing a message when no region is set, so the caller gets no JSON at
     * all.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        val binding = binding24
        val region = binding.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.gsqy = region
        param.devSns = binding.regionView.devSns

        val data = levelAdapter.items
        // Every row is copied in adapter order, including rows added but never filled in.
        param.baseConfig.config1 = data.map {
            val item = Data()
            item.level = it.key2
            item.height = it.value1
            return@map item
        }
        param.baseConfig.config2 = selected
        param.baseConfig.config7 = binding.formView.value
        // Uses plain Gson, while parseConfig reads with IntegerAdapterFactory registered.
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()

        val param = try {
            // An empty string means there is no saved config, so a fresh Param is used; a parse
            // error also falls back to a fresh Param after it is logged.
            if ("" == json) Param::class.java.newInstance() else gson.fromJson<Param>(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        // Set before the switch is checked, so later toggles start from the loaded state.
        selected = param.baseConfig.config2
        val binding = binding24
        binding.regionView.rewriteConfig(StringUtils.orDefault(param.gsqy), param.devSnList)
        binding.switchButton.setChecked(selected)
        binding.formView.setValue(param.baseConfig.config7)
        // Each saved entry becomes a row whose label is looked up by key; for example level 3 gets
        // the orange warning label, and an unknown key gets a null label.
        val data = param.baseConfig.config1?.map {
            val height = it.height
            val level = it.level
            return@map FormItemAdapter.ItemData(
                height, level, defaultLevels.firstOrNull { it.key == level }?.value
            )
        }
        // With no saved levels, the adapter keeps the rows it already has.
        if (!(data.isNullOrEmpty()))
            levelAdapter.replaceItems(data)
    }

    override fun bindEvents() {
        val binding = binding24
        ViewUtils.setDivider(
            binding.rootLayout,
            resources.getDimensionPixelOffset(com.qc.iot.scene.configuration.R.dimen.x16),
            7
        )
        // Ties the region view to IModule for its lookups and maps its loading state onto the
        // activity's loading indicator.
        binding.regionView // 配置归属地
            .setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(loading: Boolean) {
                    if (loading) showLoading()
                    else hideLoading()
                }
            })
        // Flips the flag and pushes it to the button, which keeps the button and selected in step.
        binding.switchButton.setOnClickListener {
            selected = !selected
            binding.switchButton.setChecked(selected)
        }
        binding.recyclerView.withText("添加配置").configure(levelAdapter)
        // 设置添加按钮点击事件
        binding.recyclerView.setAddClickListener {
            // Appends an empty row for the user to fill in.
            levelAdapter.addItem(FormItemAdapter.ItemData())
        }

        binding.constraintLayout.background = UiUtils.createSolidBackground(this, Color.WHITE)
    }

    /**
     * Called by ViewClickHandler with the tapped row. The popup lists labels in defaultLevels
     * order, so the clicked index maps directly to defaultLevels[index], and that pair is written
     * into the row at position; for example index 1 writes level 2 with the yellow warning label.
     */
    fun showPopup(adapter: FormItemAdapter, view: View, position: Int) {
        // 显示 ListPopupWindow
        val p = popupWindow
        p.setAnchorView(view)
        p.setWidth(view.width)
        // Replaces the listener set at creation; it clears itself and the anchor once a choice is
        // made.
        p.setOnItemClickListener { parent, v, index, id ->
            // 用户选择此项，修改 FormItemAdapter 内容
            if (index in defaultLevels.indices) {
                val item = defaultLevels[index]
                adapter.updateItem(item, position)
            }
            // 取消显示
            p.setAnchorView(null)
            p.setOnItemClickListener(null)
            p.dismiss()
        }
        p.show()
    }

}
