/*
 * Shows a paged, pull-to-refresh list of outbound records and filters it by a source option, a
 * device model and a date range. A single FilterParam.Data9 instance is shared by the fragment,
 * the FilterFrag dialog host and its FilterDialog, so edits made in any of them land in the same
 * object. getList packs that object into a Bundle, and Vm.requestPage unpacks it for
 * module.getOutList. Device-model options are fetched on demand by either view model and stored in
 * the shared object with a blank row put first. Every applied filter change ends in
 * scrollToTopAndRefresh, and the picker, reset and filter-dialog entry points do nothing while a
 * refresh is running.
 */
package com.qc.platform.ui.frag

import app.helper2.orDefault
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.dialog.selector.BaseBindingDialog
import app.dialog.selector.OptionDialog
import app.helper2.TokenUtils
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import app.ui.frag.DialogHostFragment
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton4
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog018Binding
import com.qc.platform.databinding.PfFrag015Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule5
import com.qc.platform.ui.act.DevGrpEditAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.buildColoredText
import ui.ext.setGradientBackground
import com.qc.iot.basic.widget.ThmDatePicker
import ui.ext.setVisibleOrGone

class CoCompOutListFrag : ThmListFrag<PfFrag015Binding, CoCompOutListFrag.Vm>() {

    companion object OptionsHelper {
        /**
         * Builds a new three-entry list on each call, so the fragment's picker and the dialog's
         * first item never share one list. The first entry's key is treated as "no selection" by
         * the key checks elsewhere.
         */
        fun defaultStatusOpts(): ArrayList<StringPair> {
            return arrayListOf(
                StringPair("", ""),
                StringPair("1", ""),
                StringPair("0", ""),
            )
        }
    }

    /**
     * The one filter state for this screen; the same reference is handed to FilterFrag, so
     * confirmed dialog edits need no copying back.
     */
    private val filterParams = FilterParam.Data9()
    private val outAdapter by lazy {
        OutAdapter().apply {
            setOnActionListener { position ->
                val data = items[position]
            }
            setOnDetailListener { position ->
                val data = items[position]
            }
        }
    }

    private val fromOptPicker by lazy {
        OptionDialog(requireContext()).apply {
            setOptions(defaultStatusOpts())
            setOnSelectListener {
                // An option whose key is null, not a String, or empty clears the label instead of
                // showing its value, so the first row acts as "any".
                getBinding().tvFrom.text = if (!(it.key as? String).isNullOrEmpty()) {
                    it.value
                } else {
                    ""
                }
                // The state is stored before updateCriteriaView and the refresh, because both of
                // them read filterParams.
                filterParams.fromOpt = it
                updateCriteriaView()
                scrollToTopAndRefresh()
            }
        }
    }

