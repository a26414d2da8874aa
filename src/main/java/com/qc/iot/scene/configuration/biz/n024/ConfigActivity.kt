/*
 * Edits a scene configuration made of two lists of rows plus one on/off flag, and turns it into
 * JSON and back. Each row pairs a text value with a warning level. parseConfig reads JSON into
 * Param, falling back to a default Param on empty or failing input. It then turns each Data into
 * an adapter row and syncs the switch. getConfigJson checks every row in both adapters and stops
 * at the first problem, showing a message and returning null, before mapping the rows back to
 * Data. switchChecked is the real flag value, and the switch view only mirrors it.
 */
package com.qc.iot.scene.configuration.biz.n024

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN024Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import app.config.adapter.FormItemAdapter
import ui.ext.UiUtils
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.setDivider
import com.qc.iot.basic.R as BasicR

/**
 * 场景配置界面
 */
class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    /**
     * Written out as config3. Switch clicks toggle it, and parseConfig overwrites it.
     */
    private var switchChecked = false
    private val viewBinding by lazy { bindView(R.layout.scene_config_activity_n024) as SceneConfigActivityN024Binding }
    /**
     * Options for the level popup: each key is the level code saved as a string in Data.level, and
     * each value is the label shown.
     */
    private val levelItems by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    private val config1Adapter by lazy {
        FormItemAdapter("设备仰角", "预警等级", "度").apply {
            // Passing the adapter itself lets the shared popup update the row in the list that was
            // clicked.
            setOnItemClickListener { view, position ->
                showLevelSelector(this, view, position)
            }
        }
    }

    private val config2Adapter by lazy {
        FormItemAdapter("设备横角", "预警等级", "度").apply {
            setOnItemClickListener { view, position ->
                showLevelSelector(this, view, position)
            }
        }
    }

    override fun getConfigJson(): String? {

        val data = Param()

        val items1 = config1Adapter.items
        // An empty list blocks saving, and no further checks run.
        if (items1.isEmpty()) {
            showMessage("请添加设备仰角预警设置")
            return null
        }

        items1.forEachIndexed { index, itemData ->
            if (itemData.value1.isNullOrEmpty()) {
                showMessage("请输入【第${index + 1}项】仰角")
                return null
            }
            // This condition holds exactly when key2 is null, so a row with no chosen level is
            // rejected.
            if (itemData.key2?.let { true } != true) {
                showMessage("请选择【第${index + 1}项】预警等级")
                return null
            }
        }

        val items2 = config2Adapter.items
        if (items2.isEmpty()) {
            showMessage("请添加设备横角预警设置")
            return null
        }

        items2.forEachIndexed { index, itemData ->
            if (itemData.value1.isNullOrEmpty()) {
                showMessage("请输入【第${index + 1}项】横角")
                return null
            }
            if (itemData.key2?.let { true } != true) {
                showMessage("请选择【第${index + 1}项】预警等级")
                return null
            }
        }

        // The checks above guarantee that value1 is non-empty and key2 is non-null here, so key 3
        // is stored as level "3".
        data.config1 = items1.map {
            Data(
                data = it.value1,
                level = it.key2?.toString()
            )
        }

        data.config2 = items2.map {
            Data(
                data = it.value1,
                level = it.key2?.toString()
            )
        }

        data.config3 = switchChecked

        // A plain Gson writes the JSON, while parseConfig reads with IntegerAdapterFactory
        // registered.
        return Gson().toJson(data)
    }

    override fun parseConfig(json: String) {
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val obj = try {
            // An empty string or any parse exception gives a default Param, holding one blank Data
            // in each list and config3 false.
            if (json.isEmpty()) Param::class.java.newInstance()
            else (gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type))
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        // A level of "2" becomes key2 2 with its label from levelItems. A null or non-numeric
        // level gives a null key2, so saving asks for a level again. "9" gives key2 9 but no
        // label.
        val temp1 = obj.config1?.map { data ->
            FormItemAdapter.ItemData(
                value1 = data.data,
                key2 = try {
                    (data.level ?: "").toInt()
                } catch (e: Exception) {
                    null
                },
                value2 = levelItems.find { data.level == it.key.toString() }?.value
            )
        }

        // Only a non-empty list replaces the rows; a null or empty list leaves the adapter's
        // current rows in place.
        if (!temp1.isNullOrEmpty()) {
            config1Adapter.replaceItems(temp1)
        }

        val temp2 = obj.config2?.map { data ->
            FormItemAdapter.ItemData(
                value1 = data.data,
                key2 = try {
                    (data.level ?: "").toInt()
                } catch (e: Exception) {
                    null
                },
                value2 = levelItems.find { data.level == it.key.toString() }?.value
            )
        }
        if (!temp2.isNullOrEmpty()) {
            config2Adapter.replaceItems(temp2)
        }

        // Set the field first, then the view, so both agree.
        switchChecked = obj.config3
        viewBinding.switchButton.setChecked(switchChecked)
    }

    override fun bindEvents() {

        // Spacing goes before, between and after the root layout's children.
        viewBinding.rootLayout.setDivider(
            resources.getDimensionPixelOffset(R.dimen.x16),
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END
        )

        viewBinding.recyclerView1.withText("添加配置").configure(config1Adapter)

        viewBinding.recyclerView2.withText("添加配置").configure(config2Adapter)

        // Flip the field, then push it to the view, so the saved value and the switch stay in
        // step.
        viewBinding.switchButton.setOnClickListener {
            switchChecked = !switchChecked
            viewBinding.switchButton.setChecked(switchChecked)
        }

        viewBinding.constraintLayout.background = UiUtils.createSolidBackground(this, Color.WHITE)
    }


    /**
     * Built once on first use and shared by both adapters. showLevelSelector later overrides this
     * width and replaces this click listener.
     */
    private val selectorPopup by lazy {
        val values = levelItems.map { it.value }
        val dimensionPixelSize = resources.getDimensionPixelSize(BasicR.dimen.x48)
        // No selection callback is attached by default; clicks only close the popup
        val onValueSelected: ((String?) -> Unit)? = null
        ListPopupWindow(this).apply {
            setWidth(dimensionPixelSize)
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, values.toMutableList()))
            setOnItemClickListener { _, _, itemPosition, _ ->
                if (itemPosition in values.indices) {
                    onValueSelected?.invoke(values[itemPosition])
                }
                dismiss()
            }
        }
    }

    /**
     * Anchors the shared popup to the clicked row, matches that row's width, and installs a
     * listener bound to this adapter and position. A pick passes the chosen IntStringPair to
     * updateItem.
     */
    private fun showLevelSelector(adapter: FormItemAdapter, anchorView: View, position: Int) {

        selectorPopup.apply {
            setAnchorView(anchorView)
            setWidth(anchorView.width)
            setOnItemClickListener { _, _, itemPosition, _ ->
                val items = levelItems
                if (itemPosition in items.indices) {
                    adapter.updateItem(items[itemPosition], position)
                }
                // Clearing the anchor and listener after a pick means every open must set them
                // again through showLevelSelector.
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }
}
