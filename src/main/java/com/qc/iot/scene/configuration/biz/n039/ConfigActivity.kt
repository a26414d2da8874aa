/*
 * Edits a region with its devices, angle alarm rows, element warning rows and chosen elements,
 * stored as one Param JSON. parseConfig fills the region and angle rows and starts loading the
 * device's elements. When that load ends, loadEvent triggers restoreElements, which shows the
 * saved choice and warning rows by name. getConfigJson maps names back to keys through that same
 * element list. The list lives in the Vm and is loaded again from a tap when it is still empty.
 */
package com.qc.iot.scene.configuration.biz.n039

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.config.adapter.FormItemAdapter
import app.config.adapter.ValueItemAdapter
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN039Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 水肥手部（灌溉箱）应用设置: the region and its devices, the angle alarm rows (config3), the element warning rows
 * (eleswarn) and the chosen elements (eleList), stored as one Param JSON. Written in the form of its neighbours
 * n041 (element selector) and n042 (warning rows), from its registry entry, module and parameters.
 */
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    private val binding by lazy { bindView<SceneConfigActivityN039Binding>(R.layout.scene_config_activity_n039) }

    private val angleAdapter by lazy {
        FormItemAdapter("仰        角", "预警等级", "度").setOnItemClickListener { view, i -> onLevelClick(view, i) }
    }

    private val warnAdapter by lazy {
        ValueItemAdapter(Data::class).apply {
            setOnFirstClickListener { view, i -> onElementClick(view, i) }
            setOnSecondClickListener { view, i -> onOperatorClick(view, i) }
        }
    }

    /**
     * Levels 1 to 5 as stored in config3. parseConfig shows the name whose key matches, so 3 shows
     * 橙色预警, and a level outside this range shows no name.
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
     * Operator codes saved in eleswarn, paired with the symbols the rows show. Saving maps ≥ to
     * "1", and restoring maps "1" back to ≥.
     */
    private val compareOps by lazy {
        arrayListOf(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }

    private val selector by lazy {
        MultipleSelector1(this).apply {
            setTitle("请选择")
            setOnOptsChangeListener { list -> binding.formView2.setValue(list.joinToString(", ") { it.value }) }
        }
    }

    override fun getConfigJson(): String? {
        val param = Param()
        val region = binding.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.gsqy = region
        param.devSns = binding.regionView.devSns
        val baseConfig = param.baseConfig
        // Warning rows hold element names, and the selector's options fill only once elements
        // load. Before that, with a saved config, the saved eleList and eleswarn are kept rather
        // than rebuilt with null keys or an empty choice.
        val saved = if (viewModel.elements.isEmpty() && config.isNotEmpty()) readParam(config).baseConfig else null
        baseConfig.eleList = saved?.eleList ?: selector.getCheckedOpts().map { it.key as? String }.toMutableList()
        // An empty angle list is saved as one default DipAngleConfig, so config3 has at least one
        // entry. When eleswarn is rebuilt from empty rows, it likewise gets one default Data.
        baseConfig.config3 = angleAdapter.items.map { DipAngleConfig(it.key2, it.value1) }
            .ifEmpty { listOf(DipAngleConfig()) }.toMutableList()
        baseConfig.eleswarn = saved?.eleswarn ?: warnAdapter.items.map {
            // The row's element name is looked up in the loaded elements to get its key. A name
            // with no match, or a key that is not a String, saves null.
            val key = viewModel.elements.find { e -> e.value == it.key }?.key as? String
            val opt = compareOps.find { o -> o.value == it.opt }?.key
            Data(it.`val`, key, opt)
        }.ifEmpty { listOf(Data()) }.toMutableList()
        return Gson().toJson(param)
    }

    override fun parseConfig(config: String) {
        val param = readParam(config)
        // A missing region name falls back to its default. The elements then load without the
        // loading dialog, and their result on loadEvent restores the element choice and the
        // warning rows.
        binding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)
        viewModel.loadElements(deviceSn, false, viewModel.loadEvent)
        // Angle rows are replaced only when the saved config3 has entries. An empty or absent list
        // keeps the adapter's current rows.
        param.baseConfig.config3?.map { c ->
            FormItemAdapter.ItemData(c.angle, c.intLevel, alarmLevels.firstOrNull { it.key == c.intLevel }?.value)
        }.orEmpty().let { if (it.isNotEmpty()) angleAdapter.replaceItems(it) }
    }

    override fun bindEvents() {
        binding.run {
            linearLayout.setDivider(
                resources.getDimensionPixelOffset(R.dimen.x16),
                LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
            )
            regionView.setSn(deviceSn).setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener { loading -> if (loading) showLoading() else hideLoading() }
            recyclerView1.withText("添加配置").configure(angleAdapter)
            recyclerView2.withText("添加配置").configure(warnAdapter)
            formView2.setOnClickListener { openSelector() }
        }
        viewModel.loadEvent.observe(this) { restoreElements() }
        // selectEvent only follows a load started from formView2. After restoring, the selector
        // opens, or a message appears if the list is still empty.
        viewModel.selectEvent.observe(this) { restoreElements(); showSelector() }
    }

    private fun readParam(json: String): Param {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        return try {
            // An empty string and a parse failure both give a default Param.
            if (json.isEmpty()) Param() else gson.fromJson(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }
    }

    /**
     * Once the elements are loaded (by the page or by a later tap when that failed): the saved
     * element choice and warning rows, shown by their names.
     */
    private fun restoreElements() {
        val elements = viewModel.elements
        if (elements.isEmpty()) return
        val param = readParam(config)
        val eleList = param.baseConfig.eleList.orEmpty()
        val checked = elements.filter { (it.key as? String) in eleList }
        // Options are refreshed before checking, so the checked items are among them. An element
        // is checked when its key is in the saved eleList.
        selector.refreshOpts(elements)
        if (checked.isNotEmpty()) {
            selector.setCheckedOpts(checked)
            binding.formView2.setValue(checked.joinToString(", ") { it.value })
        }
        // Saved rows are shown by name and symbol, and an unknown key or code shows null. An empty
        // or absent eleswarn leaves the rows unchanged.
        param.baseConfig.eleswarn?.map {
            val name = elements.find { e -> (e.key as? String) == it.key }?.value
            val opt = compareOps.find { o -> o.key == it.opt }?.value
            Data(it.mVal, name, opt)
        }.orEmpty().let { if (it.isNotEmpty()) warnAdapter.replaceItems(it) }
    }

    private fun openSelector() {
        // With no elements loaded, the selector opens only after the load posts to selectEvent.
        if (viewModel.elements.isEmpty()) {
            viewModel.loadElements(deviceSn, resp = viewModel.selectEvent)
        } else {
            showSelector()
        }
    }

    private fun showSelector() {
        if (viewModel.elements.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        selector.refreshOpts(viewModel.elements)
        (findViewById<View?>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
            ?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
    }

    /** One option list under the clicked row; the choice goes to row i. */
    private fun showPopup(anchor: View, options: List<KeyValuePair>, onChosen: (KeyValuePair) -> Unit) {
        // The list is as wide as the clicked cell. A position outside the options is ignored, and
        // the popup closes after any item click.
        ListPopupWindow(this).apply {
            anchorView = anchor
            setContentWidth(anchor.width)
            setAdapter(OptionAdapter(this@ConfigActivity, com.qc.iot.basic.R.layout.bs_item007, options.map { it.value }))
            setOnItemClickListener { _, _, position, _ ->
                options.getOrNull(position)?.let(onChosen)
                dismiss()
            }
            show()
        }
    }

    private fun onLevelClick(view: View, i: Int) {
        showPopup(view, alarmLevels) { angleAdapter.updateItem(it, i) }
    }

    private fun onElementClick(view: View, i: Int) {
        if (viewModel.elements.isEmpty()) {
            // A one-off LiveData lets this tap open row i's element list once the load ends.
            // restoreElements runs first, so the saved rows also get their names.
            val event = MutableLiveData<Result>()
            event.observe(this) {
                restoreElements()
                if (viewModel.elements.isNotEmpty()) showPopup(view, viewModel.elements) { warnAdapter.setKeyAt(it, i) }
            }
            viewModel.loadElements(deviceSn, resp = event)
            return
        }
        showPopup(view, viewModel.elements) { warnAdapter.setKeyAt(it, i) }
    }

    private fun onOperatorClick(view: View, i: Int) {
        showPopup(view, compareOps) { warnAdapter.setOptAt(it, i) }
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val module2 by lazy { obtain(IModule2::class.java) }
        val elements by lazy { arrayListOf<KeyValuePair>() }
        val loadEvent by lazy { MutableLiveData<Result>() }
        val selectEvent by lazy { MutableLiveData<Result>() }

        /** The device's elements (the options of the element selector and of the warning rows). */
        fun loadElements(sn: String, showLoading: Boolean = true, resp: MutableLiveData<Result>) {
            if (showLoading) showLoading()
            module2.getElement(sn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Element>>> {
                override fun onError(code: Int, message: String) {
                    if (showLoading) hideLoading()
                    // An expired token is handled there, and nothing is posted to resp for that
                    // call.
                    if (TokenUtils.handleTokenExpired(code)) return
                    resp.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<ReturnDataBean<Element>>) {
                    if (showLoading) hideLoading()
                    // Clearing first means a repeated load replaces the elements rather than
                    // adding duplicates. A response with no list leaves it empty.
                    elements.clear()
                    elements.addAll(t.data?.list.orEmpty())
                    resp.postValue(Result(true))
                }
            })
        }
    }
}
