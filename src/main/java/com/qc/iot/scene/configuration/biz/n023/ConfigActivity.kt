/*
 * Screen for editing a dip-angle warning configuration made of one of four check boxes plus a list
 * of angle/level rows. parseConfig turns stored JSON into a Param and pushes it into the check
 * boxes and the FormItemAdapter. getConfigJson reads them back, validates the rows and serialises
 * a new Param, or returns null. Tapping a row opens a shared ListPopupWindow listing five levels,
 * and the pick is written into that row. The binding, adapter and popup are lazy, so each is built
 * on first access and then reused.
 */
package com.qc.iot.scene.configuration.biz.n023

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN023Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import app.config.adapter.FormItemAdapter
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.ViewUtils

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy { bindView<SceneConfigActivityN023Binding>(R.layout.scene_config_activity_n023) }

    /**
     * Levels keyed 1 to 5; parseConfig matches saved levels against these keys, and showPopup
     * relies on list position equalling popup position.
     */
    private val levels by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2,"黄色预警"),
            IntStringPair(3,"橙色预警"),
            IntStringPair(4,"红色预警"),
            IntStringPair(5,"白色预警")
        )
    }

    private val adapter: FormItemAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").also {
            // A row click passes this adapter, the clicked view and the row index on to showPopup.
            it.setOnItemClickListener { v, i ->
                showPopup(it, v, i)
            }
        }
    }

    /**
     * The popup is built once, and its initial listener only dismisses it. showPopup replaces that
     * listener on every opening, and its anchor width overrides the x48 width set here.
     */
    private val popup: ListPopupWindow by lazy {
        val values = levels.map { it.value }
        val width = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).also { pop ->
            pop.setWidth(width)
            pop.setAdapter(OptionAdapter(this, BasicR.layout.bs_item007, values.toMutableList()))
            pop.setOnItemClickListener { _, _, _, _ ->
                pop.dismiss()
            }
        }
    }

    private fun showPopup(adapter: FormItemAdapter, anchor: View, position: Int) {
        popup.apply {
            setAnchorView(anchor)
            setWidth(anchor.width)
            // The listener captures position, so the picked level goes to the row that opened the
            // popup. pos indexes levels directly because the popup's values list was built from
            // levels in the same order.
            setOnItemClickListener { _, _, pos, _ ->
                if (pos in levels.indices) {
                    val item = levels[pos]
                    adapter.updateItem(item, position)
                }
                // Clearing the anchor and listener after a pick leaves the popup holding no
                // reference to that row's view or adapter once it closes.
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
        }.show()
    }

    override fun bindEvents() {
        with(binding) {

            //分隔线
            val padding = resources.getDimensionPixelOffset(R.dimen.x16)
            ViewUtils.setDivider(rootLayout, padding, 7)

            //单选
            val checkBoxes = arrayListOf(checkBox1, checkBox2, checkBox3, checkBox4)
            // Makes the four boxes a single choice: a click checks the box whose id matches the
            // clicked view and unchecks the rest. Clicking the already checked box keeps it
            // checked.
            checkBoxes.forEach { cb ->
                cb.setOnClickListener { v ->
                    checkBoxes.forEach { cb2 ->
                        val select = v.id == cb2.id
                        cb2.setChecked(select)
                    }
                }
            }

            //预警等级设置
            binding.recyclerView.withText("添加配置").configure(adapter)
        }
    }

    override fun parseConfig(json: String) {
        val factory = IntegerAdapterFactory()
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(factory)
            .create()

        // Empty input, or any exception while parsing, yields a default Param with config1 0 and
        // config2 null. In that case checkBox1 gets checked and the rows are left untouched.
        val result: Param = try {
            if (json.isEmpty())
                Param::class.java.newInstance()
            else
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (error: Exception) {
            error.printStackTrace()
            Param::class.java.newInstance()
        }

        with(binding) {
            // Values other than 0 to 3 match no branch and change no box.
            when (result.config1) {
                0 -> checkBox1.setChecked(true)
                1 -> checkBox2.setChecked(true)
                2 -> checkBox3.setChecked(true)
                3 -> checkBox4.setChecked(true)
            }
            result.config2?.map { config ->
                val angle = config.angle
                val level = config.intLevel
                // A saved level outside keys 1 to 5 keeps its number but gets a null name; for
                // example, intLevel 7 gives ItemData(angle, 7, null).
                val item = levels.find { it.key == level }
                val name = item?.value
                FormItemAdapter.ItemData(angle, level, name)
            }?.let { items ->
                if (items.isNotEmpty()) {
                    adapter.replaceItems(items)
                }
            }
        }
    }

    override fun getConfigJson(): String? {
        val result = Param()

        with(binding) {
            // The first checked box in order wins. If none is checked, config1 keeps its default
            // 0, the same value as checkBox1.
            when {
                binding.checkBox1.checked -> result.config1 = 0
                binding.checkBox2.checked -> result.config1 = 1
                binding.checkBox3.checked -> result.config1 = 2
                binding.checkBox4.checked -> result.config1 = 3
            }
        }

        val items = adapter.getItems()
        if (items.isEmpty()) {
            showMessage("请添加设备倾角预警设置")
            return null
        }
        // Checks run in row order and stop at the first problem, naming the row 1-based; a blank
        // angle in the second row reports item 2. forEachIndexed is inline, so each return exits
        // getConfigJson itself.
        items.forEachIndexed { index, item ->
            if (item.value1.isNullOrEmpty()) {
                showMessage("请输入【第${index + 1}项】倾角")
                return null
            }
            if (item.key2 == null) {
                showMessage("请选择【第${index + 1}项】预警等级")
                return null
            }
        }
        // Each row becomes a DipAngleConfig of its level key and angle text, keeping row order.
        result.config2 = items.map { DipAngleConfig(it.key2, it.value1) }

        // A plain Gson serialises the result, without the IntegerAdapterFactory that parseConfig
        // registers.
        return Gson().toJson(result)
    }
}
