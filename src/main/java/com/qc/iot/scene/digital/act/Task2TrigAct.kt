/*
 * Screen for building one trigger condition: the user picks a device category, then a device of
 * that category, then fills two lists of rows (one behind bnAdd1 and recyclerView1, one behind
 * bnAdd2 and recyclerView2), where each row holds an element, a symbol and a numeric value. Each
 * picker dialog is filled lazily: the activity asks the nested Vm to load options, Vm stores them
 * in its lists and posts to a LiveData, and the observer reopens the picker with a null loader, so
 * an empty reply ends in a toast instead of another request. Choosing a new category or device
 * clears every dependent list, picker and row, so lower selections never outlive the choice above
 * them. An existing ConditionVo passed through createIntent is replayed into the form, and saving
 * returns a new ConditionVo holding only the complete rows as the activity result.
 */
package com.qc.iot.scene.digital.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.selector.OptionDialog
import ui.ext.createInputBackground
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.helper2.setDivider
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback
import app.toast.ToastManager
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.basic.widget.AbsFormView2
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2A
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActTask2TriggerBinding
import com.qc.iot.scene.digital.entity.ConditionVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceCategoryOptList
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.DeviceOptList1
import com.qc.iot.scene.digital.entity.ElementOpt
import com.qc.iot.scene.digital.entity.IfsVo
import com.qc.iot.scene.digital.module.IModule
import com.qcloud.qclib.R as QcR
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * Activity bound to ScDgActTask2TriggerBinding with Vm as its view model; the activity owns the
 * picker dialogs and both row adapters, while Vm owns the loaded option lists and their caches.
 */
class Task2TrigAct : ThmAct<ScDgActTask2TriggerBinding, Task2TrigAct.Vm>() {

    companion object {
        /**
         * Builds the choices for the symbol picker, keyed "0" to "4"; a new list is built on each
         * call and the context parameter is not read.
         */
        fun createDefaultSymbols(context: Context) =
            arrayListOf(
                StringPair("0", ""),
                StringPair("1", ""),
                StringPair("2", ""),
                StringPair("3", ""),
                StringPair("4", "")
            )

        /**
         * A non-null vo puts the screen in edit mode, and the same "config" key carries the result
         * back in submitConfig.
         */
        fun createIntent(context: Context, keyDigital: String, vo: ConditionVo?): Intent =
            Intent(context, Task2TrigAct::class.java)
                .putExtra("keyDigital", keyDigital)
                .putExtra("config", vo)
    }

    /**
     * Re-read from the intent on each access; it is the scope sent with category and device
     * requests.
     */
    private val keyDigital
        get() = intent?.getStringExtra("keyDigital").orDefault()

    /**
     * Read from the intent each time, so it stays the config that was passed in even after edits;
     * null when creating a new condition.
     */
    private val conditionVo
        get() = intent?.getParcelableExtra<ConditionVo>("config")

    private val isEditMode
        get() = this.conditionVo != null

    /**
     * Choosing a category resets the device and everything below it through onCategoryPicked.
     */
    private val categoryPicker by lazy {
        OptionDialog(this).apply { setOnSelectListener { onCategoryPicked(it) } }
    }

    private val devicePicker by lazy {
        OptionDialog(this).apply { setOnSelectListener { onDevicePicked(it) } }
    }

    /**
     * Shared by both row lists; its select listener is set again on each open so a pick lands in
     * the row that asked for it.
     */
    private val elementPicker by lazy {
        OptionDialog(this)
    }

    /**
     * Shared by both adapters; its options are fixed here and never loaded from the view model.
     */
    private val symbolPicker by lazy {
        OptionDialog(this).apply {
            setOptions(Companion.createDefaultSymbols(this@Task2TrigAct))
        }
    }

    /**
     * Rows of the first list. Tapping a row's element field opens the element picker for that row,
     * tapping its symbol field opens the shared symbol picker, and deleting a row hides the list
     * once it is empty.
     */
    private val andAdapter by lazy {
        ConditionAdapter().apply {
            setCategoryListener { showAndElementPicker(it) }
            setDeviceListener { i ->
                symbolPicker.setOnSelectListener {
                    itemList[i].setSymbolOpt(it as StringPair)
                    notifyItemChanged(i)
                }
                symbolPicker.select(null)
                symbolPicker.show()
            }
            setDeleteListener {
                removeItem(it)
                binding.recyclerView1.setVisibleOrGone(itemCount > 0)
            }
        }
    }

