/*
 * Edits one scene configuration and turns it into JSON and back. It covers a region with its
 * devices, a multi-select list of elements, angle rows that each carry a warning level, and
 * element warning rows that each carry a comparison operator, plus an optional serial string. The
 * nested Vm fetches elements into one shared list and reports the result on one of three LiveData
 * channels, and the channel records why the fetch ran: restoring saved config, opening the
 * multi-select, or opening a row's element menu. parseConfig fills the views and starts a silent
 * fetch whose result restores the element parts later, while getConfigJson reads the views back
 * and turns the shown labels into stored keys.
 */
package com.qc.iot.scene.configuration.biz.n038

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.config.adapter.FormItemAdapter
import app.config.adapter.ValueItemAdapter
import app.module.base.ModuleCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R as BasicR
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN038Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * The screen for scene n038, built on BasicConfigActivity with the nested Vm and Param as its view
 * model and config types.
 */
class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    private val binding by lazy {
        bindView(R.layout.scene_config_activity_n038) as SceneConfigActivityN038Binding
    }

    /**
     * Each angle row holds an angle and a warning level, and tapping a row opens the level menu
     * for that row's position.
     */
    private val angleAdapter by lazy {
        FormItemAdapter(
            "仰        角", "预警等级", "度"
        ).apply {
            setOnItemClickListener { view, pos ->
                showAngleMenu(this, view, pos)
            }
        }
    }

    /**
     * The first tap target of a row opens the element menu and the second opens the operator menu.
     * Rows hold display labels, not stored keys.
     */
    private val valueAdapter by lazy {
        ValueItemAdapter(Data::class).apply {
            setOnFirstClickListener { view, pos ->
                showValueMenu(this, view, pos)
            }
            setOnSecondClickListener { view, pos ->
                showCompareMenu(this, view, pos)
            }
        }
    }

    // 预警等级菜单
    private val levelOptions by lazy {
        // The Int key is what config3 stores as intLevel, and the String is what the row shows.
        // parseConfig maps keys to labels through this list.
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }
    private val levelPopup by lazy {
        ListPopupWindow(this).apply {
            // This width is only a starting value, because each show call sets the width to the
            // anchor view's width.
            width = resources.getDimensionPixelSize(BasicR.dimen.x48)
            setAdapter(
                OptionAdapter(
                    this@ConfigActivity, BasicR.layout.bs_item007,
                    levelOptions.map { it.value }
                        .toMutableList()
                )
            )
            // This listener only dismisses the popup, and showAngleMenu replaces it before each
            // show.
            setOnItemClickListener { _, _, _, _ ->
                dismiss()
            }
        }
    }

    // 要素菜单
    private val elePopup by lazy {
        // This popup is first used only after showValueMenu has found elements non-empty. Its
        // adapter gets a copy of the labels from that moment, while the click handler indexes
        // viewModel.elements by position.
        ListPopupWindow(this).apply {
            width = resources.getDimensionPixelSize(BasicR.dimen.x48)
            setAdapter(
                OptionAdapter(
                    this@ConfigActivity, BasicR.layout.bs_item007,
                    viewModel.elements.map { it.value }.toMutableList()
                )
            )
            setOnItemClickListener { _, _, _, _ ->
                dismiss()
            }
        }
    }

    // 运算符菜单
    private val compareOptions by lazy {
        // The stored operator is the key "0" to "4" and the shown operator is the symbol.
        // getConfigJson turns a symbol into a key, and onDeviceTree turns a key into a symbol.
        arrayListOf(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }
    private val comparePopup by lazy {
        ListPopupWindow(this).apply {
            width = resources.getDimensionPixelSize(BasicR.dimen.x48)
            setAdapter(
                OptionAdapter(
                    this@ConfigActivity, BasicR.layout.bs_item007,
                    compareOptions.map { it.value }.toMutableList()
                )
            )
            setOnItemClickListener { _, _, _, _ ->
                dismiss()
            }
        }
    }

    // 要素选择器
    private val selector by lazy {
        // The field shows the checked labels joined by ", ", so picks "A" and "B" show as "A, B".
        MultipleSelector1(this).apply {
            setTitle("请选择")
            setOnOptsChangeListener {
                binding.formView2.text =
                    it.joinToString(", ") { item -> item.value }
            }
        }
    }

    // 要素尚未加载时暂存的点击位置，加载完成后再弹出要素菜单
    private var pendingView: View? = null
    private var pendingPosition: Int? = null

    // 显示预警等级菜单
    private fun showAngleMenu(adapter: FormItemAdapter, view: View, pos: Int) {
        // The anchor and width are set again on each show so the popup lines up under the cell
        // that was tapped.
        levelPopup.anchorView = view
        levelPopup.width = view.width
        // The listener captures this row's adapter and pos. For example, tapping row 2 and picking
        // index 3 writes (4, "红色预警") into row 2.
        levelPopup.setOnItemClickListener { _, _, iPosition, _ ->
            levelOptions.getOrNull(iPosition)?.let {
                adapter.updateItem(it, pos)
            }
            // Clearing the anchor and the listener stops the popup from holding the tapped view or
            // the row's callback after a choice.
            levelPopup.anchorView = null
            levelPopup.setOnItemClickListener(null)
            levelPopup.dismiss()
        }
        levelPopup.show()
    }

    // 显示要素菜单
    private fun showValueMenu(adapter: ValueItemAdapter<Data>, view: View, pos: Int) {
        // If elements are not loaded yet, the tap is saved and a fetch reports on valueLive. Its
        // observer calls onSelectedValue, which calls this method again once the list is filled.
        if (viewModel.elements.isEmpty()) {
            pendingView = view
            pendingPosition = pos
            viewModel.loadElements(deviceSn, resp = viewModel.valueLive)
            return
        }
        elePopup.anchorView = view
        elePopup.width = view.width
        elePopup.setOnItemClickListener { _, _, iPosition, _ ->
            pendingView = null
            pendingPosition = null
            // getOrNull ignores any index outside the current element list.
            viewModel.elements.getOrNull(iPosition)?.let {
                adapter.setKeyAt(it, pos)
            }
            elePopup.anchorView = null
            elePopup.setOnItemClickListener(null)
            elePopup.dismiss()
        }
        elePopup.show()
    }

    // 显示运算符菜单
    private fun showCompareMenu(adapter: ValueItemAdapter<Data>, view: View, pos: Int) {
        comparePopup.anchorView = view
        comparePopup.width = view.width
        comparePopup.setOnItemClickListener { _, _, iPosition, _ ->
            compareOptions.getOrNull(iPosition)?.let {
                adapter.setOptAt(it, pos)
            }
            comparePopup.anchorView = null
            comparePopup.setOnItemClickListener(null)
            comparePopup.dismiss()
        }
        comparePopup.show()
    }

    // 要素加载完成后，按已保存的配置回填选中要素和预警值
    private fun onDeviceTree(list: ArrayList<KeyValuePair>) {
        // An empty element list leaves the selector and warning rows untouched.
        if (list.isEmpty()) return
        val config = config
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // Empty or malformed JSON falls back to a Param from the no-arg constructor. The exception
        // is printed and not thrown.
        val param = try {
            if (config.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(config, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        val eleList = param.baseConfig.eleList.orEmpty()
        val newList = ArrayList<KeyValuePair>()
        // Only elements whose key is a String listed in eleList are kept. They come out in the
        // order of the fetched list, not the order of eleList.
        list.forEach {
            if (eleList.contains(it.key as? String)) {
                newList.add(it)
            }
        }
        // If nothing matches, the selector's options stay unset, so a later tap on formView2
        // fetches them itself.
        if (newList.isNotEmpty()) {
            selector.refreshOpts(list)
            selector.setCheckedOpts(newList)
            binding.formView2.text = newList.joinToString(", ") { item -> item.value }
        }
        // Saved element and operator keys are turned into labels. A key with no match gives a null
        // label in that row.
        val newList2 = param.baseConfig.eleswarn?.map {
            val val1 = viewModel.elements.firstOrNull { item -> (item.key as? String) == it.key }?.value
            val opt = compareOptions.firstOrNull { item -> (item.key as? String) == it.opt }?.value
            Data(it.mVal, val1, opt)
        }.orEmpty()
        if (newList2.isNotEmpty()) {
            valueAdapter.replaceItems(newList2)
        }
    }

    /**
     * This handles a fetch started by tapping formView2 and opens the multi-select at the bottom
     * of the window.
     */
    private fun onSelector(list: ArrayList<KeyValuePair>) {
        if (list.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        selector.refreshOpts(list)
        // The first child of the content view is the anchor, and nothing is shown if it is
        // missing.
        val viewGroup = findViewById<View>(android.R.id.content) as? ViewGroup
        viewGroup?.getChildAt(0)?.let { _view ->
            selector.showAtLocation(_view, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onSelectedValue(list: ArrayList<KeyValuePair>) {
        if (list.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        // This returns without showing anything if no tap was saved.
        val view = pendingView ?: return
        val pos = pendingPosition ?: return
        showValueMenu(valueAdapter, view, pos)
    }

    /**
     * This returns null after showing a message when the region is empty, so no JSON is produced.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        binding.regionView.region.let {
            if (it.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                return null
            }
            param.gsqy = it
        }
        param.devSns = binding.regionView.devSns
        // Keys that are not Strings are dropped from eleList.
        param.baseConfig.eleList =
            selector.getCheckedOpts().mapNotNull { it.key as? String }
        val newList = angleAdapter.getItems()
            .map { DipAngleConfig(it.key2, it.value1) }
        // An empty angle list is saved as one default DipAngleConfig, so config3 is never empty in
        // the output.
        param.baseConfig.config3 =
            if (newList.isEmpty()) arrayListOf(DipAngleConfig()) else newList.toMutableList()
        // Shown labels are turned back into element keys and operator keys. A label with no match
        // is saved as null.
        val newList2 = valueAdapter.getItems().map {
            val kVal = viewModel.elements.firstOrNull { item ->
                item.value == it.key
            }?.key as? String
            val optVal = compareOptions.firstOrNull { item ->
                item.value == it.opt
            }?.key
            Data(it.mVal, kVal, optVal)
        }

        // Like config3, an empty warning list is saved as one default Data.
        param.baseConfig.eleswarn = if (newList2.isEmpty()) arrayListOf(Data()) else newList2.toMutableList()
        val arrayStr = binding.formView1.value
        // adConfig is replaced only when formView1 has a value, and otherwise keeps whatever
        // Param() set up.
        if (arrayStr.isNotEmpty()) {
            val config = AdConfig()
            config.shoubuSn = arrayStr
            param.adConfig = config
        }
        // Writing uses a plain Gson, while reading goes through IntegerAdapterFactory.
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory()).create()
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
        // Region and devices are restored at once, with a null gsqy passed through
        // StringUtils.orDefault.
        binding.regionView.rewriteConfig(
            StringUtils.orDefault(param.gsqy),
            param.devSnList
        )
        // This fetch shows no loading. Its elementsLive result runs onDeviceTree, so element
        // choices and warning rows appear only after the response, while the angle rows below fill
        // in right away.
        viewModel.loadElements(
            deviceSn, isLoading = false, resp = viewModel.elementsLive
        )
        // An intLevel missing from levelOptions keeps its number but gets a null label.
        val angleList = param.baseConfig.config3?.map {
            val level = it.intLevel
            val levelItem = levelOptions.firstOrNull { item -> item.key == level }
            val levelStr = levelItem?.value
            FormItemAdapter.ItemData(it.angle, level, levelStr)
        }.orEmpty()
        if (angleList.isNotEmpty()) {
            angleAdapter.replaceItems(angleList)
        }
        binding.formView1.setValue(param.adConfig.shoubuSn)
    }

    override fun bindEvents() {
        val space = resources.getDimensionPixelOffset(R.dimen.x16)
        ViewUtils.setDivider(binding.linearLayout, space, 7)
        // The region view's loading callbacks are mirrored onto this screen's loading indicator.
        binding.regionView
            .setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
        // Cached options open the multi-select at once, and otherwise a fetch reports on
        // selectorLive, whose handler opens it.
        binding.formView2.setOnClickListener {
            if (selector.getOpts().isNotEmpty()) {
                val viewGroup = findViewById<View>(android.R.id.content) as? ViewGroup
                viewGroup?.getChildAt(0)?.let { _view ->
                    selector.showAtLocation(_view, Gravity.BOTTOM, 0, 0)
                }
            } else {
                viewModel.loadElements(deviceSn, resp = viewModel.selectorLive)
            }
        }
        // 清空选中值时无需额外处理
        binding.formView2.setOnValueClearListener { }
        binding.recyclerView1.withText("添加配置").configure(angleAdapter)
        binding.recyclerView2.withText("添加配置").configure(valueAdapter)
        // None of the three observers reads the Result value. Each handler works on
        // viewModel.elements as it stands when the value is posted.
        viewModel.elementsLive.observe(this) {
            onDeviceTree(viewModel.elements)
        }
        viewModel.selectorLive.observe(this) {
            onSelector(viewModel.elements)
        }
        viewModel.valueLive.observe(this) {
            onSelectedValue(viewModel.elements)
        }
    }

    /**
     * This holds the element list and the element fetch shared by every menu on the screen.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {

        private val elementModule by lazy { obtain(IModule2::class.java) }

        /**
         * This list is filled in place on each successful fetch, so every reader sees the newest
         * elements.
         */
        val elements by lazy { ArrayList<KeyValuePair>() }

        val elementsLive by lazy { MutableLiveData<Result>() }

        val selectorLive by lazy { MutableLiveData<Result>() }

        val valueLive by lazy { MutableLiveData<Result>() }

        /**
         * The caller picks the resp channel, and that choice decides which screen handler runs
         * afterwards.
         */
        fun loadElements(
            sn: String, isLoading: Boolean = true,
            resp: MutableLiveData<Result>
        ) {
            val call = elementModule.getElement(sn)
            // With isLoading false, vm is null, so both the showLoading and hideLoading calls are
            // skipped.
            val vm = if (isLoading) this else null
            vm?.showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Element>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Element>>) {
                    vm?.hideLoading()
                    val bean = t.data
                    // The list is cleared before it is filled, so a response with a null list
                    // leaves elements empty.
                    elements.clear()
                    elements.addAll(bean?.list.orEmpty())
                    resp.value = Result(true)
                }

                override fun onError(iCode: Int, message: String) {
                    vm?.hideLoading()
                    // A token-expired code is handled here and posts nothing, so no observer runs
                    // for it.
                    if (TokenUtils.handleTokenExpired(iCode)) return
                    resp.value = Result(false, ErrorInfo(iCode, message))
                }
            })
        }
    }
}