    /**
     * Starts with no options; showDeviceModelPicker fills it from filterParams.mDeviceModelOpts
     * the first time that list is non-empty.
     */
    private val deviceModelOptPicker by lazy {
        OptionDialog(requireContext()).apply {
            setOnSelectListener {
                getBinding().tvType.text = if (!(it.key as? String).isNullOrEmpty()) {
                    it.value
                } else {
                    ""
                }
                filterParams.deviceModelOpt = it
                updateCriteriaView()
                scrollToTopAndRefresh()
            }
        }
    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    override fun onInitContent() {
        super.onInitContent()

        val context = requireContext()

        getBinding().tvFrom.background = UiUtils.createSolidBackground(context)
        getBinding().tvFrom.setOnClickListener { showFromOptPicker() }
        getBinding().tvType.background = UiUtils.createSolidBackground(context)
        getBinding().tvType.setOnClickListener { showDeviceModelPicker() }

        getBinding().tvReset.setOnClickListener { resetFilter() }

        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener { showFilterDialog() }
        getBinding().refreshView.recyclerView.addItemDecoration(ItemSpacing(context))
    }

    /**
     * The incoming any argument is dropped; the shared filter is always sent under the "params"
     * key, which Vm.requestPage reads back.
     */
    override fun getList(refresh: Boolean, any: Any?) {
        val params = Bundle().apply { putParcelable("params", filterParams) }
        super.getList(refresh, params)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return outAdapter
    }

    override fun observeData() {
        super.observeData()
        // Results of a load started by showDeviceModelPicker arrive here, tied to this fragment's
        // lifecycle.
        getViewModel().deviceModelOptsLive.observe(this) { onDeviceModelOptsLoaded(it) }
    }

    /**
     * Called after the filter dialog confirms: the dialog has already written into filterParams,
     * so the labels and both pickers are resynced from it before refreshing.
     */
    fun bindFilterParams() {
        getBinding().tvFrom.text = filterParams.valueFrom
        getBinding().tvType.text = filterParams.valueDeviceModel

        fromOptPicker.select(filterParams.fromOpt)
        deviceModelOptPicker.select(filterParams.deviceModelOpt)

        updateCriteriaView()
        scrollToTopAndRefresh()
    }

    fun updateCriteriaView() {
        getBinding().filterCriteriaView.also {
            // The criteria strip is hidden when no filter is set and shows the text built from
            // filterParams otherwise.
            it.setVisibleOrGone(!filterParams.isEmpty())
            it.setContent(filterParams.content)
        }
    }

    fun resetFilter() {
        // Ignored during a refresh so the filter cannot change under a page request that is still
        // running.
        if (getRefreshView().isRefreshing) return
        filterParams.reset()

        getBinding().tvFrom.text = ""
        getBinding().tvType.text = ""
        // Passing null clears each picker's selection so it matches the emptied labels.
        fromOptPicker.select(null)
        deviceModelOptPicker.select(null)
        updateCriteriaView()

        scrollToTopAndRefresh()
    }

    fun showFromOptPicker() {
        if (getRefreshView().isRefreshing) return
        fromOptPicker.show()
    }

    /**
     * The default onEmpty starts a load; onDeviceModelOptsLoaded calls back in with null, so an
     * empty second result shows a toast instead of loading again.
     */
    fun showDeviceModelPicker(onEmpty: (() -> Unit)? = {
        getViewModel().loadDeviceModelOpts()
    }) {
        if (getRefreshView().isRefreshing) return
        val picker = deviceModelOptPicker
        val context = requireContext()
        if (picker.getOptions().isNotEmpty()) {
            picker.show()
        } else {
            val list = filterParams.mDeviceModelOpts
            if (list.isNullOrEmpty()) {
                // Null onEmpty means a load has already returned nothing, so the user is told
                // instead of another request being sent.
                if (onEmpty == null) {
                    ToastManager.show(context, "")
                } else {
                    onEmpty()
                }
                return
            }
            picker.setOptions(ArrayList(list))
            picker.show()
        }
    }

    fun openDevGroupEditor() {
        // requireContext throws when the fragment is not attached, so a late call returns first.
        if (!isAdded) return
        val context = requireContext()
        val intent = DevGrpEditAct.newIntent(context)
        // When the editor returns, the list is reloaded from the top so edited groups show up.
        launchFragmentForResult(intent) {
            scrollToTopAndRefresh()
        }
    }

    fun showFilterDialog() {
        if (getRefreshView().isRefreshing) return
        DialogHelper.showFragment(filterFrag, childFragmentManager)
    }

    /**
     * Created once and reused on every showFilterDialog; confirming routes back into
     * bindFilterParams.
     */
    private val filterFrag by lazy {
        FilterFrag(filterParams).apply {
            setOnConfirmCallback { bindFilterParams() }
        }
    }

    /**
     * Hosts FilterDialog and owns its own view model for loading device-model options, writing
     * results into the shared params.
     */
    class FilterFrag(val params: FilterParam.Data9 = FilterParam.Data9()) : DialogHostFragment() {

        private var dialog: FilterDialog? = null
        private var vm: Vm? = null

        private var confirmCallback: (() -> Unit)? = null

        fun setOnConfirmCallback(callback: (() -> Unit)?) {
            this.confirmCallback = callback
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initViewModel()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Returns the cached dialog, so its listener and entered values survive a later
            // onCreateDialog.
            dialog?.let { return it }
            val context = requireContext()
            val dialog = FilterDialog(context, params)
            dialog.setListener(object : FilterDialog.Listener {
                override fun onShowPopup() {
                    val context = requireContext()
                    // The picker's chosen start and end only go into the date-range view's texts;
                    // they reach params.startDate/endDate when the dialog confirms.
                    val filterPopup = ThmDatePicker(context) { start, end -> dialog.binding.dateRangeView.configureFrom { text = start }.configureTo { text = end } }
                    // The popup is anchored to the host activity's content view
                    val host: Any = this@FilterFrag
                    val contentView = when (host) {
                        is Activity -> host.findViewById<View>(android.R.id.content) as? ViewGroup
                        is Fragment -> host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                        else -> null
                    }
                    // The popup is shown only when the content view exists and has a first child;
                    // otherwise the tap does nothing.
                    contentView?.getChildAt(0)?.let {
                        filterPopup.showAtLocation(
                            it,
                            Gravity.BOTTOM,
                            0,
                            0
                        )
                    }
                }

                // Reached when the device-model item is tapped with no options; the result returns
                // through onOptsLoaded.
                override fun onReload() {
                    vm?.loadDeviceModelOpts()
                }

                override fun onConfirm() {
                    confirmCallback?.invoke()
                }
            })
            this.dialog = dialog
            return dialog
        }

        /**
         * Each resume re-reads params into the dialog, so it shows the current filter, including
         * changes made by reset on the fragment.
         */
        override fun onResume() {
            super.onResume()
            dialog?.bindParams()
        }

        private fun initViewModel() {
            val vm = ViewModelProvider(this)[Vm::class.java]
            // A null loading value counts as not loading, so the progress dialog is dismissed.
            vm.loadingLiveData.observe(this) { onLoadingChanged(it == true) }
            vm.deviceModelOptsLive.observe(this) { onOptsLoaded(it) }
            this.vm = vm
        }

        private fun onLoadingChanged(loading: Boolean) {
            if (loading) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        /**
         * A null data list is treated as empty. The blank "any" row is put first only when real
         * options exist, and the dialog is given the list even if it is empty.
         */
        private fun onOptsLoaded(result: TypedResult<List<KeyValuePair>>) {
            params.mDeviceModelOpts.also {
                it.clear()
                it.addAll(result.data.orEmpty())
                if (it.isNotEmpty()) {
                    it.add(0, StringPair("", ""))
                }
                dialog?.setDeviceModelOpts(it)
            }
        }

        class Vm : ThmVm() {

            /**
             * Resolved on first use through obtain, so no module is looked up until a load is
             * requested.
             */
            private val module by lazy { obtain(IModule5::class.java) }

            val deviceModelOptsLive by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }

            fun loadDeviceModelOpts() {
                val call = module.getDeviceModelOpts1()
                val callback = object : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {
                    override fun onError(code: Int, msg: String) {
                        // Loading is hidden before the token check so the spinner never stays up
                        // when an expired token ends the callback early without posting a result.
                        hideLoading()
                        if (TokenUtils.handleTokenExpired(code)) return
                        deviceModelOptsLive.value = TypedResult.failure(ErrorInfo(code, msg))
                    }

                    override fun onSuccess(data: BaseResponse<Opt.DevModOpts1>) {
                        hideLoading()
                        val opts = data.data?.list.orEmpty()
                        deviceModelOptsLive.value = TypedResult.success(opts)
                    }
                }
                showLoading()
                call.enqueue(callback)
            }
        }
    }

    /**
     * Edits its fields in the UI only; params is written only by the right button, so closing
     * without confirming leaves the filter unchanged.
     */
    class FilterDialog(
        context: Context,
        private val params: FilterParam.Data9
    ) : BaseBindingDialog<PfDialog018Binding>(context) {

        interface Listener {
            fun onConfirm()
            fun onShowPopup()
            fun onReload()
        }

        private var listener: Listener? = null

        fun setListener(listener: Listener?) {
            this.listener = listener
        }

        override fun onContentCreated(contentLayout: View) {
            val context = contentLayout.context
            binding.also { self ->
                self.container.background = GradientDrawable().also {
                    it.setColor(Color.WHITE)
                    val radius = context.resources.getDimension(R.dimen.x12)
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the top corners are rounded.
                    it.cornerRadii = floatArrayOf(
                        radius, radius,
                        radius, radius,
                        0f, 0f, 0f, 0f
                    )
                }

                self.item1View.textView.setOptions(CoCompOutListFrag.defaultStatusOpts())
                self.item2View.textView.setOnClickListener { onDeviceModelPicked() }
                self.dateRangeView
                    .configureTitle {
                        text = ""
                    }
                    .configureFrom {
                        hint = ""
                    }
                    .configureTo {
                        hint = ""
                    }
                    .setClickCallback { listener?.onShowPopup() }
                self.saveButton.setLeftText("")
                    .setLeftClickListener {
                        // Clears the dialog's fields only; the filter keeps its values until the
                        // right button is pressed.
                        clearFields()
                    }
                    .setRightText("")
                    .setRightClickListener {
                        // All four fields are copied before dismiss and onConfirm, because
                        // onConfirm leads to bindFilterParams, which reads them.
                        params.fromOpt = binding.item1View.opt
                        params.deviceModelOpt = binding.item2View.opt
                        params.startDate = binding.dateRangeView.getLeftText()
                        params.endDate = binding.dateRangeView.getRightText()
                        dismiss()
                        listener?.onConfirm()
                    }
            }
        }

        override fun getLayoutId(): Int = R.layout.pf_dialog018

        fun bindParams() {
            binding.also {
                // A stored option with a null, non-String or empty key is passed as null, so the
                // blank row shows as no selection.
                it.item1View.setOpt(params.fromOpt?.let { opt ->
                    opt.takeIf { !(opt.key as? String).isNullOrEmpty() }
                })
                // The option list is set before the selection on item2.
                it.item2View.setOpts(params.mDeviceModelOpts)

                it.item2View.setOpt(params.deviceModelOpt?.let { opt ->
                    opt.takeIf { !(opt.key as? String).isNullOrEmpty() }
                })

                it.dateRangeView.configureFrom { text = params.startDate }
                    .configureTo { text = params.endDate }
            }
        }

        /**
         * Called after a load started from this dialog, so it also opens the selector right away.
         */
        fun setDeviceModelOpts(opts: List<KeyValuePair>) {
            binding.item2View.textView.also {
                it.setOptions(opts)
                it.showSelector()
            }
        }

        fun clearFields() {
            binding.also {
                it.item1View.setOpt(null)
                it.item2View.setOpt(null)
                it.dateRangeView.configureFrom { text = "" }
                    .configureTo { text = "" }
            }
        }

        private fun onDeviceModelPicked() {
            binding.item2View.textView.also {
                // With no options yet, the tap asks the host to load them instead of opening an
                // empty selector.
                if (it.opts.isEmpty()) {
                    listener?.onReload()
                } else {
                    it.showSelector()
                }
            }
        }
    }

    /**
     * Same merge as FilterFrag.onOptsLoaded; both write into the shared list, and the picker is
     * then offered again with a null onEmpty.
     */
    private fun onDeviceModelOptsLoaded(result: TypedResult<List<KeyValuePair>>) {
        val data = result.data.orEmpty()
        filterParams.mDeviceModelOpts.also {
            it.clear()
            it.addAll(data)
            if (it.isNotEmpty()) {
                it.add(0, StringPair("", ""))
            }
        }
        showDeviceModelPicker(null)
    }

    class Vm : ThmListVm() {

        private val module by lazy { obtain(IModule5::class.java) }

        val deviceModelOptsLive by lazy { MutableLiveData<TypedResult<List<KeyValuePair>>>() }

        /**
         * Reads the filter from the Bundle built by getList; if it is missing, a default Data9 is
         * sent instead.
         */
        override fun requestPage(pageData: PageData, any: Any?) {
            val pageNumber = pageData.number
            val params = (any as? Bundle)?.getParcelable<FilterParam.Data9>("params")
            val callback = object : ModuleCallback<Resp.List.B<Cell.Out>> {
                override fun onError(code: Int, msg: String) {
                    // An expired token ends handling here, leaving the page data untouched.
                    if (TokenUtils.handleTokenExpired(code)) return
                    pageData.error = ErrorInfo(code, msg)
                    // The page number is stepped back before the error page data is published, so
                    // a retry asks for the same page again.
                    previousPage()
                    setPageData(pageData)
                }

                override fun onSuccess(data: Resp.List.B<Cell.Out>) {
                    pageData.total = data.totalRow
                    pageData.total = data.totalRow
                    // The page's list is replaced with this response's results; a null results
                    // list gives an empty page.
                    pageData.list.clear()
                    pageData.list.addAll(data.results.orEmpty())
                    setPageData(pageData)
                }

            }
            module.getOutList(pageNumber, params ?: FilterParam.Data9()).enqueue(callback)
        }

        /**
         * Loads options for the fragment-level picker; the result goes to onDeviceModelOptsLoaded
         * through deviceModelOptsLive.
         */
        fun loadDeviceModelOpts() {
            val call = module.getDeviceModelOpts1()
            val callback = object : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {
                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    deviceModelOptsLive.value = TypedResult.failure(ErrorInfo(code, msg))
                }

                override fun onSuccess(data: BaseResponse<Opt.DevModOpts1>) {
                    hideLoading()
                    val opts = data.data?.list.orEmpty()
                    deviceModelOptsLive.value = TypedResult.success(opts)
                }
            }
            showLoading()
            call.enqueue(callback)
        }
    }

