/*
 * Edits one scene configuration: a region with device serials, a multi-selected set of soil
 * elements, a switch with four check boxes, a list of angle rows with alarm levels, and a list of
 * soil-threshold rows. parseConfig decodes stored JSON into Param, turns stored keys into display
 * labels and pushes everything into the views and adapters. getConfigJson reads the same state
 * back, turns labels into keys, and returns null when no region is entered. configFlag, the four
 * check states and the two adapters are the state shared between the click handlers wired in
 * bindEvents and these two methods, and each show*Popup method reuses one lazily built
 * ListPopupWindow with a per-call item listener.
 */
package com.qc.iot.scene.configuration.biz.n027

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R as BasicR
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN027Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.config.adapter.FormItemAdapter
import app.config.adapter.ValueItemAdapter
import ui.ext.DialogHelper
import app.helper2.setDivider
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.helper2.orDefault
import app.util2.CompatUtils

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy {
        bindView<SceneConfigActivityN027Binding>(R.layout.scene_config_activity_n027)
    }

    /**
     * Mirrors switchButton; while false, constraintLayout is hidden and config2 is saved as null.
     */
    private var configFlag = false
    /**
     * Each checkNState holds either -1 (unchecked) or N (checked); isCheckN compares against N, so
     * only the value N counts as checked.
     */
    private var check1State = -1
    private var check2State = -1
    private var check3State = -1
    private var check4State = -1

    /**
     * 倾角配置-预警等级
     */
    private val alarmLevels by lazy {
        // Keys 1 to 5 are the levels stored in DipAngleConfig and values are the labels shown;
        // parseConfig looks up by key, showAlarmPopup picks by list position, so popup order must
        // match this order.
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    /**
     * 阈值配置
     */
    private val soilTypes by lazy {
        // Key is what gets saved in eleList and Data.key, value is the label shown; the
        // multi-selector and the soil popup both list entries in this order, so a popup position
        // indexes straight into this list.
        arrayListOf(
            StringPair("SoilEC", "土壤EC值-us/cm"),
            StringPair("SoilTM", "土壤温度-℃"),
            StringPair("SoilRH", "土壤湿度-%"),
            StringPair("SoilEC40", "土壤EC值H40-us/cm"),
            StringPair("SoilTM40", "土壤温度H40-℃"),
            StringPair("SoilRH40", "土壤湿度H40-%"),
            StringPair("SoilPH", "土壤PH值"),
            StringPair("Salinity", "盐度PPM"),
        )
    }

    /**
     * 阈值配置
     */
    private val compareOps by lazy {
        // Keys "0" to "4" are saved as Data.opt and the symbols are shown; getConfigJson maps a
        // symbol back to its key by matching the value, so the symbols must stay distinct.
        arrayListOf(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }

    /**
     * Built on first use; after each change formView shows the checked labels joined by ", ", e.g.
     * checking SoilEC and SoilPH gives "土壤EC值-us/cm, 土壤PH值".
     */
    private val optionSelector by lazy {
        MultipleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(soilTypes)
            setOnOptsChangeListener {
                binding.formView.text = it.joinToString(", ") { opt -> opt.value }
            }
        }
    }

    /**
     * 阈值配置-土壤要素
     */
    private val soilPopup by lazy {
        // The item listener set here only dismisses; showSoilPopup replaces it before every show
        // and resets the width to the anchor's width.
        val opts = soilTypes.map { it.value }
        val height = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(height)
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, opts.toMutableList()))
            val onSelected: ((String) -> Unit)? = null
            setOnItemClickListener { _, _, position, _ ->
                if (position >= 0 && position < opts.size) {
                    onSelected?.invoke(opts[position])
                }
                dismiss()
            }
        }
    }

    /**
     * Same shape as soilPopup, listing the comparison symbols; showOpPopup replaces its listener
     * and width on each use.
     */
    private val opPopup by lazy {
        val opts = compareOps.map { it.value }
        val height = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(height)
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, opts.toMutableList()))
            val onSelected: ((String) -> Unit)? = null
            setOnItemClickListener { _, _, position, _ ->
                if (position >= 0 && position < opts.size) {
                    onSelected?.invoke(opts[position])
                }
                dismiss()
            }
        }
    }

    /**
     * Same shape as soilPopup, listing the alarm level labels; showAlarmPopup replaces its
     * listener and width on each use.
     */
    private val alarmPopup by lazy {
        val opts = alarmLevels.map { it.value }
        val height = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(height)
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, opts.toMutableList()))
            val onSelected: ((String) -> Unit)? = null
            setOnItemClickListener { _, _, position, _ ->
                if (position >= 0 && position < opts.size) {
                    onSelected?.invoke(opts[position])
                }
                dismiss()
            }
        }
    }

    /**
     * true表示已选中
     */
    private val isCheck1 get() = 1 == check1State
    private val isCheck2 get() = 2 == check2State
    private val isCheck3 get() = 3 == check3State
    private val isCheck4 get() = 4 == check4State


    /**
     * Clicking a row's level field opens the alarm popup for that row index.
     */
    private val angleAdapter by lazy {
        FormItemAdapter("倾        角", "预警等级", "度").apply {
            setOnItemClickListener { view, i -> showAlarmPopup(this, view, i) }
        }
    }

    /**
     * Rows hold display labels in key and opt; the first field opens the soil popup, the second
     * the operator popup, each for the clicked row index.
     */
    private val dataAdapter by lazy {
        ValueItemAdapter(Data::class).apply {
            setOnFirstClickListener { view, i -> showSoilPopup(this, view, i) }
            setOnSecondClickListener { view, i -> showOpPopup(this, view, i) }
        }
    }

    /**
     * Shows a message and returns null when the region is null or empty; otherwise every Param
     * field is filled from the views and adapters before serializing.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        // 归属区域
        val region = binding.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.gsqy = region
        // 设备SN
        param.devSns = binding.regionView.devSns
        // 预警
        param.baseConfig.eleList = optionSelector.getCheckedOpts().mapNotNull { it.key as? String }
        // 复选框
        param.baseConfig.config1 = configFlag
        // Checked numbers are joined in ascending order, e.g. boxes 1 and 3 give "1,3"; with none
        // checked, or the switch off, config2 is null.
        if (configFlag) {
            val config = mutableListOf<Int>().apply {
                if (isCheck1) add(1)
                if (isCheck2) add(2)
                if (isCheck3) add(3)
                if (isCheck4) add(4)
            }
            param.baseConfig.config2 = if (config.isEmpty()) null else config.joinToString(",")
        } else {
            param.baseConfig.config2 = null
        }
        // Each row's key2 (level) and value1 (angle) become a DipAngleConfig; an empty list is
        // replaced by one default DipAngleConfig, so the saved list is never empty.
        param.baseConfig.config3 = angleAdapter.items.map {
            DipAngleConfig(it.key2, it.value1)
        }.ifEmpty { arrayListOf(DipAngleConfig()) }

        // Labels held by the rows are mapped back to keys; a label with no match yields a null key
        // or opt, and an empty list becomes one default Data.
        param.baseConfig.eleswarn = dataAdapter.items.map {
            val key = soilTypes.find { opt -> opt.value == it.key }?.key
            val o = compareOps.find { opt -> opt.value == it.opt }?.key
            Data(it.mVal, key, o)
        }.ifEmpty { arrayListOf(Data()) }
        return Gson().toJson(param)
    }

    /**
     * An empty string or any parse exception yields a default Param from newInstance, so the views
     * are still filled from default values instead of the method aborting.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val param = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // 归属区域
        binding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)
        // 预警
        val eleSelector = soilTypes
        if (eleSelector.isNotEmpty()) {
            val eleList = param.baseConfig.eleList ?: emptyList()
            // Keeps only soil entries whose key is in eleList, in soilTypes order, dropping
            // unknown keys; if none match, the selector and formView keep their current state.
            val opts = eleSelector.filter { eleList.contains(it.key as? String) }
            if (opts.isNotEmpty()) {
                optionSelector.apply {
                    refreshOpts(eleSelector)
                    setCheckedOpts(opts)
                }
                binding.formView.text = opts.joinToString(", ") { it.value }
            }
        }
        // 复选框
        val config2 = param.baseConfig.config2 ?: ""
        // Each digit is tested with contains, e.g. "1,3" sets check1State to 1 and check3State to
        // 3 and the others to -1; a missing config2 clears all four.
        check1State = if (config2.contains("1")) 1 else -1
        check2State = if (config2.contains("2")) 2 else -1
        check3State = if (config2.contains("3")) 3 else -1
        check4State = if (config2.contains("4")) 4 else -1

        // Switch and panel visibility follow config1 the same way the switch click handler sets
        // them.
        configFlag = param.baseConfig.config1
        binding.switchButton.setChecked(configFlag)
        binding.constraintLayout.visibility = if (configFlag) View.VISIBLE else View.GONE

        binding.checkBox1.setChecked(isCheck1)
        binding.checkBox2.setChecked(isCheck2)
        binding.checkBox3.setChecked(isCheck3)
        binding.checkBox4.setChecked(isCheck4)

        // 初始化数据
        val angleConfig = param.baseConfig.config3?.map {
            // A level with no match in alarmLevels keeps its number but gets a null label.
            val value = alarmLevels.find { opt -> it.intLevel == opt.key }?.value
            FormItemAdapter.ItemData(it.angle, it.intLevel, value)
        }
        // Adapters are replaced only when the stored list has rows; otherwise their current items
        // stay.
        if (!angleConfig.isNullOrEmpty()) {
            angleAdapter.replaceItems(angleConfig)
        }
        val warnConfig = param.baseConfig.eleswarn?.map {
            // Stored keys are turned into labels, the reverse of getConfigJson, so Data rows hold
            // labels while in the adapter.
            val key = soilTypes.find { opt -> (opt.key as? String) == it.key }?.value
            val o = compareOps.find { opt -> (opt.key as? String) == it.opt }?.value
            Data(it.mVal, key, o)
        } ?: emptyList<Data>()
        if (warnConfig.isNotEmpty()) {
            dataAdapter.replaceItems(warnConfig)
        }
    }

    override fun bindEvents() {
        binding.rootLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
        // 所属区域-初始化
        binding.regionView
            .setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(loading: Boolean) {
                    if (loading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
        // 预警要素选择框
        binding.formView.setOnClickListener {
            val selector = optionSelector
            val owner: Any = this
            // The first child of the activity's content view serves as the parent for showing the
            // selector at the bottom; if there is no such child, nothing is shown.
            val root = when (owner) {
                is Activity -> owner.findViewById<View>(android.R.id.content) as? ViewGroup
                is Fragment -> owner.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                else -> null
            }
            root?.getChildAt(0)?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        }
        binding.formView.setOnValueClearListener { }
        // Flips the flag, then sets the switch and panel from it so both stay in step with
        // configFlag.
        binding.switchButton.setOnClickListener {
            configFlag = !configFlag
            binding.switchButton.setChecked(configFlag)
            binding.constraintLayout.visibility = if (configFlag) View.VISIBLE else View.GONE
        }
        binding.constraintLayout1.setOnClickListener {
            // Toggles between -1 and 1, the only two values isCheck1 distinguishes; the other
            // three boxes follow the same pattern with 2, 3 and 4.
            check1State = if (isCheck1) -1 else 1
            binding.checkBox1.setChecked(isCheck1)
        }
        // The description is HTML from resources; tapping it opens a dialog with a longer text.
        binding.description1.text = CompatUtils.fromHtml(getString(R.string.sce_con_str_n0089))
        binding.description1.setOnClickListener {
            showToast(getString(R.string.sce_con_str_n0098))
        }
        binding.constraintLayout2.setOnClickListener {
            check2State = if (isCheck2) -1 else 2
            binding.checkBox2.setChecked(isCheck2)
        }
        binding.description2.text = CompatUtils.fromHtml(getString(R.string.sce_con_str_n0091))
        binding.description2.setOnClickListener {
            showToast(getString(R.string.sce_con_str_n0099))
        }
        binding.constraintLayout3.setOnClickListener {
            check3State = if (isCheck3) -1 else 3
            binding.checkBox3.setChecked(isCheck3)
        }
        binding.description3.text = CompatUtils.fromHtml(getString(R.string.sce_con_str_n0093))
        binding.description3.setOnClickListener {
            showToast(getString(R.string.sce_con_str_n0100))
        }
        binding.constraintLayout4.setOnClickListener {
            check4State = if (isCheck4) -1 else 4
            binding.checkBox4.setChecked(isCheck4)
        }
        binding.description4.text = CompatUtils.fromHtml(getString(R.string.sce_con_str_n0095))
        binding.description4.setOnClickListener {
            showToast(getString(R.string.sce_con_str_n0101))
        }
        binding.recyclerView.withText("添加配置").configure(angleAdapter)
        binding.recyclerView2.withText("添加配置").configure(dataAdapter)
    }

    /**
     * i is the row index; the listener is replaced on each call so the closure writes into this
     * row, and an out-of-range position leaves the row unchanged. Anchor and listener are cleared
     * before dismissing, so the popup holds no reference to the row view.
     */
    private fun showSoilPopup(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        val window = soilPopup
        window.setAnchorView(view)
        window.setWidth(view.width)
        window.setOnItemClickListener { _, _, itemPosition, _ ->
            val list = soilTypes
            if (itemPosition >= 0 && itemPosition < list.size) {
                adapter.setKeyAt(list[itemPosition], i)
            }
            window.setAnchorView(null)
            window.setOnItemClickListener(null)
            window.dismiss()
        }
        window.show()
    }

    /**
     * Same flow as showSoilPopup, writing the picked comparison entry through setOptAt.
     */
    private fun showOpPopup(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        val window = opPopup
        window.setAnchorView(view)
        window.setWidth(view.width)
        window.setOnItemClickListener { _, _, itemPosition, _ ->
            val list = compareOps
            if (itemPosition >= 0 && itemPosition < list.size) {
                adapter.setOptAt(list[itemPosition], i)
            }
            window.setAnchorView(null)
            window.setOnItemClickListener(null)
            window.dismiss()
        }
        window.show()
    }

    /**
     * Same flow as showSoilPopup, writing the picked alarm level entry through updateItem.
     */
    private fun showAlarmPopup(adapter: FormItemAdapter, view: View, i: Int) {
        val window = alarmPopup
        window.setAnchorView(view)
        window.setWidth(view.width)
        window.setOnItemClickListener { _, _, itemPosition, _ ->
            val list = alarmLevels
            if (itemPosition >= 0 && itemPosition < list.size) {
                adapter.updateItem(list[itemPosition], i)
            }
            window.setAnchorView(null)
            window.setOnItemClickListener(null)
            window.dismiss()
        }
        window.show()
    }

    /**
     * Despite its name, shows a dialog with no title, the given text as content and an empty
     * cancel text.
     */
    private fun showToast(text: String) {
        DialogHelper.createDialog(this)
            .setTitle(null)
            .setContent(text)
            .setCancelText("")
            .show()
    }
}
