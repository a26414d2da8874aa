/*
 * Builds and restores the manhole-cover monitoring configuration screen. parseConfig turns stored
 * JSON into a Param. It pushes the region and device serials into the region view and the
 * threshold rows into two form adapters, then publishes the Param through Vm.paramState for data
 * binding. getConfigJson reverses this: it reads the region and adapter rows back into that same
 * Param and serializes it. Both adapters share one lazily built alarm-level popup, which
 * showSelector re-anchors and re-targets on each row click.
 */
package com.qc.iot.scene.configuration.biz.n011

import app.helper2.ViewUtils.setDivider
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN011Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.config.adapter.FormItemAdapter
import ui.ext.createDialog
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.model.pair.StringPair

/**
 * 场景配置页面  --- 井盖监测
 */
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    /**
     * Returns null, after showing a message, when no region is chosen, so nothing is saved.
     * Otherwise it overwrites the region, device serials and both threshold lists on the bound
     * Param, keeping its other fields.
     */
    override fun getConfigJson(): String? {
        val param = viewModel.paramState.get() ?: Param()
        val viewDataBinding = binding
        val region = viewDataBinding.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.gsqy = region
        param.devSns = viewDataBinding.regionView.devSns

        // Each row becomes a config with its key2 as the threshold and value1 as the level; an
        // empty adapter yields an empty list, not null.
        val dipAngleData = dipAngleAdapter.getItems().map { DipAngleConfig(it.key2, it.value1) }
        param.base.config1 = dipAngleData
        val waterLevelData = waterLevelAdapter.getItems().map { WaterLevelConfig(it.key2, it.value1) }
        param.base.config2 = waterLevelData
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val vm = viewModel
        val factory = GsonBuilder()
                .registerTypeAdapterFactory(IntegerAdapterFactory())
                .create()

        // An empty string or any parse failure falls back to a reflectively created Param, so
        // Param must keep a no-arg constructor.
        val param: Param = try {
            if (json.isEmpty())
                Param::class.java.newInstance()
            else
                factory.fromJson(json, object : TypeToken<Param> () {}.type)
        }  catch (e:Exception){
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        val viewDataBinding = binding
        viewDataBinding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)

        // The label comes from alarmLevels by matching intLevel; a level outside 1..5 gives a null
        // label. For example, level 3 shows as 橙色预警.
        val list1: List<FormItemAdapter.ItemData> =
            param.base.config1?.map { FormItemAdapter.ItemData(it.angle, it.intLevel, alarmLevels.find { p -> p.key == it.intLevel }?.value) } ?: emptyList()
        // An empty or missing list leaves the adapter's current rows untouched instead of clearing
        // them.
        if (list1.isNotEmpty())
            dipAngleAdapter.replaceItems(list1)
        val list2: List<FormItemAdapter.ItemData> =
            param.base.config2?.map { FormItemAdapter.ItemData(it.height, it.intLevel, alarmLevels.find { p -> p.key == it.intLevel }?.value) } ?: emptyList()
        if (list2.isNotEmpty())
            waterLevelAdapter.replaceItems(list2)
        // The binding gets the view model before the Param is set, so the new Param reaches views
        // already bound to paramState.
        viewDataBinding.setVm(vm)
        vm.paramState.set(param)
    }

    override fun bindEvents() {
        val binding = this.binding
        // 添加间距来美化视图
        setDivider(binding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)
        // 配置归属区域
        binding.regionView
            .setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                // Mirrors the region view's loading state onto the activity's loading indicator.
                override fun onLoadingChanged(loading: Boolean) {
                    if (loading) {
                        this@ConfigActivity.showLoading()
                    } else {
                        this@ConfigActivity.hideLoading()
                    }
                }
            })

        binding.recyclerView1.withText("添加配置").configure(dipAngleAdapter)
        binding.recyclerView2.withText("添加配置").configure(waterLevelAdapter)

        // Keys 1 and 2 match Base.flowDirection, whose default of 1 is also the option preselected
        // here.
        val flowOptions = arrayListOf(StringPair("1", "正向"), StringPair("2", "反向"))
        binding.formView2CFlow.textView.setOptions(flowOptions).selectedOpt(flowOptions[0])
        binding.formView2CFlow.setOnValueClearListener {

        }
        val yesNoOptions = arrayListOf(StringPair("1", "是"), StringPair("0", "否"))
        binding.formView2C.textView.setOptions(yesNoOptions).selectedOpt(yesNoOptions[0])
        binding.formView2C.setOnValueClearListener {

        }
        binding.imageView.setOnClickListener {
            createDialog()
                    .setContent("计算流量的公式：3.14x(管网内径/2)²")
                    .setCancelText("")
                    .show()
        }

        // Decimal input, because the inner diameter feeds the area formula shown in the dialog
        // above.
        binding.formView1.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.formView1.editText.setPadding(resources.getDimensionPixelOffset(R.dimen.x12), 0, resources.getDimensionPixelOffset(R.dimen.x36), 0)
        binding.formView3.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    private val binding by lazy {
        bindView<SceneConfigActivityN011Binding>(R.layout.scene_config_activity_n011)
    }

    /**
     * Ordered list of levels 1..5; the popup options are built from it in the same order, so a
     * popup index maps straight to an entry here.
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

    /**
     * Built once and reused by both adapters; showSelector swaps its anchor, width and click
     * listener per use.
     */
    private val levelSelector by lazy {
        val activity = this

        val options = alarmLevels.map { it.value }
        val dropDownWidth = activity.resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val window = ListPopupWindow(activity)
        window.setWidth(dropDownWidth)
        window.setAdapter(OptionAdapter(activity, com.qc.iot.basic.R.layout.bs_item007, options.toMutableList()))
        // 默认点击选项只关闭弹窗
        window.setOnItemClickListener { _, _, _, _ ->
            window.dismiss()
        }
        window
    }

    private val dipAngleAdapter by lazy {
        // Tilt rows, with degrees as the unit; a row click opens the level popup for that row.
        val itemAdapter = FormItemAdapter("倾        角", "预警等级", "度")
        itemAdapter.setOnItemClickListener { v, position ->
            showSelector(itemAdapter, v, position)
        }
        itemAdapter
    }

    private val waterLevelAdapter by lazy {
        // Water-level rows, with millimetres as the unit, sharing the same popup as the tilt rows.
        val itemAdapter = FormItemAdapter("水位高于", "预警等级", "mm")
        itemAdapter.setOnItemClickListener { v, position ->
            showSelector(itemAdapter, v, position)
        }
        itemAdapter
    }

    /**
     * Anchors the shared popup to the clicked row and sizes it to that row's width. It installs a
     * one-shot listener that writes the picked level into the row at position, then clears the
     * anchor and listener before dismissing, so a stale row is never updated.
     */
    private fun showSelector(adapter: FormItemAdapter, v: View, position: Int) {
        val levelSelector = levelSelector
        levelSelector.setAnchorView(v)
        levelSelector.setWidth(v.width)
        levelSelector.setOnItemClickListener { parent: AdapterView<*>?, view: View?, index: Int, _: Long ->
            if (index in alarmLevels.indices) {
                val item = alarmLevels[index]
                adapter.updateItem(item, position)
            }
            levelSelector.setAnchorView(null)
            levelSelector.setOnItemClickListener(null)
            levelSelector.dismiss()
        }
        levelSelector.show()
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        /**
         * Starts as an empty Param; parseConfig replaces it with the parsed one.
         */
        val paramState by lazy { ObservableField(Param()) }
    }
}