    /**
     * Exposes two per-row click hooks that report the row's adapter position.
     */
    class OutAdapter : BaseListAdapter<Cell.Out>() {

        private var onActionListener: ((Int) -> Unit)? = null
        private var onDetailListener: ((Int) -> Unit)? = null

        fun setOnDetailListener(listener: ((Int) -> Unit)?): OutAdapter {
            this.onDetailListener = listener
            return this
        }

        fun setOnActionListener(listener: ((Int) -> Unit)?): OutAdapter {
            this.onActionListener = listener
            return this
        }

        override fun getLayoutId(): Int = R.layout.pf_item032

        /**
         * Click listeners are set once per holder and read holder.boundPosition at click time, so
         * recycled rows report the row currently bound.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            holder.helper.also { helper ->
                helper.getView<View>(R.id.pf_itm32_v1)
                    .background = UiUtils.createSolidBackground(context, Color.WHITE)
                helper.getView<View>(R.id.pf_itm32_v8).setOnClickListener {
                    onActionListener?.invoke(holder.boundPosition)
                }
                helper.getView<ThmButton4>(R.id.pf_itm32_v9).also {
                    // Only horizontal padding is set on the button's text; the vertical padding is
                    // set to zero.
                    it.textView?.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x8),
                        0,
                        context.resources.getDimensionPixelOffset(R.dimen.x8),
                        0
                    )
                    it.setOnClickListener { onDetailListener?.invoke(holder.boundPosition) }
                }
            }
            return holder
        }

        override fun bindItem(context: Context, helper: BaseViewHolder, position: Int) {
            // Missing fields fall back to orDefault values, and the action view (pf_itm32_v8) is
            // shown only for rows where isPrivate is true.
            val data = items[position]

            helper.setTextValue(
                R.id.pf_itm32_v2,
                data.deviceTypeName.orDefault()
            ).setText2(
                R.id.pf_itm32_v4,
                context.buildColoredText("", data.getDataTypeStr().orDefault())
            ).setText2(
                R.id.pf_itm32_v5,
                context.buildColoredText("", data.amount.orDefault())
            ).setText2(
                R.id.pf_itm32_v6,
                context.buildColoredText("", data.createDate.orDefault())
            ).setText2(
                R.id.pf_itm32_v7,
                context.buildColoredText("", data.remarks.orDefault())
            ).setVisible(
                R.id.pf_itm32_v8, data.isPrivate
            )
        }
    }

    /**
     * Gives every row side and top spacing, and adds bottom spacing only under the last row.
     */
    class ItemSpacing(context: Context) : RecyclerView.ItemDecoration() {

        private val size = context.resources.getDimensionPixelOffset(R.dimen.x16)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Converts the index to 1-based. With 3 items, index 0 gives 1 < 3, so no bottom gap;
            // index 2 gives 3, which is not less than 3, so the last row gets a bottom gap. A
            // detached view reports -1, which becomes 0 and gets no bottom gap.
            val position = parent.getChildAdapterPosition(view) + 1
            val itemCount = parent.adapter?.itemCount ?: 0
            outRect.set(
                size,
                size,
                size,
                if (position < itemCount) {
                    0
                } else {
                    size
                }
            )
        }
    }

}
