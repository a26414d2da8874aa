/*
 * Edits a scene rule's settings: a region and device choice, a list of rows that each pair a value
 * with an element and a comparison operator, and two picks from a manager list. It also converts
 * between this screen and a JSON `Param`. `parseConfig` fills the region view and starts two
 * background loads, and their LiveData events run `restoreFirstOpts` (rows) and
 * `restoreSecondOpts` (manager picks). Both of those re-read the stored config string. Element
 * options live in `Vm.selectedOpts` and manager options in `Vm.allOpts`; popups and selectors read
 * from these lists, start a load when a list is empty, and open once the matching event arrives.
 * `getConfigJson` maps the shown text back to stored keys.
 */
package com.qc.iot.scene.configuration.biz.n037

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0372Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.config.adapter.ValueItemAdapter
import app.module.base.ModuleCallback
import com.qc.iot.basic.R as BasicR

class ConfigActivity2 : BasicConfigActivity<ConfigActivity2.Vm, Param>() {

    private val binding30: SceneConfigActivityN0372Binding by lazy {
        bindView(R.layout.scene_config_activity_n037_2)
    }

    /**
     * Each row is a `Data` whose key and opt hold display text, not stored keys; the first click
     * target picks an element and the second picks an operator, both for the clicked row index.
     */
    private val adapter: ValueItemAdapter<Data> by lazy {
        ValueItemAdapter(Data::class).apply {
            this.setOnFirstClickListener { v, index ->
                showFirstPopup(
                    this, v, index
                )
            }
            this.setOnSecondClickListener { v, index ->
                showSecondPopup(
                    this, v, index
                )
            }
        }
    }

    /**
     * Operator choices as stored key to shown symbol; `getConfigJson` and `restoreFirstOpts`
     * translate through this list in both directions, e.g. key "3" is shown as "<".
     */
    private val options: ArrayList<StringPair> by lazy {
        arrayListOf<StringPair>(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤")
        )
    }

    /**
     * Set only when an element popup was requested before element options had loaded;
     * `onOptsRefreshed` reads both fields to open the popup at the same row.
     */
    private var anchorView: View? = null
    private var anchorPosition: Int? = null

