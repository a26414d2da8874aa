/*
 * Edits the JSON configuration of one device: region, two rule tables and several form fields.
 * bindEvents wires up the views and options, and parseConfig turns stored JSON into a Param.
 * parseConfig then fills the region view and both rule adapters and stores that Param in
 * viewModel.paramState. getConfigJson reads the region and the adapter rows back into the same
 * Param instance before serializing it, so fields it does not read from the views keep whatever
 * paramState holds. Both adapters share one popup of alarm levels, which showSelector re-targets
 * for each click.
 */
package com.qc.iot.scene.configuration.biz.n013

import app.helper2.ViewUtils.setDivider
import android.text.InputType
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.config.adapter.FormItemAdapter
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN013Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import androidx.databinding.ObservableField

// 配置界面展示
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    /**
     * A row click opens the shared level popup for this adapter and that row's position.
     */
    private val dipAngleAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").also { adapter ->
            adapter.setOnItemClickListener { view, i -> showSelector(adapter, view, i) }
        }
    }
    private val waterLevelAdapter by lazy {
        FormItemAdapter("水位高于", "预警等级", "mm").also { adapter ->
            adapter.setOnItemClickListener { view, i -> showSelector(adapter, view, i) }
        }
    }

    /**
     * Keys 1 to 5 are the stored levels. List order is also the popup order, so popup position i
     * maps directly to alarmLevels[i] in showSelector.
     */
    private val alarmLevels by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    // 下拉框
    private val selector by lazy {
        val list = alarmLevels.map { it.value }
        val mDropdownWidth = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(mDropdownWidth)
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, list.toMutableList()))
            // Fallback listener that only closes the popup; showSelector installs its own listener
            // before each show and clears it after a pick.
            setOnItemClickListener { _, _, _, _ -> dismiss() }
        }
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        /**
         * Starts with an empty Param, so a Param exists even before parseConfig stores the parsed
         * one.
         */
        val paramState: ObservableField<Param> by lazy { ObservableField(Param()) }
    }

    /**
     * A TypeToken subclass so Gson receives the full Param type when parsing.
     */
    private class ParamTypeToken : TypeToken<Param>()

    override fun getConfigJson(): String? {
        val currentParam = viewModel.paramState.get() ?: Param()
        val binding = this.binding14
        // 设置归属区域
        val region = binding.regionView.region
        /**
         * A missing or empty region aborts with a message and returns null instead of JSON.
         */
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        currentParam.gsqy = region
        currentParam.devSns = binding.regionView.devSns
        // 添加规则
        val base = currentParam.base
        /**
         * Both lists are rebuilt from the adapter rows on every save, so an adapter with no rows
         * writes an empty list, not null.
         */
        base.config1 = dipAngleAdapter.items.map { DipAngleConfig(it.key2, it.value1) }
        base.config2 = waterLevelAdapter.items.map { WaterLevelConfig(it.key2, it.value1) }
        /**
         * Writes with a plain Gson; the IntegerAdapterFactory is registered only for reading in
         * parseConfig.
         */
        val gson = Gson()
        return gson.toJson(currentParam)
    }

    override fun parseConfig(json: String) {
        val vm = viewModel
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        var param: Param
        try {
            // An empty string gives a fresh Param, and any parse exception also falls back to a
            // fresh Param, so malformed stored JSON shows a blank form instead of crashing.
            param = if (json.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            param = Param::class.java.newInstance()
        }

        // bind param 2 ui
        val binding = this.binding14
        binding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)
        // dipAngle config
        param.base.config1?.map {
            // The level is matched by key, and the display text comes from alarmLevels. For
            // example, level 3 shows 橙色预警, while a level with no matching key shows a null text.
            val intLevel = it.intLevel
            val itemData = alarmLevels.find { pair -> intLevel == pair.key }
            FormItemAdapter.ItemData(it.angle, intLevel, itemData?.value)
        }?.let {
            // A null or empty stored list leaves the adapter with whatever rows it already has.
            if (it.isNotEmpty()) dipAngleAdapter.replaceItems(it)
        }
        // waterLevel config
        param.base.config2?.map {
            val intLevel = it.intLevel
            val itemData = alarmLevels.find { pair -> intLevel == pair.key }
            FormItemAdapter.ItemData(it.height, intLevel, itemData?.value)
        }?.let {
            if (it.isNotEmpty()) waterLevelAdapter.replaceItems(it)
        }

        binding.setViewModel(vm)
        // The parsed Param becomes the instance that getConfigJson later fills and serializes.
        vm.paramState.set(param)
    }

    override fun bindEvents() {
        // rootLayout setDivider
        val binding = this.binding14
        setDivider(
            binding.rootLayout,
            resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )
        // regionView
        binding.regionView.setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(loading: Boolean) {
                    // The region view's loading state drives the activity-wide loading indicator.
                    if (loading) showLoading() else hideLoading()
                }
            })
        // recyclerView
        binding.recyclerView1.withText("添加配置").configure(dipAngleAdapter)
        binding.recyclerView2.withText("添加配置").configure(waterLevelAdapter)
        // form view
        val list1 = arrayListOf(
            StringPair("1", "正向"),
            StringPair("2", "反向")
        )
        // Flow direction defaults to the first option, key "1".
        binding.lengthFormView.textView.setOptions(list1).selectedOpt(list1[0])
        binding.lengthFormView.setOnValueClearListener {}
        val list2 = arrayListOf(
            StringPair("1", "是"),
            StringPair("0", "否")
        )
        binding.widthFormView.textView.setOptions(list2).selectedOpt(list2[0])
        binding.widthFormView.setOnValueClearListener {}
        // 管道形状切换时只显示对应的尺寸输入项
        val list3 = arrayListOf(
            StringPair("1", "圆形管"),
            StringPair("2", "方形槽")
        )
        binding.heightFormView.textView
            .setOnSelected {
                // Key "1" shows only the radius input and key "2" shows only the second height
                // input. Both branches hide config7 and hjgc, and any other key changes nothing.
                when (it.key) {
                    list3[0].key -> {
                        binding.radiusFormView.visibility = View.VISIBLE
                        binding.secondHeightFormView.visibility = View.GONE
                        binding.config7FormView.visibility = View.GONE
                        binding.hjgcFormView.visibility = View.GONE
                    }

                    list3[1].key -> {
                        binding.secondHeightFormView.visibility = View.VISIBLE
                        binding.radiusFormView.visibility = View.GONE
                        binding.config7FormView.visibility = View.GONE
                        binding.hjgcFormView.visibility = View.GONE
                    }
                }
            }
            .setOptions(list3)
            .selectedOpt(list3[0])
        binding.heightFormView.setOnValueClearListener {}
        // These five inputs accept numbers with a decimal point.
        listOf(
            binding.radiusFormView,
            binding.secondHeightFormView,
            binding.config7FormView,
            binding.hjgcFormView,
            binding.formView7
        ).forEach { it.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
    }

    /**
     * One popup serves both rule tables. It is anchored to the clicked row and given that row's
     * width. The new listener captures this adapter and position, so a pick updates exactly that
     * row.
     */
    private fun showSelector(adapter: FormItemAdapter, anchor: View, position: Int) {
        selector.setAnchorView(anchor)
        selector.setWidth(anchor.width)
        selector.setOnItemClickListener { _, _, i, _ ->
            if (i >= 0 && i < alarmLevels.size) {
                val item = alarmLevels[i]
                adapter.updateItem(item, position)
            }
            // Clearing the anchor and listener stops the popup from keeping the row view and a
            // stale adapter or position after it closes.
            selector.setAnchorView(null)
            selector.setOnItemClickListener(null)
            selector.dismiss()
        }
        selector.show()
    }

    /**
     * Created on first use from this layout; every method reaches the views through this property.
     */
    private val binding14: SceneConfigActivityN013Binding by lazy { bindView(R.layout.scene_config_activity_n013) }
}
