/*
 * Edits one device configuration: an owning region with its devices, a list of angle rows that
 * each carry an alarm level, and a list of sensor-threshold rows that each carry a sensor, a
 * comparison and a value. bindEvents sets up the region view and attaches both adapters. Clicking
 * a row cell opens one of three shared popups, and the matching pick method writes the chosen
 * option into that row. getConfigJson reads the rows into a Param and serializes it, and
 * parseConfig does the reverse. The row adapters hold display labels, while the JSON holds the
 * option keys, so both directions translate through the option lists.
 */
package com.qc.iot.scene.configuration.biz.n036

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import app.config.adapter.FormItemAdapter
import app.config.adapter.ValueItemAdapter
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.helper2.orDefault
import app.helper2.setDivider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n035.IModule
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN036Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    private val binding by lazy {
        bindView<SceneConfigActivityN036Binding>(R.layout.scene_config_activity_n036)
    }

    private val formAdapter by lazy {
        // A click on any form row opens the alarm-level popup for that row's position.
        FormItemAdapter("仰        角", "预警等级", "度").also { adapter ->
            adapter.setOnItemClickListener { v, position ->
                showFormOptions(adapter, v, position)
            }
        }
    }

    private val valueAdapter by lazy {
        ValueItemAdapter(Data::class).also { adapter ->
            adapter.setOnFirstClickListener { v, position -> showValueOptions(adapter, v, position) }
            adapter.setOnSecondClickListener { v, position -> showKeyOptions(adapter, v, position) }
        }
    }

    /**
     * Order matters: pickFormLevel indexes this list by the popup position, and formPopup is built
     * from it in the same order. parseConfig looks up a label by its integer level.
     */
    private val defaultAlarmLevels by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警"),
        )
    }

    /**
     * Keys are what get stored and labels are what rows show. Lookups in both directions use exact
     * string equality, so a label or key with no match becomes null.
     */
    private val sensorOptions by lazy {
        arrayListOf(
            StringPair("shuifeiE1", "施肥压力-KPa"),
            StringPair("shuifeiE2", "注肥流量-L/min"),
            StringPair("shuifeiE3", "主干管流量-L/min"),
            StringPair("shuifeiE6", "主干管压力-KPa"),
            StringPair("shuifeiE7", "pH值"),
            StringPair("shuifeiE8", "电导率-us/cm")
        )
    }

    /**
     * Comparison codes are the strings "0" to "4". getConfigJson maps a row's symbol back to its
     * code by searching these labels.
     */
    private val comparisonOptions by lazy {
        arrayListOf(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }

    /**
     * The listener set here only dismisses. showFormOptions replaces it and the width on every
     * opening.
     */
    private val formPopup by lazy {
        val items = defaultAlarmLevels.map { it.value }
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val popup = ListPopupWindow(this)
        popup.setWidth(width)
        popup.setAdapter(OptionAdapter(this, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
        popup.setOnItemClickListener { _, _, _, _ -> popup.dismiss() }
        popup
    }

    private val valuePopup by lazy {
        val items = sensorOptions.map { it.value }
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val popup = ListPopupWindow(this)
        popup.setWidth(width)
        popup.setAdapter(OptionAdapter(this, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
        popup.setOnItemClickListener { _, _, _, _ -> popup.dismiss() }
        popup
    }

    private val keyPopup by lazy {
        val items = comparisonOptions.map { it.value }
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val popup = ListPopupWindow(this)
        popup.setWidth(width)
        popup.setAdapter(OptionAdapter(this, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
        popup.setOnItemClickListener { _, _, _, _ -> popup.dismiss() }
        popup
    }

    override fun getConfigJson(): String? {
        val param = Param()
        // The region is the only field checked. When it is null or empty, a message is shown and
        // null is returned in place of JSON.
        param.gsqy = binding.regionView.region
        if (param.gsqy.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.devSns = binding.regionView.devSns

        val baseConfig = param.baseConfig
        // Each form row's key2 and value1 become a DipAngleConfig, in row order.
        baseConfig.config3 = formAdapter.items.map { DipAngleConfig(it.key2, it.value1) }
        // Example: a row showing "pH值" with "≥" becomes Data(mVal, "shuifeiE7", "1"). A label not
        // found in the options is stored as null.
        baseConfig.eleswarn = valueAdapter.items.map {
            Data(it.mVal,
                sensorOptions.find { v -> v.value == it.key }?.key,
                comparisonOptions.find { v -> v.value == it.opt }?.key
            )
        }

        // Plain Gson is used for writing; the IntegerAdapterFactory is only registered for
        // parsing.
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val param: Param = try {
            // Empty input yields a default Param. Any exception thrown while parsing also falls
            // back to a default Param, so malformed JSON loads as an empty form instead of
            // failing.
            if (json.isEmpty()) Param() else gson.fromJson(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }

        // A null region is replaced through orDefault. The device list is read from devSnList,
        // although getConfigJson writes devSns.
        binding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)

        // Stored level codes are turned back into labels. A code outside 1–5 keeps its number but
        // gets a null label.
        param.baseConfig.config3
            ?.map { FormItemAdapter.ItemData(it.angle, it.intLevel, defaultAlarmLevels.find { v -> v.key == it.intLevel }?.value) }
            ?.also {
                // An empty stored list leaves the adapter's current rows in place instead of
                // clearing them.
                if (it.isNotEmpty()) {
                    formAdapter.replaceItems(it)
                }
            }

        param.baseConfig.eleswarn
            ?.map { Data(it.mVal,
                sensorOptions.find { v -> (v.key as? String) == it.key }?.value,
                comparisonOptions.find { v -> (v.key as? String) == it.opt }?.value
            ) }
            ?.also {
                if (it.isNotEmpty()) {
                    valueAdapter.replaceItems(it)
                }
            }
    }

    override fun bindEvents() {
        binding.rootLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)

        // The region view gets the device serial, the view-model class and this lifecycle owner,
        // is marked required, and shows or hides loading as it reports.
        binding.regionView.setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(loading: Boolean) {
                    if (loading) showLoading() else hideLoading()
                }
            })

        binding.firstConfigList.withText("添加配置").configure(formAdapter)
        binding.secondConfigList.withText("添加配置").configure(valueAdapter)
    }

    private fun showFormOptions(
        adapter: FormItemAdapter,
        anchor: View,
        pos: Int
    ) {
        // The popup is shared by all rows, so each opening re-anchors it to the clicked view and
        // installs a listener that captures this row's pos.
        formPopup.setAnchorView(anchor)
        formPopup.setWidth(anchor.width)
        formPopup.setOnItemClickListener { parent, _, itemPosition, _ -> pickFormLevel(adapter, pos, formPopup, parent, itemPosition) }
        formPopup.show()
    }

    private fun showValueOptions(
        adapter: ValueItemAdapter<Data>,
        anchor: View,
        pos: Int
    ) {
        // Same pattern as showFormOptions, for the sensor cell of a threshold row.
        valuePopup.setAnchorView(anchor)
        valuePopup.setWidth(anchor.width)
        valuePopup.setOnItemClickListener { parent, _, itemPosition, _ -> pickSensor(adapter, pos, valuePopup, parent, itemPosition) }
        valuePopup.show()
    }

    private fun showKeyOptions(
        adapter: ValueItemAdapter<Data>,
        anchor: View,
        pos: Int
    ) {
        // Same pattern, for the comparison cell of a threshold row.
        keyPopup.setAnchorView(anchor)
        keyPopup.setWidth(anchor.width)
        keyPopup.setOnItemClickListener { parent, _, itemPosition, _ -> pickComparison(adapter, pos, keyPopup, parent, itemPosition) }
        keyPopup.show()
    }

    private fun pickFormLevel(
        adapter: FormItemAdapter,
        pos: Int,
        popup: ListPopupWindow,
        parent: AdapterView<*>?,
        itemPosition: Int
    ) {
        // An out-of-range position is ignored through getOrNull. The anchor and listener are then
        // cleared so the popup holds no reference to this row's view or closure.
        defaultAlarmLevels.getOrNull(itemPosition)?.also { adapter.updateItem(it, pos) }
        popup.setAnchorView(null)
        popup.setOnItemClickListener(null)
        popup.dismiss()
    }

    private fun pickSensor(
        adapter: ValueItemAdapter<Data>,
        pos: Int,
        popup: ListPopupWindow,
        parent: AdapterView<*>?,
        itemPosition: Int
    ) {
        // The chosen sensor pair is written into the row at pos, then the popup is reset the same
        // way.
        sensorOptions.getOrNull(itemPosition)?.also { adapter.setKeyAt(it, pos) }
        popup.setAnchorView(null)
        popup.setOnItemClickListener(null)
        popup.dismiss()
    }

    private fun pickComparison(
        adapter: ValueItemAdapter<Data>,
        pos: Int,
        popup: ListPopupWindow,
        parent: AdapterView<*>?,
        itemPosition: Int
    ) {
        // The chosen comparison pair is written into the row at pos, then the popup is reset.
        comparisonOptions.getOrNull(itemPosition)?.also { adapter.setOptAt(it, pos) }
        popup.setAnchorView(null)
        popup.setOnItemClickListener(null)
        popup.dismiss()
    }

    /**
     * Vm adds nothing to ConfigAtyVm and serves as the activity's view-model type argument.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm()
}
