/*
 * Edits a tilt-angle warning configuration made of a switch flag, a list of angle and
 * warning-level rows, and a form value. parseConfig loads JSON into the switch, the adapter rows
 * and the form view, and falls back to defaults when the JSON is empty or malformed. getConfigJson
 * checks every row and writes them back out as a Param. Tapping a row opens one shared popup of
 * warning levels, and the chosen level is written into that row. switchChecked holds the state
 * shared by the click handler, parseConfig and getConfigJson.
 */
package com.qc.iot.scene.configuration.biz.n026

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.ViewUtils
import app.config.adapter.FormItemAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN026Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    /**
     * Mirrors the switch button, because getConfigJson reads this flag rather than the view.
     */
    private var switchChecked: Boolean = false

    private val binding: SceneConfigActivityN026Binding by lazy {
        bindView(R.layout.scene_config_activity_n026)
    }

    private val adapter: FormItemAdapter by lazy {
        val adapter = FormItemAdapter(
            title1 = "倾        角",
            title2 = "预警等级",
            unit = "度"
        )
        // A row click opens the level popup anchored on the clicked view for that row position.
        adapter.setOnItemClickListener { view, position ->
            showSelector(adapter, view, position)
        }
        adapter
    }

    /**
     * Each key is the integer stored as a row's level; each value is the label shown in rows and
     * in the popup.
     */
    private val items by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    // Popup listing the warning level names
    private val selector by lazy {
        val strItems = items.map { it.value }
        // Starting width only; showSelector resets it to the anchor view's width on every call.
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val window = ListPopupWindow(this)
        window.width = width
        window.setAdapter(OptionAdapter(this, com.qc.iot.basic.R.layout.bs_item007, strItems.toMutableList()))
        // Fallback listener; showSelector installs a row-specific one before each show.
        window.setOnItemClickListener { _, _, _, _ ->
            window.dismiss()
        }
        window
    }

    /**
     * Returns null after showing a message when there are no rows, or when a row lacks an angle or
     * a level; the message names the first bad row counting from 1.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        param.config1 = switchChecked
        val values = adapter.items
        if (values.isNullOrEmpty()) {
            showMessage("请添加设备倾角预警设置")
            return null
        }
        values.forEachIndexed { index, value ->
            if (value.value1.isNullOrEmpty()) {
                showMessage("请输入【第${index + 1}项】倾角")
                // forEachIndexed is inline, so this return leaves getConfigJson itself.
                return null
            }
            if (value.key2 == null) {
                showMessage("请选择【第${index + 1}项】预警等级")
                return null
            }
        }
        // Each row becomes (level from key2, angle text from value1).
        val list = values.map { DipAngleConfig(it.key2, it.value1) }
        param.config2 = list
        param.config7 = binding.formView.value
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        var config: Param
        try {
            if (json.isEmpty()) {
                config = Param()
            } else {
                // ParamTypeToken supplies the Param type, and IntegerAdapterFactory handles the
                // integer fields.
                config = gson.fromJson(json, ParamTypeToken().type)
            }
        } catch (e: Exception) {
            // Any parse failure yields defaults, so the screen still opens.
            e.printStackTrace()
            config = Param()
        }
        switchChecked = config.config1
        binding.switchButton.setChecked(switchChecked)

        val list = config.config2?.map {
            // An unknown level leaves the label null but keeps the row's angle and level.
            val item = items.firstOrNull { i -> it.intLevel == i.key }
            FormItemAdapter.ItemData(it.angle, it.intLevel, item?.value)
        }

        // A missing or empty list leaves the adapter's existing rows unchanged.
        if (!list.isNullOrEmpty()) adapter.replaceItems(list)
        binding.formView.setValue(config.config7)
    }

    override fun bindEvents() {
        ViewUtils.setDivider(
            binding.rootLayout,
            resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )
        binding.switchButton.setOnClickListener {
            switchChecked = !switchChecked
            binding.switchButton.setChecked(switchChecked)
        }
        binding.recyclerView.withText("添加配置").configure(adapter)
    }

    private fun showSelector(adapter: FormItemAdapter, view: View, position: Int) {
        // The single lazy popup is reused, so its anchor, width and listener are set again for
        // each row.
        selector.also { dialog ->
            dialog.anchorView = view
            dialog.width = view.width
            dialog.setOnItemClickListener { _, _, index, _ ->
                if (index in 0 until items.size) {
                    adapter.updateItem(items[index], position)
                }
                // Clearing the anchor and listener drops references to this row's view and
                // position.
                dialog.anchorView = null
                dialog.setOnItemClickListener(null)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
