/*
 * Edits a scene configuration made of a region, a list of rows that each pair an element, a
 * comparison operator and a value, and four single-choice selectors, and turns it to and from
 * JSON. Rows and selectors show display text, so both directions translate between stored codes
 * and that text through vm.elements, operators and vm.optionsList. parseConfig restores the region
 * at once, then starts two background loads. When the element list arrives, elementsChanged
 * triggers loadConfigFromJson to rebuild the rows; when the shared option list arrives,
 * managerResult triggers restoreSelectors. The Vm holds these lists and answers loads by setting
 * LiveData that bindEvents observes, and an element list loaded on demand reopens the popup
 * recorded in pendingView and pendingIndex.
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
import com.qc.iot.basic.R
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.scene.configuration.R as SceneR
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN0373Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.config.adapter.ValueItemAdapter
import app.adapter3.OptionAdapter
import app.adapter3.IntegerAdapterFactory
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.module.base.ModuleCallback

/**
 * The Vm type argument supplies the shared lists and result LiveData; Param is the model written
 * by getConfigJson and read back by parseConfig, loadConfigFromJson and restoreSelectors.
 */
class ConfigActivity3 : BasicConfigActivity<ConfigActivity3.Vm, Param>() {

    private val binding by lazy { bindView(SceneR.layout.scene_config_activity_n037_3) as SceneConfigActivityN0373Binding }

    /**
     * Inside apply, this is the adapter itself, so each popup writes the chosen element or
     * operator back into row i of this same adapter.
     */
    private val adapter by lazy {
        ValueItemAdapter<Data>(Data::class).apply {
            setOnFirstClickListener { view, i ->
                showKeyPopup(this, view, i)
            }
            setOnSecondClickListener { view, i ->
                showOptionPopup(this, view, i)
            }
        }
    }

    /**
     * Fixed operator codes and their symbols: saved JSON holds the code and rows show the symbol.
     * List order is popup order, so a click at position 3 picks code "3" and shows "<".
     */
    private val operators by lazy {
        arrayListOf<StringPair>(
            StringPair("0", ">"),
            StringPair("1", "≥"),
            StringPair("2", "="),
            StringPair("3", "<"),
            StringPair("4", "≤"),
        )
    }

    /** 记录点击的view、索引 */
    private var pendingView: View? = null
    private var pendingIndex: Int? = null

    /**
     * Built on first access from the element names present at that moment. showKeyPopup only
     * reaches it once vm.elements is non-empty, so the list is never empty here. Before each show,
     * the anchor's width replaces the x48 width and a per-row listener replaces this one.
     */
    private val keyPopup by lazy {
        val action: ((Any?) -> Unit)? = null
        val items = vm.elements.map { it.value }
        val width = resources.getDimensionPixelSize(R.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(width)
            setAdapter(OptionAdapter(this@ConfigActivity3, R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position in items.indices) action?.invoke(items[position])
                dismiss()
            }
        }
    }

    /**
     * Same shape as keyPopup but over the fixed operator symbols, so it needs no loading;
     * showOptionPopup supplies the listener actually used.
     */
    private val optionPopup by lazy {
        val action: ((Any?) -> Unit)? = null
        val items = operators.map { it.value }
        val width = resources.getDimensionPixelSize(R.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(width)
            setAdapter(OptionAdapter(this@ConfigActivity3, R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position in items.indices) action?.invoke(items[position])
                dismiss()
            }
        }
    }

