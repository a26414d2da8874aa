/*
 * Edits a list of tilt-angle rows, each paired with one of five warning levels, plus one extra
 * form field, and converts them to and from JSON. parseConfig fills the row adapter and form view
 * from stored JSON. Users pick levels through one shared popup, and getConfigJson validates the
 * rows before serializing a Param.
 */
package com.qc.iot.scene.configuration.biz.n009

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.config.adapter.FormItemAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN009Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy {
        bindView(com.qc.iot.scene.configuration.R.layout.scene_config_activity_n009) as SceneConfigActivityN009Binding
    }

    private val adapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").apply {
            setOnItemClickListener { view, i ->
                showSelector(this, view, i)
            }
        }
    }
    /**
     * Fixed level table: the int key is what gets stored in the config, and the text is shown in
     * the rows and in the popup.
     */
    private val levels by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    /**
     * Built once on first use; showSelector overrides its anchor, width and click listener on
     * every opening.
     */
    private val selector by lazy {
        ListPopupWindow(this).apply {
            val list: List<String?> = levels.map { it.value }
            val maxWidth = resources.getDimensionPixelSize(R.dimen.x48)
            setContentWidth(maxWidth)
            setAdapter(OptionAdapter(this@ConfigActivity, R.layout.bs_item007, list.toMutableList()))
            // No selection callback is attached; a click only closes the popup
            val onSelected: ((String?) -> Unit)? = null
            setOnItemClickListener { _, _, i, _ ->
                if (i >= 0 && i < list.size) {
                    onSelected?.invoke(list[i])
                }
                dismiss()
            }
        }
    }

    override fun getConfigJson(): String? {
        val param = Param()
        val binding = binding
        val list = adapter.items
        // An empty list is rejected before serialization, so a saved config always has at least
        // one row.
        if (list.isEmpty()) {
            showMessage("请添加设备倾角预警设置")
            return null
        }
        // Validation stops at the first bad row and reports its 1-based position, e.g. a missing
        // angle at index 0 is reported as item 1.
        list.forEachIndexed { index: Int, data: FormItemAdapter.ItemData ->
            if (data.value1.isNullOrEmpty()) {
                showMessage("请输入【第${index + 1}项】倾角")
                return null
            }
            if (data.key2 == null) {
                showMessage("请选择【第${index + 1}项】预警等级")
                return null
            }
        }
        param.config1 = list.map { DipAngleConfig(it.key2, it.value1) }
        param.config7 = binding.formView.value
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param = try {
            // Empty input and any parse error both fall back to a new Param, whose config1 holds
            // one default row, so the form opens with one blank entry.
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        val binding = binding
        val list = param.config1?.map {
            // The label is looked up by level key; a key with no match, such as 9, leaves the
            // label null.
            FormItemAdapter.ItemData(it.angle, it.intLevel, levels.firstOrNull { at -> it.intLevel == at.key }?.value)
        } ?: emptyList()
        // An empty or missing config1 keeps the adapter's current rows instead of clearing them.
        if (list.isNotEmpty()) adapter.replaceItems(list)
        binding.formView.setValue(param.config7)
    }

    override fun bindEvents() {
        val binding = binding

        ViewUtils.setDivider(
            binding.rootLayout,
            resources.getDimensionPixelOffset(com.qc.iot.scene.configuration.R.dimen.x16),
            7
        )

        binding.configRecyclerView.withText("添加配置").configure(adapter)
    }

    private fun showSelector(adapter: FormItemAdapter, view: View, i: Int) {
        selector.apply {
            setAnchorView(view)
            setContentWidth(view.width)
            // The listener captures row index i, so the chosen level goes to the row that opened
            // the popup; clearing the anchor and listener afterwards drops the reference to that
            // row's view.
            setOnItemClickListener { parent, view, idx, id ->
                val listOptions = levels
                listOptions.getOrNull(idx)?.let { opt ->
                    adapter.updateItem(opt, i)
                }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
        }.show()
    }

}
