/*
 * Edits and serializes a device scene configuration: an owning region with device serials, rows
 * pairing an angle with an alert level, rows of element, operator and value warnings, and one
 * extra form value. parseConfig fills the views from saved JSON and starts an element load. The
 * warning rows are filled only later by restoreWarnings, because they are saved as element keys
 * and operator codes that must become the labels the adapter shows, and element labels come from
 * that load. getConfigJson reverses the mapping and serializes. The view model's elements list is
 * shared state: the element popup, restoreWarnings and the save path all look things up in it, and
 * a click on an element cell while it is empty defers the popup until warnEvent fires.
 */
package com.qc.iot.scene.configuration.biz.n042

import app.module.base.ModuleCallback
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN042Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.config.adapter.FormItemAdapter
import app.config.adapter.ValueItemAdapter
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.setDivider
import app.viewmodel.ControllerViewModel

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    private val binding by lazy { bindView(R.layout.scene_config_activity_n042) as SceneConfigActivityN042Binding }
    private val angleAdapter by lazy {
        // Each row holds an angle and an alert level; tapping the level cell opens levelPopup for
        // that row.
        FormItemAdapter("仰        角", "预警等级", "度").apply {
            setOnItemClickListener { view, i -> onLevelClick(this, view, i) }
        }
    }
    private val warnAdapter by lazy {
        // Rows hold display labels (element label in key, operator symbol in opt); getConfigJson
        // turns them back into keys and codes.
        ValueItemAdapter(Data::class).apply {
            setOnFirstClickListener { view, i -> onElementClick(this, view, i) }
            setOnSecondClickListener { view, i -> onOperatorClick(this, view, i) }
        }
    }

    /**
     * Kept in code order, so popup index i selects level code i + 1, e.g. index 0 gives code 1.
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
     * Saved config stores the code ("0" to "4") while the adapter shows the symbol paired with it.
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

    /**
     * Each popup is built once on first use; its initial width and dismiss-only listener are
     * replaced by the click handler before every show.
     */
    private val levelPopup: ListPopupWindow by lazy {
        val list = alarmLevels.map { it.value }
        ListPopupWindow(this).apply {
            setWidth(resources.getDimensionPixelSize(BasicR.dimen.x48))
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, list.toMutableList()))
            setOnItemClickListener { _, _, _, _ -> dismiss() }
        }
    }
    private val elementPopup: ListPopupWindow by lazy {
        // The label list is taken when the popup is first created, which onElementClick allows
        // only once elements is non-empty.
        val list = viewModel.elements.map { it.value }
        ListPopupWindow(this).apply {
            setWidth(resources.getDimensionPixelSize(BasicR.dimen.x48))
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, list.toMutableList()))
            setOnItemClickListener { _, _, _, _ -> dismiss() }
        }
    }
    private val operatorPopup: ListPopupWindow by lazy {
        val list = compareOps.map { it.value }
        ListPopupWindow(this).apply {
            setWidth(resources.getDimensionPixelSize(BasicR.dimen.x48))
            setAdapter(OptionAdapter(this@ConfigActivity, BasicR.layout.bs_item007, list.toMutableList()))
            setOnItemClickListener { _, _, _, _ -> dismiss() }
        }
    }

    /**
     * Returns null after a message when no region is set, so nothing is saved; otherwise returns
     * the JSON of a fresh Param built from the current view state.
     */
    override fun getConfigJson(): String? {
        val p = Param()
        val region = binding.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        p.gsqy = region
        p.devSns = binding.regionView.devSns

        // An empty row list is saved as one default entry instead of an empty array.
        p.baseConfig.config3 = angleAdapter.items.map {
            DipAngleConfig(it.key2, it.value1)
        }.ifEmpty { arrayListOf(DipAngleConfig()) }

        p.baseConfig.eleswarn = warnAdapter.items.map {
            // Maps the shown label back to its element key; an unknown label, or a key that is not
            // a String, saves null.
            val k = viewModel.elements.find { e -> e.value == it.key }?.key as? String
            // For example a row showing "≥" is saved with opt "1"; an unmatched symbol saves null.
            val s = compareOps.find { o -> o.value == it.opt }?.key
            Data(it.mVal, k, s)
        }.ifEmpty { arrayListOf(Data()) }

        p.config7 = binding.formView1.value
        return Gson().toJson(p)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun parseConfig(json: String) {
        // Same parsing setup as restoreWarnings; both must read the JSON the same way.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val model = try {
            // Empty input or any parse failure gives a default Param from its no-arg constructor,
            // the reflective call the @Throws declaration covers.
            if (json.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        binding.regionView.rewriteConfig(model.gsqy.orDefault(), model.devSnList)
        // Loads without the view model's spinner; the result goes to loadEvent, whose observer
        // fills the warning rows.
        viewModel.loadElements(deviceSn, false, viewModel.loadEvent)

        model.baseConfig.config3?.map {
            val k = it.angle
            val intLevel = it.intLevel
            // An unknown level code gives a null label but keeps the row.
            val s = alarmLevels.find { l -> l.key == intLevel }?.value
            FormItemAdapter.ItemData(k, intLevel, s)
        }.orEmpty().let {
            // When the saved list is missing or empty, the adapter keeps its current rows.
            if (it.isNotEmpty()) {
                angleAdapter.replaceItems(it)
            }
        }

        binding.formView1.setValue(model.config7)
    }

    override fun bindEvents() {
        binding.run {
            linearLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) showLoading()
                        else hideLoading()
                    }
                })

            recyclerView1.withText("添加配置").configure(angleAdapter)
            recyclerView2.withText("添加配置").configure(warnAdapter)
        }

        // Both events are posted on success and on errors not handled as token expiry;
        // restoreWarnings returns at once if no elements are loaded.
        viewModel.loadEvent.observe(this) { it: Result ->
            restoreWarnings()
        }
        viewModel.warnEvent.observe(this) { it: Result ->
            restoreWarnings()
            // warnEvent is used only by a deferred element click, so after restoring rows the
            // popup is reopened at the remembered cell.
            showElementPopupFromAnchor()
        }
    }

    // element cell waiting for the element list to be loaded
    private var anchorView: View? = null
    private var anchorPosition: Int? = null

    /**
     * All three click handlers share a pattern: anchor the shared popup to the tapped cell, match
     * its width, and install a one-shot listener that writes the chosen entry into row i, then
     * clears the anchor and listener so the popup keeps no reference to that cell.
     */
    private fun onLevelClick(adapter: FormItemAdapter, view: View, i: Int) {
        levelPopup.apply {
            setAnchorView(view)
            setWidth(view.width)
            setOnItemClickListener { _, _, index, _ ->
                alarmLevels.getOrNull(index)?.let { adapter.updateItem(it, i) }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }

    private fun onElementClick(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        // Elements not loaded yet: remember the cell and load with a spinner into warnEvent, whose
        // observer reopens the popup through showElementPopupFromAnchor.
        if (viewModel.elements.isEmpty()) {
            anchorView = view
            anchorPosition = i
            viewModel.loadElements(deviceSn, resp = viewModel.warnEvent)
            return
        }

        elementPopup.apply {
            setAnchorView(view)
            setWidth(view.width)
            setOnItemClickListener { _, _, index, _ ->
                anchorView = null
                anchorPosition = null
                viewModel.elements.getOrNull(index)?.let { adapter.setKeyAt(it, i) }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }

    private fun onOperatorClick(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        operatorPopup.apply {
            setAnchorView(view)
            setWidth(view.width)
            setOnItemClickListener { _, _, index, _ ->
                compareOps.getOrNull(index)?.let { adapter.setOptAt(it, i) }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }
            show()
        }
    }

    /**
     * Re-parses the saved config the way parseConfig does and turns stored element keys and
     * operator codes into labels, e.g. opt "3" becomes "<". Does nothing until elements has been
     * loaded.
     */
    private fun restoreWarnings() {
        if (viewModel.elements.isEmpty()) return

        val json = config
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val model = try {
            if (json.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        model.baseConfig.eleswarn
            ?.map {
                val k = viewModel.elements.find { i -> (i.key as? String) == it.key }?.value
                val opt = compareOps.find { op ->
                    (op.key as? String) == it.opt
                }?.value
                Data(it.mVal, k, opt)
            }
            .orEmpty().let {
                // An empty saved list leaves the current rows unchanged.
                if (it.isNotEmpty()) warnAdapter.replaceItems(it)
            }
    }

    /**
     * Runs after a deferred load; shows a message when the load left elements empty (an error or
     * no data), otherwise retries the click, which now passes onElementClick's empty check.
     */
    private fun showElementPopupFromAnchor() {
        if (viewModel.elements.isEmpty()) {
            showMessage("暂无可选项")
            return
        }

        // Returns quietly when no element cell is waiting.
        val view = anchorView ?: return
        val i = anchorPosition ?: return
        onElementClick(warnAdapter, view, i)
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {

        val module8 by lazy { obtain(IModule2::class.java) }
        /**
         * Key-label pairs for the device's elements, cleared and refilled on each successful load.
         */
        val elements by lazy { arrayListOf<KeyValuePair>() }

        val loadEvent by lazy { MutableLiveData<Result>() }
        val warnEvent by lazy { MutableLiveData<Result>() }

        /**
         * Posts the outcome to resp with postValue; with showLoading true the view model shows and
         * hides its own loading state around the call.
         */
        fun loadElements(sn: String, showLoading: Boolean = true, resp: MutableLiveData<Result>) {
            val call = module8.getElement(sn)
            val controller: ControllerViewModel? = if (showLoading) this else null
            val handleData: (ReturnDataBean<Element>?) -> Unit = {
                elements.clear()
                elements.addAll(it?.list.orEmpty())
                resp.postValue(Result(true))
            }
            val handleError: (ErrorInfo) -> Unit = {
                resp.postValue(Result(false, it))
            }
            controller?.showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Element>>> {
                override fun onError(code: Int, message: String) {
                    controller?.hideLoading()
                    // these codes are not reported as errors
                    if (handleTokenExpired(code)) return
                    handleError(ErrorInfo(code, message))
                }

                override fun onSuccess(t: BaseResponse<ReturnDataBean<Element>>) {
                    controller?.hideLoading()
                    handleData(t.data)
                }
            })
        }
    }

}