    /**
     * Each of the four selectors mirrors its choice into its form view and empties that text when
     * cleared. Its options come from the shared vm.optionsList, copied in by showSelector,
     * applyRegionOpts or restoreSelectors.
     */
    private val selectorK1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            setOnSelectChangeListener {
                binding.firstFormView.text = it.value
            }
            setCleanable(true) { binding.firstFormView.text = "" }
        }
    }
    private val selectorK2 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            setOnSelectChangeListener {
                binding.secondFormView.text = it.value
            }
            setCleanable(true) { binding.secondFormView.text = "" }
        }
    }
    private val selectorK3 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            setOnSelectChangeListener {
                binding.thirdFormView.text = it.value
            }
            setCleanable(true) { binding.thirdFormView.text = "" }
        }
    }
    private val selectorK4 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            setOnSelectChangeListener {
                binding.fourthFormView.text = it.value
            }
            setCleanable(true) { binding.fourthFormView.text = "" }
        }
    }

    private val vm get() = viewModel

    /**
     * Rows hold display text, so each row's key and operator are mapped back to their codes
     * through vm.elements and operators. For example, an operator shown as "≥" is saved as "1".
     * An element shown by its stored code (its name not loaded) is saved as that code; other text
     * with no match is saved as a null code.
     */
    override fun getConfigJson(): String {
        val result = Param().apply {
            gsqy = binding.regionView.region
            devSns = binding.regionView.devSns
            baseConfig.eleswarn = adapter.items.map {
                // The displayed name maps back to its element code. If no element has that name,
                // or its key is not a String, the displayed text itself is saved, which keeps
                // codes that were shown for unloaded elements.
                val key = vm.elements.firstOrNull { ele -> ele.value == it.key }?.key as? String ?: it.key
                // A symbol with no match leaves the operator code null.
                val opt = operators.firstOrNull { opt -> opt.value == it.opt }?.key
                Data(it.mVal, key, opt)
            }
            adConfig = AdConfig().apply {
                // Only the first checked option counts; with nothing selected, or a non-String
                // key, the code is null.
                k1 = selectorK1.getCheckedOpts().firstOrNull()?.key as? String
                k2 = selectorK2.getCheckedOpts().firstOrNull()?.key as? String
                k3 = selectorK3.getCheckedOpts().firstOrNull()?.key as? String
                k4 = selectorK4.getCheckedOpts().firstOrNull()?.key as? String
            }
        }
        // Plain Gson drops null fields by default, so an unselected k3, for example, is absent
        // from the JSON rather than written as null.
        return Gson().toJson(result)
    }

    /**
     * Restores only the region synchronously. Rows and selectors depend on the element and option
     * lists, so they are rebuilt from the config property later, when reloadElements and
     * reloadManagers answer through elementsChanged and managerResult.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        // An empty string, or JSON that fails to parse, yields a default Param built through its
        // no-argument constructor, so the screen still opens.
        val model: Param = if (json.isEmpty()) {
            Param::class.java.newInstance()
        } else {
            try {
                gson.fromJson(json, object : TypeToken<Param>() {}.type)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Param::class.java.newInstance()
            }
        }
        binding.regionView.rewriteConfig(StringUtils.orDefault(model.gsqy), model.devSnList)
        // Both loads run without the loading indicator. Their completion order is not fixed, and
        // each one restores a separate part of the screen.
        vm.reloadElements(deviceSn)
        vm.reloadManagers()
    }

    /**
     * Runs when a kN result arrives after showSelector fetched the shared options. It ignores the
     * result's success flag and only checks whether the list has entries, so a failed first fetch
     * ends in the no-options message.
     */
    private fun applyRegionOpts(selector: SingleSelector1) {
        val opts = vm.optionsList
        if (opts.isEmpty()) {
            showMessage("暂无可选项")
        } else {
            selector.refreshOpts(opts)
            // The selector opens at the bottom, anchored to the first child of the content frame;
            // if that child is missing, nothing is shown.
            val view = findViewById<View>(android.R.id.content)
            val rootView = (view as? ViewGroup)?.getChildAt(0)
            if (rootView != null) {
                selector.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * With no elements yet, the click is recorded and loadConfig fetches the elements. The
     * elementsLoaded observer then calls this method again with the same view and index, and that
     * call reaches the else branch.
     */
    private fun showKeyPopup(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        if (vm.elements.isEmpty()) {
            pendingView = view
            pendingIndex = i
            vm.loadConfig(deviceSn)
        } else {
            keyPopup.anchorView = view
            // Match the clicked cell's width instead of the fixed width.
            keyPopup.width = view.width
            // This listener reads vm.elements at click time and closes over the row index i. It
            // removes itself and the anchor after use, so each show installs a fresh one.
            keyPopup.setOnItemClickListener { _, _, position, _ ->
                val list = vm.elements
                if (position in list.indices) adapter.setKeyAt(list[position], i)
                keyPopup.anchorView = null
                keyPopup.setOnItemClickListener(null)
                keyPopup.dismiss()
            }
            keyPopup.show()
        }
    }

    /**
     * Wires the views and observers once; the observers finish the asynchronous requests started
     * elsewhere.
     */
    override fun bindEvents() {
        ViewUtils.setDivider(binding.rootLayout, resources.getDimensionPixelOffset(SceneR.dimen.x16), 7)
        binding.regionView.run {
            this.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity3)
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) showLoading() else hideLoading()
                    }
                })
        }
        // The list view gets the shared adapter, so rows added there are the rows getConfigJson
        // reads.
        binding.configList.withText("添加配置").configure(adapter)
        binding.firstFormView.setOnClickListener {
            onFirstFormClick(it)
        }
        binding.firstFormView.setOnValueClearListener {

        }
        binding.secondFormView.setOnClickListener {
            onSecondFormClick(it)
        }
        binding.secondFormView.setOnValueClearListener {

        }
        binding.thirdFormView.setOnClickListener {
            onThirdFormClick(it)
        }
        binding.thirdFormView.setOnValueClearListener {

        }
        binding.fourthFormView.setOnClickListener {
            onFourthFormClick(it)
        }
        binding.fourthFormView.setOnValueClearListener {

        }
        // Answers loadConfig. With no elements, after an empty reply or a failed first load, it
        // only shows a message; otherwise it reopens the key popup for the pending row, and with
        // no pending view it does nothing.
        vm.elementsLoaded.observe(this) {
            if (vm.elements.isEmpty()) {
                showMessage("暂无可选项")
                return@observe
            }
            val view = pendingView ?: return@observe
            val index = pendingIndex
            if (index != null) {
                showKeyPopup(adapter, view, index)
            }
        }
        // Answers reloadElements and runs on failure too, so when names are unavailable the rows
        // are rebuilt with their raw codes.
        vm.elementsChanged.observe(this) {
            loadConfigFromJson()
        }
        // Answers reloadManagers and runs on failure too, in which case only options already in
        // optionsList can match.
        vm.managerResult.observe(this) {
            restoreSelectors()
        }
        // Each selector has its own result LiveData, so a fetch reopens only the selector that
        // asked for it.
        vm.k1Result.observe(this) {
            applyRegionOpts(selectorK1)
        }
        vm.k2Result.observe(this) {
            applyRegionOpts(selectorK2)
        }
        vm.k3Result.observe(this) {
            applyRegionOpts(selectorK3)
        }
        vm.k4Result.observe(this) {
            applyRegionOpts(selectorK4)
        }
    }

    private fun onFirstFormClick(view: View) {
        showSelector(selectorK1, vm.k1Result)
    }
    private fun onSecondFormClick(view: View) {
        showSelector(selectorK2, vm.k2Result)
    }
    private fun onThirdFormClick(view: View) {
        showSelector(selectorK3, vm.k3Result)
    }
    private fun onFourthFormClick(view: View) {
        showSelector(selectorK4, vm.k4Result)
    }

    /**
     * All four selectors share vm.optionsList, so one fetch serves them all. The first click on K1
     * fetches and opens K1 through k1Result; a later click on K2 copies the already filled list
     * without a request. A selector that already has options opens directly.
     */
    private fun showSelector(
        selector: SingleSelector1,
        resp: MutableLiveData<Result>
    ) {
        if (selector.getOpts().isEmpty()) {
            if (vm.optionsList.isEmpty()) {
                vm.loadManagers(resp)
            } else {
                selector.refreshOpts(vm.optionsList)
                val view = findViewById<View>(android.R.id.content)
                val rootView = (view as? ViewGroup)?.getChildAt(0)
                if (rootView != null) {
                    selector.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
                }
            }
        } else {
            val view = findViewById<View>(android.R.id.content)
            val rootView = (view as? ViewGroup)?.getChildAt(0)
            if (rootView != null) {
                selector.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            }
        }

    }

    /**
     * Operators are fixed, so unlike showKeyPopup this opens at once; the listener stores the
     * chosen StringPair into row i and then removes itself.
     */
    private fun showOptionPopup(adapter: ValueItemAdapter<Data>, view: View, i: Int) {
        optionPopup.anchorView = view
        optionPopup.width = view.width
        optionPopup.setOnItemClickListener { _, _, position, _ ->
            val list = operators
            if (position in list.indices) adapter.setOptAt(list[position], i)
            optionPopup.anchorView = null
            optionPopup.setOnItemClickListener(null)
            optionPopup.dismiss()
        }
        optionPopup.show()
    }

    /**
     * Reverse of getConfigJson for the rows. Each stored element code becomes its name from
     * vm.elements, or stays the code when no element matches, and each operator code becomes its
     * symbol or null; a stored opt of "4", for example, becomes "≤".
     */
    private fun loadConfigFromJson() {
        // Parses the config property rather than a parameter, because this runs later from the
        // elementsChanged observer.
        val json = config
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val model: Param = if (json.isEmpty()) {
            Param::class.java.newInstance()
        } else {
            try {
                gson.fromJson(json, object : TypeToken<Param>() {}.type)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Param::class.java.newInstance()
            }
        }
        val list = model.baseConfig.eleswarn?.map {
            val item =
                vm.elements.firstOrNull { item -> item.key as? String == it.key }
            val _key = item?.value ?: it.key
            val key = operators.firstOrNull { opt -> opt.key as? String == it.opt }
            val opt = key?.value
            Data(it.mVal, _key, opt)
        }?.toMutableList() ?: mutableListOf()
        // An empty or missing eleswarn leaves the adapter's current rows in place instead of
        // clearing them.
        if (list.isNotEmpty()) adapter.replaceItems(list)
    }

    /**
     * Runs after the shared options load and matches each saved code k1 to k4 against the option
     * keys taken as Strings.
     */
    private fun restoreSelectors() {
        val json = config
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val model: Param = if (json.isEmpty()) {
            Param::class.java.newInstance()
        } else {
            try {
                gson.fromJson(json, object : TypeToken<Param>() {}.type)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Param::class.java.newInstance()
            }
        }
        val listK1 = vm.optionsList
        val k1 = listK1.firstOrNull { item -> item.key as? String == model.adConfig.k1 }

        val listK2 = vm.optionsList
        val k2 = listK2.firstOrNull { item -> item.key as? String == model.adConfig.k2 }

        val listK3 = vm.optionsList
        val k3 = listK3.firstOrNull { item -> item.key as? String == model.adConfig.k3 }

        val listK4 = vm.optionsList
        val k4 = listK4.firstOrNull { item -> item.key as? String == model.adConfig.k4 }
        // Only a matched code fills its form view and selector. An unmatched or absent code leaves
        // that selector without options, so its first click fills it from optionsList in
        // showSelector.
        if (k1 != null) {
            binding.firstFormView.text = k1.value
            selectorK1.refreshOpts(listK1)
            selectorK1.setCheckedOpts(listOfNotNull(k1))
        }
        if (k2 != null) {
            binding.secondFormView.text = k2.value
            selectorK2.refreshOpts(listK2)
            selectorK2.setCheckedOpts(listOfNotNull(k2))
        }
        if (k3 != null) {
            binding.thirdFormView.text = k3.value
            selectorK3.refreshOpts(listK3)
            selectorK3.setCheckedOpts(listOfNotNull(k3))
        }
        if (k4 != null) {
            binding.fourthFormView.text = k4.value
            selectorK4.refreshOpts(listK4)
            selectorK4.setCheckedOpts(listOfNotNull(k4))
        }
    }

    /**
     * Holds the element and option lists and reports each request through a LiveData. Lists are
     * cleared and refilled only on success, so a failed request keeps their previous contents.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {

        private val module by lazy { obtain(IModule2::class.java) }

        /**
         * Element key/value pairs behind the key popup and the mapping between codes and names;
         * written by loadConfig and reloadElements.
         */
        val elements = ArrayList<KeyValuePair>()

        /**
         * Set by loadConfig, the on-demand load started by a row click.
         */
        val elementsLoaded = MutableLiveData<Result>()

        /**
         * Set by reloadElements, the restore load started by parseConfig.
         */
        val elementsChanged = MutableLiveData<Result>()

        val managerResult = MutableLiveData<Result>()

        val k1Result = MutableLiveData<Result>()

        val k2Result = MutableLiveData<Result>()

        val k3Result = MutableLiveData<Result>()

        val k4Result = MutableLiveData<Result>()

        /**
         * Options shared by all four selectors, filled by loadManagers.
         */
        val optionsList = ArrayList<KeyValuePair>()

        /**
         * resp is the LiveData that receives the outcome, so the caller chooses who reacts.
         * Passing false for withLoading makes loader null, so no loading indicator is shown.
         */
        fun loadManagers(resp: MutableLiveData<Result>, withLoading: Boolean = true) {
            val call = module.getManager()
            val loader = if (!withLoading) null else this
            // A null payload or a null list counts as an empty option list.
            val onSuccess: (ReturnDataBean<Manager>?) -> Unit = {
                optionsList.clear()
                val list = it?.list ?: emptyList()
                optionsList.addAll(list)
                resp.value = Result(true)
            }
            val onError: (ErrorInfo) -> Unit = {
                resp.value = Result(false, it)
            }
            // When enabled, loading is shown before the request and hidden in both callbacks.
            loader?.showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Manager>>> {
                override fun onError(code: Int, message: String) {
                    loader?.hideLoading()
                    // When the token-expiry handler takes the code, resp is never set, so no
                    // observer runs for this request.
                    if (TokenUtils.handleTokenExpired(code)) return
                    onError.invoke(ErrorInfo(code, message))
                }

                override fun onSuccess(success: BaseResponse<ReturnDataBean<Manager>>) {
                    loader?.hideLoading()
                    onSuccess.invoke(success.data)
                }
            })
        }

        fun reloadManagers() {
            loadManagers(managerResult, false)
        }

        /**
         * Differs from reloadElements only in showing the loading indicator and in the LiveData it
         * sets, which decides whether a popup reopens or the rows are rebuilt.
         */
        fun loadConfig(sn: String) {
            val call = module.getElement(sn)
            val onSuccess: (Element?) -> Unit = {
                elements.clear()
                val list = it?.list ?: emptyList()
                elements.addAll(list)
                elementsLoaded.value = Result(true)
            }
            val onError: (ErrorInfo) -> Unit = {
                elementsLoaded.value = Result(false, it)
            }
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Element>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    onError.invoke(ErrorInfo(code, message))
                }

                override fun onSuccess(success: BaseResponse<Element>) {
                    hideLoading()
                    onSuccess.invoke(success.data)
                }
            })
        }

        /**
         * Runs without the loading indicator; on success it triggers loadConfigFromJson through
         * elementsChanged.
         */
        fun reloadElements(sn: String) {
            val call = module.getElement(sn)
            val onSuccess: (Element?) -> Unit = {
                elements.clear()
                val list = it?.list ?: emptyList()
                elements.addAll(list)
                elementsChanged.value = Result(true)
            }
            val onError: (ErrorInfo) -> Unit = {
                elementsChanged.value = Result(false, it)
            }
            call.enqueue(object : ModuleCallback<BaseResponse<Element>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    onError.invoke(ErrorInfo(code, message))
                }

                override fun onSuccess(success: BaseResponse<Element>) {
                    onSuccess.invoke(success.data)
                }
            })
        }
    }
}
