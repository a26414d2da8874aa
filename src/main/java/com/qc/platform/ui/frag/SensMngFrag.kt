/*
 * Shows a paged list of sensors from IModule3 and lets the user search by name, reset or refine
 * the filter, switch a sensor's status, delete it, or open SensModAct to add, edit or view one. A
 * single FilterParam.Data6 instance is shared by the search box, the reset action, FilterFrag and
 * FilterDialog, and they all write into it directly; every page request wraps its current state in
 * a Bundle that Vm.requestPage reads back. Row actions call the list Vm, which reports the
 * affected row index through statusLive or dmLive, and the fragment then updates or removes that
 * row. Filter options are fetched once by FilterFrag.Vm and reused for later selector openings.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog013Binding
import com.qc.platform.databinding.PfFrag011Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.platform.ui.act.SensModAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.BaseListAdapter
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.ui.contract.KeyValuePair
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.dialog.selector.BaseBindingDialog
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.buildColoredText
import ui.ext.setGradientBackground
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import app.ui.frag.DialogHostFragment
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

/**
 * List screen built on ThmListFrag; it supplies the RefreshView, the adapter and the filter
 * bundle, and the base class drives paging through Vm.requestPage.
 */
class SensMngFrag : ThmListFrag<PfFrag011Binding, SensMngFrag.Vm>() {

    /**
     * Lazy, so filterParams (declared further down and initialised in declaration order) already
     * exists when the fragment is first built; the same FilterFrag is reused for every opening,
     * and its confirm callback syncs the search box and reloads.
     */
    private val filterFrag by lazy {
        FilterFrag(filterParams).apply { setOnFilterApplied { bindFilterParams() } }
    }
    /**
     * The listener turns row actions into Vm calls or SensModAct launches; the positions it
     * receives come from the adapter's holders at click time.
     */
    private val adapter4 by lazy {
        SensorAdapter().apply {
            mOnClickListener = object : SensorAdapter.OnActionListener {

                override fun onDelete(position: Int) {
                    // The row index travels with the delete request, so onDeleteResult can remove
                    // exactly that row once the server confirms.
                    val sensor = items[position]
                    DialogHelper.createDialog(requireContext()).setContent("确定删除？").setConfirmListener {
                        getViewModel().deleteSensor3(sensor.id.orDefault(), position)
                    }.show()
                }

                override fun onEdit(position: Int) {
                    val sensor = items[position]
                    // When the editor returns, the list scrolls to the top and reloads from the
                    // first page, so changed rows are fetched again rather than patched locally.
                    val intent = SensModAct.newIntent(requireContext(), sensor.id)
                    launchFragmentForResult(intent) { scrollToTopAndRefresh() }
                }

                override fun onToggle(position: Int) {
                    val sensor = items[position]
                    // Sends "1" when the sensor currently reports on and "0" otherwise; the row
                    // itself is not touched here and only changes when statusLive reports success.
                    getViewModel().changeSensorStatus2(sensor.id.orDefault(), if (sensor.isOn()) "1" else "0", position)
                }

                override fun onViewDetail(position: Int) {
                    val sensor = items[position]
                    // Differs from onEdit only by the extra true argument passed to newIntent; the
                    // result handling is the same.
                    val intent = SensModAct.newIntent(requireContext(), sensor.id, true)
                    launchFragmentForResult(intent) { scrollToTopAndRefresh() }
                }
            }
        }
    }

    /**
     * The mutable filter state. getList reads it on every request, so a change only reaches the
     * server after a refresh is triggered.
     */
    private val filterParams = FilterParam.Data6()

