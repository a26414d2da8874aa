/*
 * Edits a scene configuration made of a region and device selection plus a list of rows, each
 * holding a value, a key chosen from server-loaded options and a comparison operator. parseConfig
 * restores the region and calls loadSecondOptions, whose secondEvent makes applySavedSelection
 * turn the stored keys into display text for the rows. Tapping a row opens a popup. If the options
 * are not loaded yet, the tap is remembered, loadFirstOptions runs, and firstEvent reopens the
 * popup. getConfigJson maps display text back to keys before serializing, and both loads write
 * into the single selectedOptions list held by Vm.
 */
package com.qc.iot.scene.configuration.biz.n037

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R
import com.qc.iot.scene.configuration.R as SceneR
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0371Binding
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.IntegerAdapterFactory
import app.helper2.ViewUtils
import app.adapter3.OptionAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.config.adapter.ValueItemAdapter
import app.module.base.ModuleCallback

class ConfigActivity1 : BasicConfigActivity<ConfigActivity1.Vm, Param>() {

    private val bindingLazy = lazy {
        bindView(SceneR.layout.scene_config_activity_n037_1) as SceneConfigActivityN0371Binding
    }
    /**
     * Each row has two tap targets: the first opens the key selector and the second opens the
     * operator selector for that row's position.
     */
    private val adapterLazy = lazy {
        ValueItemAdapter(Data::class).apply {
            setOnFirstClickListener { view, position -> showSelectorFor(this, view, position) }
            setOnSecondClickListener { view, position -> showOperatorSelectorFor(this, view, position) }
        }
    }
    /**
     * Keys "0" to "4" are what gets saved, and the symbols are what rows display; a row showing
     * "≤", for example, is saved with opt "4".
     */
    private val operatorOptionsLazy = lazy {
        arrayListOf(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }
    /**
     * The display list is copied on first access, which only happens once selectedOptions is
     * non-empty because showSelectorFor returns early before touching firstPopup otherwise.
     */
    private val firstPopupLazy = lazy { createPopup(viewModel.selectedOptions.map { it.value }) }
    private val secondPopupLazy = lazy { createPopup(operatorOptions.map { it.value }) }

    private val binding32 by bindingLazy
    private val selectorAdapter by adapterLazy
    private val operatorOptions by operatorOptionsLazy
    private val firstPopup by firstPopupLazy
    private val secondPopup by secondPopupLazy

    /**
     * Holds the row tapped while options were still loading, so ensureOptions can open the
     * selector on it once firstEvent arrives.
     */
    private var pendingView: View? = null
    private var pendingPosition: Int? = null

    override fun bindEvents() {
        return binding32.run {
            ViewUtils.setDivider(rootLayout, resources.getDimensionPixelOffset(SceneR.dimen.x16), 7)
            // RegionView is bound to this device and activity lifecycle, and its loading changes
            // drive the activity's own loading indicator.
            regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity1)
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(visible: Boolean) {
                        if (visible) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                })
            configList.withText("添加配置").configure(selectorAdapter)
            // firstEvent answers a tap-triggered load and secondEvent answers the preload from
            // parseConfig, so each event leads to a different follow-up.
            viewModel.firstEvent.observe(this@ConfigActivity1) {
                ensureOptions(it)
            }
            viewModel.secondEvent.observe(this@ConfigActivity1) {
                applySavedSelection(it)
            }
        }
    }

    override fun getConfigJson(): String {
        return Param().apply {
            gsqy = binding32.regionView.region
            devSns = binding32.regionView.devSns
            // 将选中的显示值换回对应的键
            baseConfig.eleswarn = selectorAdapter.items.map { selectItem ->
                val item = viewModel.selectedOptions.firstOrNull { it.value == selectItem.key }
                // An operator symbol with no match gives a null opt in the saved Data.
                val op = operatorOptions.firstOrNull { it.value == selectItem.opt }
                // A matched option whose key is not a String also falls back to the display text.
                val first = item?.key as? String ?: selectItem.key
                val second = op?.key
                Data(selectItem.mVal, first, second)
            }
        }.let { Gson().toJson(it) }
    }


    /**
     * Empty or unparsable JSON falls back to a Param built through its no-argument constructor, so
     * the region view and options preload still run.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val businessConfig: BusinessConfig = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // 如果需要在这里解析网关和设备 就那么写 不需要可以删除
        binding32.regionView.rewriteConfig(
            businessConfig.gsqy.orDefault(), businessConfig.devSnList
        )
        // 预加载选项
        viewModel.loadSecondOptions(deviceSn)
    }

    /**
     * The result is not read; on a failed load selectedOptions keeps its previous contents, so an
     * empty list after an error also shows the message.
     */
    private fun ensureOptions(result: Result) {
        if (viewModel.selectedOptions.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        pendingView?.let {
            // Without a stored position the method returns without opening anything.
            showSelectorFor(selectorAdapter, it, pendingPosition ?: return)
        }
    }

    /**
     * Re-parses the config string the same way parseConfig does; the result is ignored, so after a
     * failed load the saved keys are shown as they are.
     */
    private fun applySavedSelection(result: Result) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val businessConfig = try {
            if (config.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(config, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // 将保存的键换成显示值; a key whose option is not loaded stays as it is
        val adapts = businessConfig.baseConfig.eleswarn.orEmpty().map { data ->
            val firstValue = viewModel.selectedOptions.firstOrNull {
                it.key as? String == data.key
            }?.value ?: data.key
            // An opt with no matching operator key leaves the row's operator null.
            val second = operatorOptions.firstOrNull {
                it.key as? String == data.opt
            }?.value
            Data(data.mVal, firstValue, second)
        }
        // An empty saved list leaves the adapter's current rows untouched instead of clearing
        // them.
        adapts.takeIf { it.isNotEmpty() }?.let(selectorAdapter::replaceItems)
    }

    /**
     * While no options are loaded, the tap is stored and a load is started; ensureOptions calls
     * this method again after firstEvent is posted.
     */
    private fun showSelectorFor(adapter: ValueItemAdapter<Data>, view: View, position: Int) {
        if (viewModel.selectedOptions.isEmpty()) {
            pendingView = view
            pendingPosition = position
            viewModel.loadFirstOptions(deviceSn)
            return
        }
        firstPopup.run {
            setAnchorView(view)
            val contentWidth = view.width
            // The popup is sized to the tapped view, replacing the fixed width set in createPopup.
            setWidth(contentWidth)
            // This listener replaces the one installed by createPopup, and it captures this row's
            // position. Anchor and listener are cleared before dismissing, so the shared popup is
            // set up afresh on every open.
            setOnItemClickListener { parent: AdapterView<*>?, v: View?, index: Int, l: Long ->
                val selectItem = viewModel.selectedOptions.getOrNull(index)
                selectItem?.let { adapter.setKeyAt(selectItem, position) }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }

    /**
     * Needs no loading step because the operator list is fixed; the selected StringPair is written
     * to the row's opt.
     */
    private fun showOperatorSelectorFor(adapter: ValueItemAdapter<Data>, view: View, position: Int) {
        secondPopup.run {
            setAnchorView(view)
            val contentWidth = view.width
            setWidth(contentWidth)
            setOnItemClickListener { _: AdapterView<*>?, _: View?, index: Int, _: Long ->
                operatorOptions.getOrNull(index)?.let {
                    adapter.setOptAt(it, position)
                }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }

    /**
     * Builds a popup over a copy of the given strings with a default width; the item listener only
     * reports indices inside that list.
     */
    private fun createPopup(
        values: List<String>,
        onSelected: ((String) -> Unit)? = null,
    ): ListPopupWindow {
        return ListPopupWindow(this).apply {
            val popupWidth = resources.getDimensionPixelSize(R.dimen.x48)
            setAdapter(OptionAdapter(this@ConfigActivity1, R.layout.bs_item007, values.toMutableList()))
            setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?, view: View?, index: Int, id: Long
                ) {
                    if (index in values.indices) {
                        onSelected?.invoke(values[index])
                    }
                    dismiss()
                }

            })
            setWidth(popupWidth)
        }
    }

    /**
     * Keeps one option list shared by both loads, so whichever load finishes last decides what the
     * selectors and key mapping use.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val apiLazy = lazy { obtain(IModule2::class.java) }
        private val selectedOptionsLazy = lazy { ArrayList<KeyValuePair>() }
        private val firstEventLazy = lazy { MutableLiveData<Result>() }
        private val secondEventLazy = lazy { MutableLiveData<Result>() }

        private val api by apiLazy
        val selectedOptions by selectedOptionsLazy
        val firstEvent: MutableLiveData<Result> by firstEventLazy
        val secondEvent: MutableLiveData<Result> by secondEventLazy

        /**
         * Shows loading for tap-triggered loads; an expired-token error returns before posting, so
         * the activity never receives firstEvent for it.
         */
        fun loadFirstOptions(sn: String) {
            api.getElement(sn).apply {
                showLoading()
                enqueue(object : ModuleCallback<BaseResponse<Element>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        if (handleTokenExpired(code)) {
                            return
                        }
                        firstEvent.postValue(Result(false, ErrorInfo(code, message)))
                    }

                    override fun onSuccess(t: BaseResponse<Element>) {
                        hideLoading()
                        val data = t.data
                        // The list is replaced wholesale, and a null data or list leaves it empty,
                        // which ensureOptions then reports.
                        selectedOptions.apply {
                            clear()
                            addAll(data?.list.orEmpty())
                        }
                        firstEvent.postValue(Result(true))
                    }
                })
            }
        }

        /**
         * Same request as loadFirstOptions but without a loading indicator, reporting through
         * secondEvent instead.
         */
        fun loadSecondOptions(sn: String) {
            return api.getElement(sn).enqueue(object : ModuleCallback<BaseResponse<Element>> {
                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) {
                        return
                    }
                    secondEvent.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Element>) {
                    val data = t.data
                    selectedOptions.apply {
                        clear()
                        addAll(data?.list.orEmpty())
                    }
                    secondEvent.postValue(Result(true))
                }

            })
        }
    }
}