    /**
     * Built on first access, so its entries are the values in `selectedOpts` at that moment;
     * `showFirstPopup` touches it only once that list is non-empty.
     */
    private val firstPopup: ListPopupWindow by lazy {
        val this1 = this
        val opts = viewModel.selectedOpts.map { it.value }
        val w250 = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this1).apply {
            setWidth(w250)
            setAdapter(OptionAdapter(this1, BasicR.layout.bs_item007, opts.toMutableList()))
            // This placeholder listener is replaced on every show by one that writes the chosen
            // item into the clicked row.
            this.setOnItemClickListener { _, _, _, _ ->
                dismiss()
            }

        }
    }

    private val secondPopup: ListPopupWindow by lazy {
        val this1 = this
        val opts = options.map { it.value }
        val w250 = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this1).apply {
            setWidth(w250)
            setAdapter(OptionAdapter(this1, BasicR.layout.bs_item007, opts.toMutableList()))
            this.setOnItemClickListener { _, _, _, _ ->
                dismiss()
            }
        }
    }

    /**
     * Shows manager options for the first form field; choosing one writes its shown value into the
     * field, and clearing empties the field.
     */
    private val firstSelector: SingleSelector1 by lazy {

        SingleSelector1(this).apply {
            this.setTitle("请选择")
            this.setOnSelectChangeListener { v ->
                binding30.firstFormView.setValue(v.value)
            }
            this.setCleanable(true) {
                binding30.firstFormView.setValue("")
            }
        }
    }


    private val secondSelector: SingleSelector1 by lazy {

        SingleSelector1(this).apply {
            val selector = this
            this.setTitle("请选择")
            // Unlike the first selector, the clear action is registered only after a selection has
            // been made.
            this.setOnSelectChangeListener { v ->
                binding30.secondFormView.setValue(v.value)
                selector.setCleanable(true) {
                    binding30.secondFormView.setValue("")
                }
            }
        }
    }

    /**
     * Wires the views to their handlers and subscribes to the five view-model events; each event
     * is posted by one load method in `Vm` and routed to the matching handler below.
     */
    override fun bindEvents() {
        binding30.run {
            ViewUtils.setDivider(
                this.rootLayout,
                this@ConfigActivity2.resources.getDimensionPixelOffset(R.dimen.x16),
                7
            )
            // The region view runs its own loading through `IModule`, and its loading state is
            // mirrored into this screen's loading indicator.
            this.regionView.setSn(deviceSn).setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity2).setLoadingListener(object : RegionView.LoadingListener{
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading){
                            showLoading()
                        }else{
                            hideLoading()
                        }
                    }

                })
            this.configList.withText("添加配置").configure(adapter)
            this.firstFormView.setOnClickListener(this@ConfigActivity2::onFirstSelectorClick)
            // Clearing a form view is handled by the selector's clean action, so these listeners
            // do nothing.
            this.firstFormView.setOnValueClearListener { }
            this.secondFormView.setOnClickListener(this@ConfigActivity2::onSecondSelectorClick)
            this.secondFormView.setOnValueClearListener { }
        }

        // Each handler ignores the success flag in `Result` and acts on whatever the lists in `Vm`
        // hold, so a failed load leaves the earlier contents in place.
        this.viewModel.firstOptsEvent.observe(this) {
            this.onOptsRefreshed(it)
        }
        this.viewModel.secondOptsEvent.observe(this) {
            this.onRestoreRequested(it)
        }
        this.viewModel.managerEvent.observe(this) {
            this.onApplyRequested(it)
        }
        this.viewModel.firstChangeEvent.observe(this) {
            this.onFirstOptsChanged(it)
        }
        this.viewModel.secondChangeEvent.observe(this) {
            this.onSecondOptsChanged(it)
        }
    }

    private fun onFirstSelectorClick(view: View) {
        showSelectorOrFetch(firstSelector, viewModel.firstChangeEvent)
    }

    private fun onSecondSelectorClick(view: View) {
        showSelectorOrFetch(secondSelector, viewModel.secondChangeEvent)
    }

    /**
     * Builds the saved configuration from the current widgets; manager picks come from each
     * selector's first checked option, and no pick gives a null key.
     */
    override fun getConfigJson(): String {
            // The rows hold display text, so each is mapped back to its stored key here, e.g. an
            // operator shown as "≥" is saved as "1". An element shown by its stored key (its name not
            // loaded) is saved as that key; other text that matches no option is saved as null.
            val data = Param().apply {
                this.gsqy = binding30.regionView.region
                this.devSns = binding30.regionView.devSns
                val opts = this@ConfigActivity2.adapter.items
                this.baseConfig.eleswarn = opts.map {
                    Data(
                        it.mVal,
                        viewModel.selectedOpts.firstOrNull { item -> item.value == it.key }?.key as? String ?: it.key,
                        this@ConfigActivity2.options.firstOrNull { item -> item.value == it.opt }?.key
                    )
                }
                this.adConfig = AdConfig().also {
                    it.k1 = this@ConfigActivity2.firstSelector.getCheckedOpts().firstOrNull()?.key as? String
                    it.k2 = this@ConfigActivity2.secondSelector.getCheckedOpts().firstOrNull()?.key as? String
                }
            }
            return Gson().toJson(data)
        }

    /**
     * Writes the chosen element into row `position` of `adapter`. If no element options are loaded
     * yet, it fetches them first and reopens through `onOptsRefreshed`.
     */
    private fun showFirstPopup(adapter: ValueItemAdapter<Data>, view: View, position: Int) {

        if (viewModel.selectedOpts.isEmpty()) {
            // Remember the anchor so the popup can be opened once the options have loaded
            this.anchorPosition = position
            this.anchorView = view
            viewModel.loadFirstOpts(this.deviceSn)
        } else {
            this.firstPopup.apply {
                setAnchorView(view)
                setWidth(view.width)
                // The click listener is set anew on each show so it captures this `view` and
                // `position`. After a pick, the listener and anchor are cleared before dismissing.
                this.setOnItemClickListener { _, _, i, _ ->
                    viewModel.selectedOpts.getOrNull(i)?.let {
                        adapter.setKeyAt(it, position)
                    }
                    setAnchorView(null)
                    setOnItemClickListener(null)
                    dismiss()
                }
            }.also { it.show() }
        }
    }

    /**
     * Same flow as `showFirstPopup` but over the fixed operator list, so it never needs to load
     * anything first.
     */
    private fun showSecondPopup(adapter: ValueItemAdapter<Data>, view: View, position: Int) {
        this.secondPopup.apply {
            setAnchorView(view)
            setWidth(view.width)
            this.setOnItemClickListener { _, _, i, _ ->
                options.getOrNull(i)?.let {
                    adapter.setOptAt(it, position)
                }
                setAnchorView(null)
                setOnItemClickListener(null)
                dismiss()
            }

        }.also { it.show() }

    }

    /**
     * Reloads the selector with the current manager list and shows it at the bottom of the window.
     * It shows a message instead if the list is still empty after loading.
     */
    private fun showFirstSelector(selector: SingleSelector1) {
        val opts = viewModel.allOpts
        if (opts.isEmpty()) {
            this.showMessage("暂无可选项")
        } else {
            selector.refreshOpts(opts)

            // The first child of the content frame is used as the parent view for
            // `showAtLocation`; if it is missing, nothing is shown.
            val group = this.findViewById<View>(android.R.id.content) as? ViewGroup
            group?.getChildAt(0)?.let {
                selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Shows the selector at once if it already has options. Otherwise it fills the selector from
     * `allOpts`, or, when `allOpts` is also empty, fetches managers and posts to `resp`
     * (`firstChangeEvent` or `secondChangeEvent`), whose observer then calls `showFirstSelector`.
     */
    private fun showSelectorOrFetch(selector: SingleSelector1, resp: MutableLiveData<Result>) {
        if (selector.getOpts().isEmpty()) {
            val opts =  viewModel.allOpts
            if (opts.isEmpty()) {
                viewModel.loadManagers(resp)
            } else {
                selector.refreshOpts(opts)

                val group = this.findViewById<View>(android.R.id.content) as? ViewGroup
                group?.getChildAt(0)?.let {
                    selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
        }else {
            val group = this.findViewById<View>(android.R.id.content) as? ViewGroup
            group?.getChildAt(0)?.let {
                selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }


    /**
     * Empty or unparsable JSON falls back to a default `Param` built through its no-argument
     * constructor. The region is restored straight away, while rows and manager picks are restored
     * only after their option lists arrive.
     */
    override fun parseConfig(json: String) {
        // `IntegerAdapterFactory` is registered for integer fields in the stored JSON; the same
        // parser setup is repeated in both restore methods.
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val config1: Param = try {
            if (json.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        this.binding30.regionView.rewriteConfig(
            StringUtils.orDefault(config1.gsqy), config1.devSnList
        )
        // The rows need element names to display their keys, and the form fields need manager
        // names, so both lists are fetched before restoring.
        this.viewModel.loadSecondOpts(this.deviceSn)
        this.viewModel.reloadManagers()
    }

    /**
     * Runs after `loadFirstOpts` finishes. With options present and a remembered anchor, it
     * reopens the element popup for the row that asked for it.
     */
    private fun onOptsRefreshed(resp: Result) {
        if (viewModel.selectedOpts.isEmpty()) {
            this.showMessage("暂无可选项")
            return
        }
        val view = anchorView ?: return
        anchorPosition?.let {
            this.showFirstPopup(this.adapter, view, it)
        }
    }

    private fun onRestoreRequested(resp: Result) {
        this.restoreFirstOpts()
    }

    private fun onApplyRequested(resp: Result) {
        this.restoreSecondOpts()
    }

    private fun onFirstOptsChanged(resp: Result) {
        this.showFirstSelector(this.firstSelector)
    }

    private fun onSecondOptsChanged(resp: Result) {
        this.showFirstSelector(this.secondSelector)
    }

    /**
     * Replaces the rows with those stored in `config`, turning stored keys into display text. For
     * example, a stored row with opt "1" is shown with "≥". An element key with no matching option
     * is shown as the key itself, and an unknown operator key becomes null.
     */
    private fun restoreFirstOpts() {
        val config = this.config
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val config1: Param = try {
            if (config.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(config, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        val adapter = this.adapter
        val data1 = config1.baseConfig.eleswarn?.map {
            Data(
                it.mVal,
                viewModel.selectedOpts.firstOrNull { item -> (item.key as? String) == it.key }?.value ?: it.key,
                this.options.firstOrNull { item -> (item.key as? String) == it.opt }?.value
            )
        } ?: emptyList()
        // An empty or missing stored list leaves the current rows untouched, so rows added by hand
        // are kept.
        if (data1.isNotEmpty()) {
            adapter.replaceItems(data1)
        }
    }

    /**
     * Restores both manager picks from the stored `k1` and `k2`. A key that matches no loaded
     * manager leaves its form field and selector as they were.
     */
    private fun restoreSecondOpts() {
        val config = this.config
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val config1: Param = try {
            if (config.isEmpty()) Param::class.java.newInstance()
            else gson.fromJson<Param>(config, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        val current = config1
        val opts = viewModel.allOpts
        val option1 = opts.firstOrNull { (it.key as? String) == current.adConfig.k1 }
        val option2 = opts.firstOrNull { (it.key as? String) == current.adConfig.k2 }
        this@ConfigActivity2.binding30.run {
            if (option1 != null) {
                this.firstFormView.setValue(option1.value)
                this@ConfigActivity2.firstSelector.apply {
                    this.refreshOpts(opts)
                    this.setCheckedOpts(listOfNotNull(option1))
                }
            }
            if (option2 != null) {
                this.secondFormView.setValue(option2.value)
                this@ConfigActivity2.secondSelector.apply {
                    this.refreshOpts(opts)
                    this.setCheckedOpts(listOfNotNull(option2))
                }
            }

        }

    }

    /**
     * Holds the two option lists shared by the activity and posts a `Result` on a LiveData event
     * when each request finishes. Only `loadManagers` (by default) and `loadFirstOpts` show and
     * hide the loading indicator.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {

        private val moduleApi: IModule2 by lazy {
            this.obtain(IModule2::class.java)
        }
        /**
         * Element options, filled by both `loadFirstOpts` and `loadSecondOpts`; each success
         * replaces the whole list, and a null list in the response leaves it empty.
         */
        val selectedOpts: ArrayList<KeyValuePair> by lazy {
            arrayListOf()
        }

        /**
         * Manager options, filled by `loadManagers`; each success replaces the whole list.
         */
        val allOpts: ArrayList<KeyValuePair> by lazy {
            arrayListOf()
        }

        val firstOptsEvent: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }


        val secondOptsEvent: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }

        val managerEvent: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }

        val firstChangeEvent: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }
        val secondChangeEvent: MutableLiveData<Result> by lazy {
            MutableLiveData()
        }

        /**
         * Fetches managers into `allOpts` and posts the outcome to `resp`. When the token-expired
         * check handles the error code, nothing is posted, so no observer runs.
         */
        fun loadManagers(resp: MutableLiveData<Result>, updateLoading: Boolean = true) {
            this.moduleApi.getManager().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Manager>>> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    if (updateLoading) {
                        this@Vm.hideLoading()
                    }
                    if (TokenUtils.handleTokenExpired(errorCode)) {
                        return
                    }
                    resp.postValue(Result(false, ErrorInfo(errorCode, errorMsg)))
                }

                override fun onSuccess(
                    res: BaseResponse<ReturnDataBean<Manager>>
                ) {
                    if (updateLoading) {
                        this@Vm.hideLoading()
                    }
                    this@Vm.allOpts.clear()
                    this@Vm.allOpts.addAll(res.data?.list ?: emptyList())
                    resp.postValue(Result(true))
                }
            }.apply {
                // Runs while the callback argument is being built, before `enqueue` is called, so
                // the indicator is shown before the request starts; both callbacks hide it again.
                if (updateLoading) {
                    this@Vm.showLoading()
                }
            })
        }

        /**
         * Used while restoring a saved config, with no loading indicator; the result goes to
         * `managerEvent`, which leads to `restoreSecondOpts`.
         */
        fun reloadManagers() {
            this.loadManagers(this.managerEvent, updateLoading = false)
        }

        /**
         * Requested from an element popup click. The result goes to `firstOptsEvent`, which leads
         * to `onOptsRefreshed`.
         */
        fun loadFirstOpts(sn: String) {
            this.moduleApi.getElement(sn).enqueue(object : ModuleCallback<BaseResponse<Element>> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    this@Vm.hideLoading()
                    if (TokenUtils.handleTokenExpired(errorCode)) {
                        return
                    }
                    this@Vm.firstOptsEvent.postValue(Result(false, ErrorInfo(errorCode, errorMsg)))
                }

                override fun onSuccess(
                    res: BaseResponse<Element>
                ) {
                    this@Vm.hideLoading()
                    this@Vm.selectedOpts.clear()
                    this@Vm.selectedOpts.addAll(res.data?.list ?: emptyList())
                    this@Vm.firstOptsEvent.postValue(Result(true))
                }
            }.apply {this@Vm.showLoading()})
        }

        /**
         * Same request as `loadFirstOpts`, but silent, and it posts to `secondOptsEvent`, which
         * leads to `restoreFirstOpts`. After it succeeds, element popups open directly because
         * `selectedOpts` is already filled.
         */
        fun loadSecondOpts(sn: String) {
            this.moduleApi.getElement(sn).enqueue(object : ModuleCallback<BaseResponse<Element>> {
                override fun onError(errorCode: Int, errorMsg: String) {
                    if (TokenUtils.handleTokenExpired(errorCode)) {
                        return
                    }
                    this@Vm.secondOptsEvent.postValue(Result(false, ErrorInfo(errorCode, errorMsg)))
                }

                override fun onSuccess(
                    res: BaseResponse<Element>
                ) {
                    this@Vm.selectedOpts.clear()
                    this@Vm.selectedOpts.addAll(res.data?.list ?: emptyList())
                    this@Vm.secondOptsEvent.postValue(Result(true))
                }
            })
        }
    }
}
