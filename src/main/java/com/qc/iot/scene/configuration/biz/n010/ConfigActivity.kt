/*
 * Edits a device's scene configuration as JSON. getConfigJson reads the region selector, two row
 * lists of value and alarm level, and two form fields into a Param. parseConfig does the reverse,
 * filling the same views from saved JSON. bindEvents must run before rows are edited, since it
 * attaches both adapters to their lists. A click on any row opens one shared popup of alarm
 * levels, and the chosen level is written back into that row.
 */
package com.qc.iot.scene.configuration.biz.n010

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.config.adapter.FormItemAdapter
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.model.pair.IntStringPair
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN010Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy {
        bindView(R.layout.scene_config_activity_n010) as SceneConfigActivityN010Binding
    }
    private val dipAngleAdapter: FormItemAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").apply {
            setOnItemClickListener { view, position ->
                showSelector(this, view, position)
            }
        }
    }
    private val waterLevelAdapter: FormItemAdapter by lazy {
        FormItemAdapter("水位高于", "预警等级", "mm").apply {
            setOnItemClickListener { view, position ->
                showSelector(this, view, position)
            }
        }
    }

    /**
     * Returns null, after showing a message, when no region is chosen. Otherwise it returns the
     * Gson JSON of a newly filled Param.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        // 校验
        binding.regionView.region.let {
            if (it.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                return null
            }
            param.region = it
        }
        param.devSns = binding.regionView.devSns

        // Each row becomes one config built from its key2 and value1, in row order.
        param.config1 = this.dipAngleAdapter.items.map {
            DipAngleConfig(it.key2, it.value1)
        }

        param.config2 = this.waterLevelAdapter.items.map {
            WaterLevelConfig(it.key2, it.value1)
        }

        param.config7 = binding.formView1.value
        param.customConfig.hjgc = binding.formView2.value
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        // Parsing registers IntegerAdapterFactory, which the plain Gson in getConfigJson does not.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // Empty input or any parse error falls back to a default Param, so the views are filled
        // with defaults and never fail.
        val param: Param = try {
            if (json.isEmpty()) Param() else gson.fromJson(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }

        binding.regionView.rewriteConfig(param.region.orDefault(), param.devSnList)
        // The label is found by matching intLevel against alarmLevels keys; for example, level 3
        // gives the third pair's label. An unknown level gives a null label.
        param.config1?.map {
            FormItemAdapter.ItemData(
                it.angle, it.intLevel,
                alarmLevels.firstOrNull { l ->
                    it.intLevel == l.key
                }?.value
            )
        }?.let {
            // A null or empty list leaves the adapter's current rows as they are.
            if (it.isNotEmpty()) {
                dipAngleAdapter.replaceItems(it)
            }
        }

        param.config2?.map {
            FormItemAdapter.ItemData(
                it.height,
                it.intLevel,
                alarmLevels.firstOrNull { l ->
                    it.intLevel == l.key
                }?.value
            )
        }?.let {
            if (it.isNotEmpty()) {
                waterLevelAdapter.replaceItems(it)
            }
        }

        // formView1 holds config7 and formView2 holds customConfig.hjgc, the same pairing used in
        // getConfigJson.
        binding.formView1.setValue(param.config7)
        binding.formView2.setValue(param.customConfig.hjgc)

    }

    override fun bindEvents() {
        ViewUtils.setDivider(
            binding.rootLayout,
            this.resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )

        // The region view loads its options through IModule and reports loading state, which shows
        // and hides the progress indicator.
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

        binding.recyclerView1.withText("添加配置").configure(dipAngleAdapter)
        binding.recyclerView2.withText("添加配置").configure(waterLevelAdapter)
        // The field accepts decimal numbers only.
        binding.formView2.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Built once by DefaultAlarmLevels. Its order must match the popup items, because popup
     * positions are used as indexes into this list.
     */
    private val alarmLevels: ArrayList<IntStringPair> by lazy(DefaultAlarmLevels)

    /**
     * Created once and reused for every row. The first click listener only dismisses, because
     * onItemSelected is null; showSelector installs the real one.
     */
    private val alarmPopup: ListPopupWindow by lazy {
        val items = alarmLevels.map {
            it.value
        }
        // This width holds only until showSelector sets the width of the clicked view.
        val dropDownWidth = this.resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        val onItemSelected: ((Any?) -> Unit)? = null
        ListPopupWindow(this).apply {
            width = dropDownWidth
            setAdapter(OptionAdapter(this@ConfigActivity, com.qc.iot.basic.R.layout.bs_item007, items.toList()))
            setOnItemClickListener { parent, view, position, id ->
                if (position in items.indices) {//单选
                    onItemSelected?.invoke(items[position])
                }
                this.dismiss()
            }
        }
    }

    /**
     * Anchors the shared popup on the clicked row and captures the adapter and row position. For
     * example, choosing the third entry passes alarmLevels[2], with key 3, to updateItem for that
     * row.
     */
    private fun showSelector(adapter: FormItemAdapter, view: View, position: Int) {
        alarmPopup.apply {
            anchorView = view
            width = view.width
            setOnItemClickListener { parent, view, position1, id ->
                if (position1 in alarmLevels.indices) {//单选
                    adapter.updateItem(alarmLevels[position1], position)
                }
                // Clearing the anchor and listener keeps the popup from holding this row's view
                // and adapter after the choice.
                this.setAnchorView(null)
                this.setOnItemClickListener(null)
                this.dismiss()
            }
        }.show()
    }

}