    /**
     * Same wiring as andAdapter for the second list, with element loading routed through
     * showOrElementPicker and its own LiveData.
     */
    private val orAdapter by lazy {
        ConditionAdapter().apply {
            setCategoryListener { showOrElementPicker(it) }
            setDeviceListener { i ->
                symbolPicker.setOnSelectListener {
                    itemList[i].setSymbolOpt(it as StringPair)
                    notifyItemChanged(i)
                }
                symbolPicker.select(null)
                symbolPicker.show()
            }
            setDeleteListener {
                removeItem(it)
                binding.recyclerView2.setVisibleOrGone(itemCount > 0)
            }
        }
    }

    /**
     * Wires the form, both row lists and the save bar, replays any passed-in config, then
     * subscribes to Vm results.
     */
    override fun initView() {
        binding.run {
            toolbar.setTitle(if (isEditMode) "编辑触发条件" else "新增触发条件")
            form1.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
            item1.setOnClickListener { showCategoryPicker() }
            item2.setOnClickListener { showDevicePicker() }
            form2.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
            tvTitle2.text = ""
            recyclerView1.apply {
                adapter = andAdapter
                layoutManager = LinearLayoutManager(this@Task2TrigAct)
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                val margin = this@Task2TrigAct.resources.getDimensionPixelOffset(QcR.dimen.x12)
                // Adds a top gap of margin pixels to every row after the first; with three rows,
                // position 0 gets 0 and positions 1 and 2 get margin. A view with no adapter
                // position (-1) also gets 0.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val i = parent.getChildAdapterPosition(view)
                        outRect.set(0, if (i > 0) margin else 0, 0, 0)
                    }
                })
            }
            // Appends a blank row with no element, symbol or value; it only counts on save once
            // all three are filled.
            bnAdd1.setOnClickListener { andAdapter.addItem(IfsVo());binding.recyclerView1.setVisible() }
            form3.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))
            tvTitle3.text = "满足其中一项"
            recyclerView2.apply {
                adapter = orAdapter
                layoutManager = LinearLayoutManager(this@Task2TrigAct)
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                val margin = this@Task2TrigAct.resources.getDimensionPixelOffset(QcR.dimen.x12)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val i = parent.getChildAdapterPosition(view)
                        outRect.set(0, if (i > 0) margin else 0, 0, 0)
                    }
                })
            }
            bnAdd2.setOnClickListener { orAdapter.addItem(IfsVo());binding.recyclerView2.setVisible() }
            // The left button leaves without setting a result; the right button validates and
            // returns the config.
            saveButton.setLeftClickListener { finish() }.setRightClickListener {
                submitConfig()
            }
            // Runs after both adapters are attached, so the replayed rows are shown in their
            // lists.
            fillFromConfig()
        }

        viewModel.run {
            // Each observer reopens its picker with a null loader: if the load failed or returned
            // nothing, the list is still empty and a toast is shown instead of a repeated request.
            categoryLiveData.observe(this@Task2TrigAct) { showCategoryPicker(null) }
            deviceLiveData.observe(this@Task2TrigAct) { showDevicePicker(null) }
            // A failed element load posts a TypedResult with null data, so -1 is passed as the row
            // index.
            elementLiveData.observe(this@Task2TrigAct) { showAndElementPicker(it.data ?: -1, null) }
            elementErrorLiveData.observe(this@Task2TrigAct) { showOrElementPicker(it.data ?: -1, null) }
        }
    }

    /**
     * Shows the category picker in three steps: reuse options already set on the dialog, else copy
     * them from Vm if it has any, else call load. The default load requests categories for
     * keyDigital, and the observer then calls back here with load set to null.
     */
    fun showCategoryPicker(
        load: (() -> Unit)? = { viewModel.requestDeviceCategories(keyDigital) }
    ) {
        if (categoryPicker.getOptions().isNotEmpty()) {
            categoryPicker.show()
        } else {
            if (viewModel.categoryList.isEmpty()) {
                if (load != null) load() else ToastManager.show(this, "")
            } else {
                // A fresh ArrayList is handed over, so later clear() calls on the Vm list leave
                // this copy unchanged.
                categoryPicker.setOptions(ArrayList(viewModel.categoryList))
                categoryPicker.show()
            }
        }
    }

    /**
     * Same three-step flow as showCategoryPicker; the default load asks for devices of the
     * selected category's key, falling back to orDefault() when nothing is selected or the key is
     * not a String.
     */
    fun showDevicePicker(
        load: (() -> Unit)? = {
            viewModel.requestDevices(keyDigital, (categoryPicker.getSelected()?.key as? String).orDefault())
        }
    ) {
        if (devicePicker.getOptions().isNotEmpty()) {
            devicePicker.show()
        } else {
            if (viewModel.deviceList.isEmpty()) {
                if (load != null) load() else ToastManager.show(this, "")
            } else {
                devicePicker.setOptions(ArrayList(viewModel.deviceList))
                devicePicker.show()
            }
        }
    }

    /**
     * Opens the element picker for row i of the first list. Because elementPicker is shared with
     * the second list, the select listener is rebound to this row and the previous selection is
     * cleared before the usual reuse, copy or load steps. The default load asks for elements of
     * the selected device's sn.
     */
    fun showAndElementPicker(
        i: Int,
        load: (() -> Unit)? = {
            viewModel.requestAndElements(i, (devicePicker.getSelected() as? DeviceOpt1)?.sn.orDefault())
        }
    ) {
        elementPicker.setOnSelectListener {
            andAdapter.itemList[i].setElementOpt(it as ElementOpt)
            andAdapter.notifyItemChanged(i)
        }
        elementPicker.select(null)
        if (elementPicker.getOptions().isNotEmpty()) {
            elementPicker.show()
        } else {
            if (viewModel.elementList.isEmpty()) {
                if (load != null) load() else ToastManager.show(this, "")
            } else {
                elementPicker.setOptions(ArrayList(viewModel.elementList))
                elementPicker.show()
            }
        }
    }

    /**
     * Mirror of showAndElementPicker for row i of the second list; the default load goes through
     * requestOrElements, so the reply reaches elementErrorLiveData and comes back to this method
     * rather than the first list's.
     */
    fun showOrElementPicker(
        i: Int,
        load: (() -> Unit)? = {
            viewModel.requestOrElements(i, (devicePicker.getSelected() as? DeviceOpt1)?.sn.orDefault())
        }
    ) {
        elementPicker.setOnSelectListener {
            orAdapter.itemList[i].setElementOpt(it as ElementOpt)
            orAdapter.notifyItemChanged(i)
        }
        elementPicker.select(null)
        if (elementPicker.getOptions().isNotEmpty()) {
            elementPicker.show()
        } else {
            if (viewModel.elementList.isEmpty()) {
                if (load != null) load() else ToastManager.show(this, "")
            } else {
                elementPicker.setOptions(ArrayList(viewModel.elementList))
                elementPicker.show()
            }
        }
    }

    /**
     * A new category makes the chosen device no longer apply, so the device is reset through
     * onDevicePicked(null).
     */
    private fun onCategoryPicked(item: KeyValuePair) {
        binding.item1.setValue(item.value)
        onDevicePicked(null)
    }

    /**
     * With a device, shows its name and both row sections; with null, blanks the device field,
     * hides both sections and empties the device list and picker so the next open reloads for the
     * current category. In both cases all element options and every row in both lists are dropped,
     * since they depend on the device.
     */
    private fun onDevicePicked(item: KeyValuePair?) {
        binding.run {
            if (item != null) {
                item2.setValue(item.value)
                item2.setVisible()
                form2.visibility = View.VISIBLE
                form3.visibility = View.VISIBLE
            } else {
                item2.setValue("")
                item2.setVisible()
                form2.visibility = View.GONE
                form3.visibility = View.GONE
                viewModel.deviceList.clear()
                devicePicker.select(null)
                devicePicker.setOptions(emptyList())
            }
        }
        // Element options are per device, so they are cleared even when a device is chosen,
        // forcing a fresh load or a Vm cache hit on the next open.
        viewModel.elementList.clear()
        elementPicker.select(null)
        elementPicker.setOptions(emptyList())
        andAdapter.replaceItems(emptyList())
        binding.recyclerView1.setGone()
        orAdapter.replaceItems(emptyList())
        binding.recyclerView2.setGone()
    }

    /**
     * Replays an edited ConditionVo and does nothing in create mode. onDevicePicked must run
     * before the rows are restored, because it empties both adapters; restoring first would wipe
     * them. A config whose device is null leaves both sections hidden.
     */
    fun fillFromConfig() {
        val config = this.conditionVo ?: return
        binding.run {
            val category = config.categoryOpt
            // Setting the picker selections lets submitConfig and the device-based loads work
            // without the user reopening the pickers.
            categoryPicker.select(category)
            item1.setValue(category?.value)
            val device = config.deviceOpt
            devicePicker.select(device)
            item2.setValue(device?.value)
            onDevicePicked(device)
            andAdapter.replaceItems(config.andIfs)
            recyclerView1.setVisibleOrGone(config.andIfs.isNotEmpty())
            orAdapter.replaceItems(config.orIfs)
            recyclerView2.setVisibleOrGone(config.orIfs.isNotEmpty())
        }
    }

    /**
     * Requires a selected category and device, then keeps only rows that have an element, a symbol
     * and a non-empty value. For example, three rows in the first list where one lacks a symbol
     * give two saved rows; if both filtered lists come out empty, a message is shown and nothing
     * is returned.
     */
    fun submitConfig() {
        binding.run {
            val category = categoryPicker.getSelected()
            if (category == null) {
                showMessage("")
                return
            }
            val device = devicePicker.getSelected()
            if (device == null) {
                showMessage("")
                return
            }
            val ands = andAdapter.itemList.filter { it.elementOpt != null && it.symbolOpt != null && it.ifs.mVal.length > 0 }
            val ors = orAdapter.itemList.filter { it.elementOpt != null && it.symbolOpt != null && it.ifs.mVal.length > 0 }
            if (ands.isEmpty() && ors.isEmpty()) {
                showMessage("请至少添加一项触发条件")
                return
            }
            val body = ConditionVo(ands, ors)
            // The casts expect the pickers' selections to be the loaded option types, as set from
            // the Vm lists or from the replayed config.
            body.categoryOpt = category as DeviceCategoryOpt
            body.deviceOpt = device as DeviceOpt1
            // The result travels under the same "config" key that createIntent uses.
            setResult(Activity.RESULT_OK, Intent().putExtra("config", body))
            finish()
        }
    }

    /**
     * List adapter for the editable rows; row views report taps by position through three
     * callbacks set by the activity, and typed values are written straight into the item's
     * ifs.mVal.
     */
    class ConditionAdapter : BaseListAdapter<IfsVo>() {

        private var categoryListener: ((Int) -> Unit)? = null
        private var deviceListener: ((Int) -> Unit)? = null
        private var deleteListener: ((Int) -> Unit)? = null

        fun setCategoryListener(l: (i: Int) -> Unit) {
            categoryListener = l
        }

        fun setDeviceListener(l: (i: Int) -> Unit) {
            deviceListener = l
        }

        fun setDeleteListener(l: (i: Int) -> Unit) {
            deleteListener = l
        }

        override fun getLayoutId() = R.layout.sc_dg_item8

        /**
         * Sets up the click handlers and text watcher once per holder; they read
         * holder.boundPosition when the event fires rather than capturing a position at creation.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            val finder = holder.helper
            finder.getView<View>(R.id.parent).apply {
                background = context.createInputBackground()
            }
            finder.getView<View>(R.id.tv_content1).apply {
                background = null
                setOnClickListener { categoryListener?.invoke(holder.boundPosition) }
            }
            finder.getView<FormView2A>(R.id.tv_content2).apply {
                background = null
                title.setGone()
                line.setGone()
                setOnClickListener { deviceListener?.invoke(holder.boundPosition) }
            }
            finder.getView<FormView1A>(R.id.et_content3).apply {
                title.setGone()
                line.setGone()
                // Numeric input that allows a decimal part.
                editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // The watcher is kept in the tag so binding can detach it while filling the text
                editText.tag = object : TextWatcher {
                    // The bounds check skips the write when the holder has no valid position, such
                    // as -1, or points past the end after a removal.
                    override fun afterTextChanged(s: Editable?) {
                        val i = holder.boundPosition
                        if (i >= 0 && i < this@ConditionAdapter.itemCount) {
                            this@ConditionAdapter.itemList[i].ifs.mVal = s.toString()
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }
                }
            }
            finder.getView<View>(R.id.ib_delete).setOnClickListener { deleteListener?.invoke(holder.boundPosition) }
            return holder
        }

        /**
         * Detaches the watcher, fills the three fields from the item, then reattaches it, so
         * setText here does not write back into the item list. The watcher is first attached by
         * this method, not at holder creation.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val editText = holder.getView<FormView1A>(R.id.et_content3).editText
            val watcher = editText.tag as? TextWatcher
            if (watcher != null) {
                editText.removeTextChangedListener(watcher)
            }
            val item = itemList[position]
            val view: AbsFormView2 = holder.getView<FormView2A>(R.id.tv_content1)
            view.setValue(item.elementOpt?.value.orDefault())
            val view1: AbsFormView2 = holder.getView<FormView2A>(R.id.tv_content2)
            view1.setValue(item.symbolOpt?.value.orDefault())
            // An empty value clears the field with null instead of leaving text from the row this
            // holder showed before.
            if (item.ifs.mVal.isEmpty()) {
                editText.setText(null)
            } else {
                editText.setText(item.ifs.mVal)
            }
            if (watcher != null) {
                editText.addTextChangedListener(watcher)
            }
        }
    }

    /**
     * Holds the option lists the activity copies into pickers, plus caches, and reports each load
     * by posting to a LiveData. Network loads show a loading state and hide it on both outcomes;
     * when handleTokenExpired returns true for an error code, no result is posted.
     */
    class Vm : ThemeViewModel() {
        private val module: IModule by lazy { obtain(IModule::class.java)!! }

        /**
         * Device options are cached by category key and element options by device sn for the life
         * of the view model; an empty cached list counts as a miss.
         */
        private val deviceCache by lazy { HashMap<String, List<KeyValuePair>>() }
        private val elementCache by lazy { HashMap<String, List<KeyValuePair>>() }

        val categoryList by lazy { ArrayList<KeyValuePair>() }
        val categoryLiveData by lazy { MutableLiveData<Result>() }
        /**
         * Categories are not cached: each call reloads and replaces categoryList. On error the
         * list keeps its previous contents and a failed Result is posted.
         */
        fun requestDeviceCategories(s: String) {
            showLoading()
            module.getDeviceCategoryOpts(s)
                .enqueue(object : ModuleCallback<BaseResponse<DeviceCategoryOptList>> {

                    override fun onError(code: Int, error: String) {
                        hideLoading()
                        if (!code.handleTokenExpired()) {
                            categoryLiveData.value = Result(false, ErrorInfo(code, error))
                        }
                    }

                    override fun onSuccess(t: BaseResponse<DeviceCategoryOptList>) {
                        hideLoading()
                        val vo = t.data
                        categoryList.clear()
                        categoryList.addAll(vo?.deviceTypes ?: emptyList())
                        categoryLiveData.value = Result(true)
                    }
                })
        }

        val deviceList by lazy { ArrayList<KeyValuePair>() }
        val deviceLiveData by lazy { MutableLiveData<Result>() }
        /**
         * A non-empty cache entry is copied into deviceList and posted at once without a request;
         * otherwise the reply is stored under category, even when empty. The cache key is only the
         * category, not s.
         */
        fun requestDevices(s: String, category: String) {
            val cache = deviceCache[category]
            if (!cache.isNullOrEmpty()) {
                deviceList.clear()
                deviceList.addAll(cache)
                deviceLiveData.value = Result(true)
                return
            }
            showLoading()
            module.getDeviceOpts(s, category)
                .enqueue(object : ModuleCallback<BaseResponse<DeviceOptList1>> {

                    override fun onError(code: Int, error: String) {
                        hideLoading()
                        if (!code.handleTokenExpired()) {
                            deviceLiveData.value = Result(false, ErrorInfo(code, error))
                        }
                    }

                    override fun onSuccess(t: BaseResponse<DeviceOptList1>) {
                        hideLoading()
                        val vo = t.data
                        val list = vo?.personSelects ?: emptyList()
                        deviceList.clear()
                        deviceList.addAll(list)
                        deviceCache[category] = list
                        deviceLiveData.value = Result(true)
                    }
                })
        }

        val elementList by lazy { ArrayList<KeyValuePair>() }
        val elementLiveData by lazy { MutableLiveData<TypedResult<Int>>() }
        val elementErrorLiveData by lazy { MutableLiveData<TypedResult<Int>>() }
        /**
         * Shared by both row lists: liveData selects which observer gets the answer, and i travels
         * along so the picker reopens for the same row. Cache hits answer synchronously, and a
         * null data field yields an empty list.
         */
        private fun requestElements(
            i: Int, s: String,
            liveData: MutableLiveData<TypedResult<Int>>
        ) {
            val cache = elementCache[s] ?: emptyList()
            if (cache.isNotEmpty()) {
                elementList.clear()
                elementList.addAll(cache)
                liveData.value = TypedResult(true, i)
                return
            }
            showLoading()
            module.getEleOpts(s)
                .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementOpt>>> {

                    override fun onError(code: Int, error: String) {
                        hideLoading()
                        if (!code.handleTokenExpired()) {
                            // The failure carries null data, which the activity turns into row
                            // index -1.
                            liveData.value = TypedResult<Int>(false, null, null, ErrorInfo(code, error))
                        }
                    }

                    override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementOpt>>) {
                        hideLoading()
                        val vo = t.data
                        val list = vo?.list ?: emptyList()
                        elementCache[s] = list
                        elementList.clear()
                        elementList.addAll(list)
                        liveData.value = TypedResult(true, i)
                    }
                })
        }

        fun requestAndElements(i: Int, s: String) {
            requestElements(i, s, elementLiveData)
        }

        fun requestOrElements(i: Int, s: String) {
            requestElements(i, s, elementErrorLiveData)
        }
    }
}