    override fun onInitContent() {
        super.onInitContent()
        val ctx = requireContext()
        // Both observers use the fragment as lifecycle owner, so results that arrive while it is
        // stopped are delivered when it starts again.
        getViewModel().statusLive.observe(this, ::onStatusUpdated)
        getViewModel().dmLive.observe(this, ::onDeleteResult)

        getBinding().etSearch.background = UiUtils.createBackground(ctx)
        // The keyboard search action runs the same path as tapping tvSearch.
        getBinding().etSearch.setOnActionSearchListener { applySearchText() }

        getBinding().tvSearch.setOnClickListener(::onSearchClick)
        getBinding().tvReset.setOnClickListener(::onResetClick)

        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener(::onFilterClick)

        // Every item gets the spacing on its left, top and right. For example, with 5 items the
        // item at position 4 satisfies 4 + 1 >= 5 and also gets the bottom space.
        val dec = object : RecyclerView.ItemDecoration() {
            private val space = ctx.resources.getDimensionPixelOffset(R.dimen.x16)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // only the last item gets a bottom offset
                outRect.set(space, space, space, if (position + 1 >= count) space else 0)
            }
        }
        getBinding().refreshView.recyclerView.addItemDecoration(dec)
    }

    /**
     * The incoming params are ignored. The current filterParams go under the key "params", which
     * must match the key Vm.requestPage reads.
     */
    override fun getList(isRefreshing: Boolean, params: Any?) {
        val bundle = Bundle()
        bundle.putParcelable("params", filterParams)
        super.getList(isRefreshing, bundle)
    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter4
    }

    /**
     * Runs after the filter dialog is confirmed. The dialog has already written into filterParams,
     * so this only mirrors the name into the search box, updates the criteria label and reloads.
     */
    private fun bindFilterParams() {
        getBinding().etSearch.setText(filterParams.name)
        refreshFilterCriteria()

        scrollToTopAndRefresh()
    }

    /**
     * The label is hidden when filterParams.isEmpty() and otherwise shows filterParams.content.
     */
    private fun refreshFilterCriteria() {
        getBinding().filterCriteriaView.let { mLabel ->
            mLabel.setVisibleOrGone(!filterParams.isEmpty())
            mLabel.setContent(filterParams.content)
        }
    }

    /**
     * Returns without reading the search box while a refresh is running, so the filter is not
     * changed during a request.
     */
    private fun applySearchText() {
        if (getRefreshView().isRefreshing) return
        filterParams.name = getBinding().etSearch.text.toString()
        refreshFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * Clears both the shared filter object and the search box, then reloads from the top. Like the
     * search, it is skipped while a refresh is running.
     */
    private fun resetFilter() {
        if (getRefreshView().isRefreshing) return
        filterParams.reset()
        getBinding().etSearch.setText("")
        refreshFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * Public entry point for adding a sensor. The isAdded check avoids requireContext, which
     * throws when the fragment is not attached.
     */
    fun openAddSensor() {
        if (!isAdded) return
        val ctx = requireContext()
        val intent = SensModAct.newIntent(ctx)
        launchFragmentForResult(intent) { scrollToTopAndRefresh() }
    }

    /**
     * The success data is the row index that was sent with the request. A null index becomes -1
     * and, like any index outside 0 until itemCount (for example 3 when there are 3 rows), is
     * ignored.
     */
    private fun onStatusUpdated(result: TypedResult<Int>) {
        val adapter = adapter4

        if (result.isSuccess) {
            val index = result.data ?: -1
            if (index in 0..<adapter.itemCount) {
                val item = adapter.items[index]
                // The on state is flipped only for Cell.Status items, but the row is rebound in
                // either case so the switch redraws from the item.
                if (item is Cell.Status) {
                    item.setOn(!item.isOn())
                }
                adapter.notifyItemChanged(index)
            }
        } else {
            showToast(result.getErrorMessage(requireContext()))
        }
    }

    /**
     * On success, removes the row whose index was sent with the delete request.
     */
    private fun onDeleteResult(result: TypedResult<Int>) {
        val adapter = adapter4

        if (result.isSuccess) {
            showToast("删除成功")
            val index = result.data ?: -1
            adapter.removeItem(index)

            // When the last visible row is removed, the list is reloaded from the top so the next
            // page or the empty state comes from the server.
            if (adapter.itemCount <= 0) {
                scrollToTopAndRefresh()
            }
        } else {
            showToast(result.getErrorMessage(requireContext()))
        }
    }

    private fun onSearchClick(view: View) {
        applySearchText()
    }

    private fun onResetClick(view: View) {
        resetFilter()
    }

    /**
     * Opens the shared FilterFrag only when no refresh is running; the dialog reads filterParams
     * when it resumes.
     */
    private fun onFilterClick(view: View) {
        if (!getRefreshView().isRefreshing) {
            val frag = filterFrag
            DialogHelper.showFragment(frag, childFragmentManager)
        }
    }

    /**
     * Binds Cell.Sensor rows into pf_item019. The detail, edit and delete listeners are attached
     * once per holder; the status switch listener is attached on every bind.
     */
    class SensorAdapter : BaseListAdapter<Cell.Sensor>() {

        var mOnClickListener: OnActionListener? = null

        /**
         * Sets the name, the labelled category, element and remark texts, and the switch state
         * from isOn(); missing strings fall back through orDefault().
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val sensor = items[position]
            holder.setTextValue(R.id.pf_itm19_v2, sensor.name.orDefault())
                .setText2(R.id.pf_itm19_v6, context.buildColoredText("分类：", sensor.categoryStr.orDefault()))
                .setText2(R.id.pf_itm19_v8, context.buildColoredText("测量要素：", sensor.elementStr.orDefault()))
                .setText2(R.id.pf_itm19_v9, context.buildColoredText("说明：", sensor.remark.orDefault()))
            val button = holder.getView(R.id.pf_itm19_v3) as ThmSwitchButton
            button.setChecked(sensor.isOn())
            // This listener captures the position passed to this bind and is replaced whenever the
            // holder is bound again.
            button.setOnClickListener { mOnClickListener?.onToggle(position) }
        }

        override fun getLayoutId(): Int {
            return R.layout.pf_item019
        }

        /**
         * Runs once per holder: it sets the white card background, gives the three buttons the
         * same x8 horizontal text padding and wires their clicks to the listener.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val holder = super.onCreateViewHolder(parent, viewType)
            val helper = holder.helper
            helper.getView<View>(R.id.pf_itm19_v1).background = UiUtils.createSolidBackground(context, Color.WHITE)

            val detailButton = helper.getView<View>(R.id.pf_itm19_v10) as ThmButton4
            detailButton.textView?.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0,
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0
            )
            // Listeners are set once per holder and read holder.boundPosition at click time, so they
            // follow the row the holder is currently bound to.
            detailButton.setOnClickListener { mOnClickListener?.onViewDetail(holder.boundPosition) }

            val editButton = helper.getView<View>(R.id.pf_itm19_v11) as ThmButton4
            editButton.textView?.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0,
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0
            )
            editButton.setOnClickListener { mOnClickListener?.onEdit(holder.boundPosition) }

            val deleteButton = helper.getView<View>(R.id.pf_itm19_v12) as ThmButton5
            deleteButton.textView?.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0,
                context.resources.getDimensionPixelOffset(R.dimen.x8), 0
            )
            deleteButton.setOnClickListener { mOnClickListener?.onDelete(holder.boundPosition) }
            return holder
        }

        interface OnActionListener {

            fun onDelete(position: Int)

            fun onEdit(position: Int)

            fun onToggle(position: Int)

            fun onViewDetail(position: Int)
        }
    }

    /**
     * Bottom filter dialog that edits the shared params. The fields write into params only on
     * confirm; reset clears the fields and leaves params as they are.
     */
    class FilterDialog(context: Context, val params: FilterParam.Data6) : BaseBindingDialog<PfDialog013Binding>(context) {

        private var listener: FilterDialogListener? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_dialog013
        }

        override fun onContentCreated(contentView: View) {
            val ctx = contentView.context
            val binding = binding

            // white background with rounded top corners only
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            val radius = ctx.resources.getDimension(R.dimen.x12)
            // The eight values are x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the first four are non-zero.
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            binding.container.background = drawable

            binding.item3View.textView.setOnClickListener(::onElementClick)
            binding.item4View.textView.setOnClickListener(::onTypeClick)

            binding.saveButton.setLeftText("重置").setLeftClickListener { onResetClick(it) }.setRightText("确定").setRightClickListener {
                // An empty name is stored as null, so it does not count as a name filter.
                params.name = binding.item1View.value.ifEmpty { null }
                params.elementOpt = binding.item3View.opt
                params.typeOpt = binding.item4View.opt

                // The dialog is dismissed before the listener is told, so the reload starts after
                // it closes.
                dismiss()
                listener?.onConfirm()
            }
        }

        private fun onElementClick(view: View) {
            pickElement()
        }

        private fun onTypeClick(view: View) {
            pickType()
        }

        private fun onResetClick(view: View) {
            clearFields()
        }

        /**
         * Called from FilterFrag.onResume, so each showing restores the fields from params and
         * drops edits that were never confirmed.
         */
        fun bindParams() {
            val binding = binding

            binding.item1View.setValue(params.name)
            // an option only counts as selected when its key is a non-empty string
            binding.item3View.setOpt(params.elementOpt?.takeIf { !(it.key as? String).isNullOrEmpty() })
            binding.item4View.setOpt(params.typeOpt?.takeIf { !(it.key as? String).isNullOrEmpty() })
        }

        /**
         * Called when option data arrives. It opens the selector at once, so the tap that started
         * the load still ends in a visible list.
         */
        fun setElementOptions(options: List<KeyValuePair>) {
            val tv = binding.item3View.textView
            tv.setOptions(options)
            tv.showSelector()
        }

        fun setTypeOptions(options: List<KeyValuePair>) {
            val tv = binding.item4View.textView
            tv.setOptions(options)
            tv.showSelector()
        }

        private fun clearFields() {
            val binding = binding
            binding.item1View.setValue(null)
            binding.item3View.setOpt(null)
            binding.item4View.setOpt(null)
        }

        /**
         * The first tap, while there are no options, asks the host to load them; later taps reuse
         * the options already set on the text view.
         */
        private fun pickElement() {
            val tv = binding.item3View.textView
            if (tv.opts.isEmpty()) {
                listener?.loadElementOptions()
            } else {
                tv.showSelector()
            }
        }

        private fun pickType() {
            val tv = binding.item4View.textView
            if (tv.opts.isEmpty()) {
                listener?.loadTypeOptions()
            } else {
                tv.showSelector()
            }
        }

        fun setListener(listener: FilterDialogListener) {
            this.listener = listener
        }

        interface FilterDialogListener {

            fun onConfirm()

            fun loadElementOptions()

            fun loadTypeOptions()
        }
    }

    /**
     * Dialog host for FilterDialog. It owns the option-loading Vm and forwards its results and
     * loading state to the dialog. The default params apply only when no instance is passed in.
     */
    class FilterFrag(private val params: FilterParam.Data6 = FilterParam.Data6()) : DialogHostFragment() {

        var vm: Vm? = null
        /**
         * Kept so the same dialog, with its loaded options, is returned on later calls to
         * onCreateDialog.
         */
        var dialog14: FilterDialog? = null

        private var onFilterApplied: (() -> Unit)? = null

        fun setOnFilterApplied(action: () -> Unit) {
            onFilterApplied = action
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            observeViewModel()
        }

        /**
         * The dialog is built once per fragment instance; later calls return the cached one.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = dialog14
            if (dialog != null) return dialog

            val ctx = requireContext()
            val dialog2 = FilterDialog(ctx, params)
            dialog2.setListener(object : FilterDialog.FilterDialogListener {

                override fun onConfirm() {
                    onFilterApplied?.invoke()
                }

                override fun loadElementOptions() {
                    vm?.loadElementOpts()
                }

                override fun loadTypeOptions() {
                    vm?.loadTypeOpts()
                }
            })
            this.dialog14 = dialog2
            return dialog2
        }

        override fun onResume() {
            super.onResume()
            dialog14?.bindParams()
        }

        private fun observeViewModel() {
            // ViewModelProvider(this) scopes this Vm to FilterFrag, so the cached options live as
            // long as this fragment.
            val vm = ViewModelProvider(this)[Vm::class.java]
            this.vm = vm

            // A null loading value counts as not loading.
            vm.loadingLiveData.observe(this) { onLoadingChanged(it == true) }
            vm.elementOpts.observe(this, ::onElementOptsChanged)
            vm.typeOpts.observe(this, ::onTypeOptsChanged)
        }

        private fun onLoadingChanged(isLoading: Boolean) {
            if (isLoading) showDialog() else dismissDialog()
        }

        private fun onElementOptsChanged(options: List<KeyValuePair>) {
            dialog14?.setElementOptions(options)
        }

        private fun onTypeOptsChanged(options: List<KeyValuePair>) {
            dialog14?.setTypeOptions(options)
        }

        /**
         * Loads element and type options for the filter dialog, using one shared server call whose
         * result is cached in filterOpts.
         */
        class Vm : ThmVm() {

            private val module by lazy { obtain(IModule3::class.java) }
            private var filterOpts: Opt.SensorFilterOpts? = null

            val elementOpts = MutableLiveData<List<KeyValuePair>>()
            val typeOpts = MutableLiveData<List<KeyValuePair>>()

            fun loadElementOpts() {
                // Prepends a "全部" entry with an empty key only when there are options. For
                // example, [A, B] becomes [全部, A, B], while an empty or null list is emitted as an
                // empty list.
                fun callback(opts: List<KeyValuePair>?) {
                    val list = ArrayList<KeyValuePair>()
                    list.addAll(opts ?: emptyList())
                    if (list.isNotEmpty()) {
                        list.add(0, StringPair("", "全部"))
                    }
                    elementOpts.value = list
                }

                // the filter options are fetched once and reused afterwards
                if (!filterOpts?.eleModels.isNullOrEmpty()) {
                    callback(filterOpts?.eleModels)
                } else {
                    showLoading()
                    module.getSensorFilterOpts().enqueue(object : ModuleCallback<BaseResponse<Opt.SensorFilterOpts>> {

                        override fun onSuccess(result: BaseResponse<Opt.SensorFilterOpts>) {
                            hideLoading()
                            // The whole response is stored, so a later loadTypeOpts can use its
                            // types without another request.
                            filterOpts = result.data
                            callback(result.data?.eleModels)
                        }

                        override fun onError(code: Int, message: String) {
                            hideLoading()
                            // If the token has expired, the handler returns without emitting
                            // anything; other errors emit an empty list, which the dialog still
                            // shows as an empty selector.
                            if (handleTokenExpired(code)) return
                            elementOpts.value = emptyList()
                        }
                    })
                }
            }

            fun loadTypeOpts() {
                fun callback(opts: List<KeyValuePair>?) {
                    val list = ArrayList<KeyValuePair>()
                    list.addAll(opts ?: emptyList())
                    if (list.isNotEmpty()) {
                        list.add(0, StringPair("", "全部"))
                    }
                    typeOpts.value = list
                }

                // Same caching as loadElementOpts. A fetch made by either loader fills filterOpts
                // for both.
                if (!filterOpts?.types.isNullOrEmpty()) {
                    callback(filterOpts?.types)
                } else {
                    showLoading()
                    module.getSensorFilterOpts().enqueue(object : ModuleCallback<BaseResponse<Opt.SensorFilterOpts>> {

                        override fun onSuccess(result: BaseResponse<Opt.SensorFilterOpts>) {
                            hideLoading()
                            filterOpts = result.data
                            callback(result.data?.types)
                        }

                        override fun onError(code: Int, message: String) {
                            hideLoading()
                            if (handleTokenExpired(code)) return
                            typeOpts.value = emptyList()
                        }
                    })
                }
            }
        }
    }

    /**
     * Serves the sensor list pages and runs the row operations. Each result carries the row index
     * the fragment passed in.
     */
    class Vm : ThmListVm() {

        val module by lazy { obtain(IModule3::class.java) }
        /**
         * Lazy LiveData fields; the fragment creates them when it first observes them in
         * onInitContent.
         */
        val statusLive by lazy { MutableLiveData<TypedResult<Int>>() }
        val dmLive by lazy { MutableLiveData<TypedResult<Int>>() }

        /**
         * The index is not used in the request; it is only returned unchanged in the success
         * result.
         */
        fun deleteSensor3(id: String, index: Int) {
            module.deleteSensor(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {

                override fun onSuccess(result: BaseResponse<Any>) {
                    dmLive.value = TypedResult.success(index)
                }

                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    val info = ErrorInfo(code, message)
                    dmLive.value = TypedResult.failure(info)
                }
            })
        }

        override fun requestPage(pageData: PageData, params: Any?) {
            // Reads the filter that getList put under "params"; a missing bundle or value falls
            // back to an empty Data6.
            val filterParams = (params as? Bundle)?.getParcelable<FilterParam.Data6>("params")
            val call = module.getSensorList(pageData.number, filterParams ?: FilterParam.Data6())
            call.enqueue(object : ModuleCallback<Resp.List.B<Cell.Sensor>> {

                override fun onSuccess(result: Resp.List.B<Cell.Sensor>) {
                    // Replaces the page's list with this response; null results give an empty
                    // page, and totalRow is taken as the total.
                    pageData.total = result.totalRow
                    pageData.list.clear()
                    pageData.list.addAll(result.results?.map { it as Any } ?: emptyList())
                    setPageData(pageData)
                }

                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    // On an error other than an expired token, previousPage() is called and the
                    // page is published with the error attached.
                    pageData.error = ErrorInfo(code, message)
                    previousPage()
                    setPageData(pageData)
                }
            })
        }

        /**
         * The status string is passed to the server as given; on success, statusLive carries the
         * row index so the fragment can flip that row locally.
         */
        fun changeSensorStatus2(id: String, status: String, index: Int) {
            val call = module.changeSensorStatus(id, status)
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {

                override fun onSuccess(result: BaseResponse<Any>) {
                    statusLive.value = TypedResult.success(index)
                }

                override fun onError(code: Int, message: String) {
                    if (handleTokenExpired(code)) return
                    statusLive.value = TypedResult.failure(ErrorInfo(code, message))
                }
            })
        }
    }
}
