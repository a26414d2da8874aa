/*
 * Shows a paged, filterable list of elements with per-row switch, edit and delete actions, plus a
 * bottom filter dialog that edits the same filter object the list query reads. The fragment keeps
 * one FilterParam.Data8 and shares it with FilterFrag and its FilterDialog, so confirming the
 * dialog changes that object in place before the list reloads. Each reload packs the filter into a
 * Bundle that Vm.requestPage unpacks for the module call. Status and delete calls post a
 * TypedResult carrying the row position, and the fragment observes these to patch or remove rows
 * without a full reload. Element-type options for the dialog load lazily, on the first tap of the
 * type field.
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
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog015Binding
import com.qc.platform.databinding.PfFrag013Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.platform.ui.act.ElemModAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.dialog.selector.BaseBindingDialog
import ui.ext.buildColoredText
import ui.ext.createDialog
import ui.ext.createInputBackground
import ui.ext.createSolidBackground
import ui.ext.setGradientBackground
import ui.ext.setVisibleOrGone
import ui.ext.DialogHelper
import app.ui.frag.DialogHostFragment
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

class ElemMngFrag : ThmListFrag<PfFrag013Binding, ElemMngFrag.Vm>() {

    /**
     * Single filter instance for this fragment; FilterFrag receives this same object, so the
     * search box, the dialog and getList all read and write one state.
     */
    private val filterParams = FilterParam.Data8()
    /**
     * Built on first use, so the dialog host and its confirm hook are created only when the more
     * button is first tapped.
     */
    val filterFrag by lazy {
        FilterFrag(filterParams).apply {
            setOnConfirm {
                onFilterChanged()
            }
        }
    }
    private val adapter3 by lazy {
        ElementAdapter().apply {
            setMOnClickListener(object : ElementAdapter.ElementClickListener {
                // Sends "1" when the item currently reports on and "0" otherwise; the row's local
                // state flips only later, in handleToggleResult, after the call succeeds.
                override fun onToggle(position: Int) {
                    val item = this@apply.items[position]
                    getViewModel().changeStatus(item.id.orDefault(),
                        if (item.isOn()) 1.toString() else 0.toString(),
                        position)
                }

                override fun onEdit(position: Int) {
                    val item = this@apply.items[position]
                    launchFragmentForResult(ElemModAct.newIntent(requireContext(),
                        item.id)) { scrollToTopAndRefresh() }
                }

                // Asks for confirmation first; the position is passed through the view model so
                // the delete observer knows which row to remove.
                override fun onDelete(position: Int) {
                    val item = items[position]
                    requireContext().createDialog()
                        .setContent("确定删除？")
                        .setConfirmListener {
                            getViewModel().deleteElement2(item.id.orDefault(), position)
                        }
                        .show()
                }
            })
        }
    }

    override fun onInitContent() {
        super.onInitContent()
        val context = requireContext()
        val owner = this
        // Observers are registered here, before any toggle or delete can be triggered, so every
        // posted result reaches the adapter.
        getViewModel().getStatusResult().observe(owner) {
            handleToggleResult(it)
        }
        getViewModel().getDeleteResult().observe(owner) {
            val adapter = adapter3
            if (it.isSuccess) {
                showToast("删除成功")
                // If the result carries no position, -1 is passed to removeItem; when the last row
                // is removed, a refresh reloads the page instead of leaving an empty list.
                adapter.removeItem(it.data ?: -1)
                if (adapter.itemCount <= 0) {
                    scrollToTopAndRefresh()
                }
            } else {
                showToast(it.getErrorMessage(requireContext()))
            }
        }
        val decorationHeight = context.resources.getDimensionPixelOffset(R.dimen.x16)
        getBinding().etSearch.background = context.createInputBackground()
        getBinding().tvSearch.setOnClickListener {
            applyNameFilter()
        }
        getBinding().tvReset.setOnClickListener {
            resetFilter()
        }
        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener {
            // The filter dialog cannot be opened while a refresh runs, so the filter cannot change
            // in the middle of a load.
            if (!getRefreshView().isRefreshing) {
                DialogHelper.showFragment(filterFrag, childFragmentManager)
            }
        }
        getBinding().refreshView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets the same left, top and right inset. Only the final item also
                // gets a bottom inset; with 5 items, position 4 gives 4 + 1 >= 5, so it gets the
                // bottom gap while positions 0 to 3 get 0.
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                //只有最后一项留出底部间距
                outRect.set(decorationHeight,
                    decorationHeight,
                    decorationHeight,
                    if (position + 1 >= count) decorationHeight else 0)
            }
        })
    }

    /**
     * Ignores the incoming data and always sends the shared filter under the "params" key, which
     * Vm.requestPage reads back.
     */
    override fun getList(isInit: Boolean, data: Any?) {
        val bundle = Bundle().apply {
            putParcelable("params", filterParams)
        }
        super.getList(isInit, bundle)
    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter3
    }

    /**
     * Flips the row only when the returned position is still inside the current list, so a result
     * for a row that was removed or reloaded in the meantime is dropped.
     */
    private fun handleToggleResult(result: TypedResult<Int>) {
        if (result.isSuccess) {
            val position = result.data ?: -1
            val adapter = adapter3
            if (position in 0 until adapter.itemCount) {
                val item = adapter.items[position]
                item.setOn(!item.isOn())
                adapter.notifyItemChanged(position)
            }
        } else {
            showToast(result.getErrorMessage(requireContext()))
        }
    }

    //region 点击事件
    private fun resetFilter() {
        // Clears both the filter object and the search box, then updates the criteria bar before
        // reloading, so the bar and the query match.
        if (getRefreshView().isRefreshing) return
        filterParams.reset()
        getBinding().etSearch.setText("")
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    private fun applyNameFilter() {
        // Only the name field is taken from the search box; type and data-type choices made in the
        // dialog stay in filterParams.
        if (getRefreshView().isRefreshing) return
        val name = getBinding().etSearch.text.toString()
        filterParams.name = name
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * Runs after the dialog has written into filterParams; it copies the name back into the search
     * box so both inputs show the same value. Unlike the two methods above, it has no refreshing
     * check.
     */
    private fun onFilterChanged() {
        val params = filterParams
        getBinding().etSearch.setText(params.name)
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * The criteria bar is hidden when the filter is empty and otherwise shows the filter's content
     * text.
     */
    private fun updateFilterCriteria() {
        val params = filterParams
        getBinding().filterCriteriaView.apply {
            setVisibleOrGone(!params.isEmpty())
            setContent(params.content)
        }
    }
    //endregion

    //region 基本操作
    fun openCreateElement() {
        // Returns early when the fragment is detached, because requireContext would throw there;
        // the list reloads from the top when the create screen returns.
        if (!isAdded) return
        launchFragmentForResult(ElemModAct.newIntent(requireContext())) {
            scrollToTopAndRefresh()
        }
    }
    //endregion

    fun getElementAdapter(): ElementAdapter {
        return adapter3
    }

    class Vm : ThmListVm() {
        /**
         * Resolved on first access through obtain, then reused for every page, status and delete
         * call.
         */
        val module: IModule3 by lazy {
            obtain(IModule3::class.java)
        }
        private val statusLive by lazy {
            MutableLiveData<TypedResult<Int>>()
        }
        private val deleteLive by lazy {
            MutableLiveData<TypedResult<Int>>()
        }

        /**
         * Reads the filter only when data is a Bundle; with any other value the filter argument is
         * null.
         */
        override fun requestPage(pageData: PageData, data: Any?) {
            module.getElementList(
                pageData.number,
                filter = data.takeIf { it is Bundle }
                    ?.let { it as Bundle }
                    ?.getParcelable<FilterParam.Data8>("params")
            )
                .enqueue(object : ModuleCallback<Resp.List.B<Cell.Element>> {
                    override fun onError(code: Int, message: String) {
                        // A token-expiry code is handed off and the page data is left untouched.
                        if (handleTokenExpired(code)) return
                        pageData.error = ErrorInfo(code, message)
                        // On failure the page counter is stepped back before publishing, so a
                        // retry asks for the same page again; the error travels inside pageData.
                        previousPage()
                        setPageData(pageData)
                    }

                    override fun onSuccess(t: Resp.List.B<Cell.Element>) {
                        pageData.total = t.totalRow
                        // Each response replaces pageData.list rather than appending to it; a null
                        // results list publishes an empty page with the total still set.
                        pageData.list.clear()
                        pageData.list.addAll(t.results?.map { it as Any } ?: emptyList())
                        setPageData(pageData)
                    }
                })
        }

        /**
         * Loading is shown before enqueueing and hidden in both callbacks. The success result
         * holds only the position, not the new status.
         */
        fun changeStatus(id: String, status: String, position: Int) {
            val call = module.changeElementStatus(id, status)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // On token expiry nothing is posted, so the row keeps its old switch state.
                    if (handleTokenExpired(code)) return
                    // postValue lets the callback publish no matter which thread it runs on; the
                    // observer in onInitContent turns a failure into a toast.
                    statusLive.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    statusLive.postValue(TypedResult.success(position))
                }
            })
        }

        fun getStatusResult(): MutableLiveData<TypedResult<Int>> {
            return statusLive
        }

        fun getDeleteResult(): MutableLiveData<TypedResult<Int>> {
            return deleteLive
        }

        /**
         * Same loading and result pattern as changeStatus; success posts the row position that the
         * fragment then removes from the adapter.
         */
        fun deleteElement2(id: String, position: Int) {
            val call = module.deleteElement(id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    deleteLive.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<Any>) {
                    hideLoading()
                    deleteLive.postValue(TypedResult.success(position))
                }
            })
        }
    }

    class ElementAdapter : BaseListAdapter<Cell.Element>() {
        interface ElementClickListener {
            fun onToggle(position: Int)

            fun onEdit(position: Int)

            fun onDelete(position: Int)
        }

        private var listener: ElementClickListener? = null

        fun setMOnClickListener(listener: ElementClickListener?) {
            this.listener = listener
        }

        override fun getLayoutId(): Int {
            return R.layout.pf_item021
        }

        /**
         * Edit and delete listeners are attached once per holder and read holder.boundPosition
         * when clicked, so they use the holder's current binding rather than a fixed index.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val holder = super.onCreateViewHolder(parent, viewType)
            val helper = holder.helper
            helper.getView<View>(R.id.pf_itm21_v1).background =
                context.createSolidBackground(Color.WHITE)
            helper.getView<ThmButton4>(R.id.pf_itm21_v14).apply {
                textView?.setPadding(context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0)
                setOnClickListener {
                    listener?.onEdit(holder.boundPosition)
                }
            }
            helper.getView<ThmButton5>(R.id.pf_itm21_v15).apply {
                textView?.setPadding(context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.x8),
                    0)
                setOnClickListener {
                    listener?.onDelete(holder.boundPosition)
                }
            }
            return holder
        }

        /**
         * Absent fields fall back through orDefault, and each label is paired with its value by
         * buildColoredText.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            holder.setText2(R.id.pf_itm21_v2, item.mName.orDefault())
                .setText2(R.id.pf_itm21_v6,
                    context.buildColoredText("单位：", item.unit.orDefault()))
                .setText2(R.id.pf_itm21_v8,
                    context.buildColoredText("分类：", item.typeName.orDefault()))
                .setText2(R.id.pf_itm21_v9,
                    context.buildColoredText("数据类型：", item.dataTypeStr.orDefault()))
                .setText2(R.id.pf_itm21_v10,
                    context.buildColoredText("要素编码：", item.armKey.orDefault()))
                .setText2(R.id.pf_itm21_v13,
                    context.buildColoredText("备注：", item.remarks.orDefault()))
            holder.getView<ThmThumbView>(R.id.pf_itm21_v12)
                .setThumbnail(item.imageUrl)
            holder.getView<ThmSwitchButton>(R.id.pf_itm21_v3).apply {
                setChecked(item.isOn())
                setOnClickListener {
                    // This listener is set on every bind and captures the position given to this
                    // bind call.
                    listener?.onToggle(position)
                }
            }
        }
    }

    class FilterDialog(context: Context, private val params: FilterParam.Data8) :
        BaseBindingDialog<PfDialog015Binding>(context) {
        interface FilterDialogListener {
            fun onRequestOptions()

            fun onConfirm()
        }

        private var listener: FilterDialogListener? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_dialog015
        }

        override fun onContentCreated(contentView: View) {
            val context = contentView.context
            val binding = binding
            // The cornerRadii array holds x/y pairs in top-left, top-right, bottom-right,
            // bottom-left order, so only the two top corners are rounded, radius x12.
            binding.container.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val r = context.resources.getDimension(R.dimen.x12)
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
            binding.item3View.textView.setOnClickListener {
                onOptButtonClick()
            }
            // The data-type field gets the three fixed options without the leading empty-key
            // entry, since isIncludeAll is false.
            binding.item4View.textView.setOptions(buildFilterTypes(false))
            binding.saveButton.setLeftText("重置")
                .setLeftClickListener {
                    clearFields()
                }
                .setRightText("确定")
                .setRightClickListener {
                    // Writes straight into the shared filter object; empty text becomes null.
                    // Dismissing before onConfirm means the list reload starts after the dialog is
                    // gone.
                    params.apply {
                        name = binding.item1View.value.takeIf { it.isNotEmpty() }
                        key = binding.item2View.value.takeIf { it.isNotEmpty() }
                        typeOpt = binding.item3View.opt
                        dataTypeOpt = binding.item4View.opt
                    }
                    dismiss()
                    listener?.onConfirm()
                }
        }

        /**
         * Syncs the form from params; an option is restored only when its key is a non-empty
         * String, so the empty-key entry or a null option shows as no choice.
         */
        fun fillForm() {
            val params = params
            val binding = binding
            binding.item1View.setValue(params.name)
            binding.item2View.setValue(params.key)
            binding.item3View.setOpt(params.typeOpt.takeIf {
                val sKey = it?.key
                sKey != null && sKey is String && sKey.isNotEmpty()
            })
            binding.item4View.setOpt(params.dataTypeOpt.takeIf {
                val sKey = it?.key
                sKey != null && sKey is String && sKey.isNotEmpty()
            })
        }

        /**
         * Called when type options arrive; it opens the selector at once so the tap that requested
         * them still shows a list.
         */
        fun setOptions(opts: List<KeyValuePair>) {
            val button = binding.item3View.textView
            button.setOptions(opts)
            button.showSelector()
        }

        /**
         * Only clears the form; params keep their values until the confirm button copies the form
         * back.
         */
        private fun clearFields() {
            val binding = binding
            binding.item1View.setValue(null)
            binding.item2View.setValue(null)
            binding.item3View.setOpt(null)
            binding.item4View.setOpt(null)
        }

        /**
         * Type options load on demand: with no options the host is asked to fetch them, otherwise
         * the selector opens. An empty server result leaves the options empty, so the next tap
         * asks again.
         */
        private fun onOptButtonClick() {
            val button = binding.item3View.textView
            if (button.opts.isEmpty()) {
                listener?.onRequestOptions()
            } else {
                button.showSelector()
            }
        }

        fun setListener(listener: FilterDialogListener?) {
            this.listener = listener
        }
    }

    /**
     * Defaults to a fresh filter, but ElemMngFrag passes its own instance so confirmed values are
     * visible to the list.
     */
    class FilterFrag(private val params: FilterParam.Data8 = FilterParam.Data8()) : DialogHostFragment() {
        private var dialog12: FilterDialog? = null
        private var onConfirm: (() -> Unit)? = null
        private var vm: Vm? = null

        fun setOnConfirm(onConfirm: (() -> Unit)?) {
            this.onConfirm = onConfirm
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The view model is bound in onCreate, before onCreateDialog runs, so vm is set by the
            // time the dialog can request options.
            bindViewModel()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The first dialog is cached and returned on later calls, so one FilterDialog and its
            // listener are reused each time the dialog is shown.
            return dialog12
                ?: FilterDialog(requireContext(), params).apply {
                    setListener(object : FilterDialog.FilterDialogListener {
                        override fun onRequestOptions() {
                            vm?.loadElementTypes()
                        }

                        override fun onConfirm() {
                            this@FilterFrag.onConfirm?.invoke()
                        }
                    })
                }.also {
                    dialog12 = it
                }
        }

        override fun onResume() {
            super.onResume()
            // Refills the form on every resume, so values left unconfirmed in an earlier showing
            // are replaced by the current params.
            dialog12?.fillForm()
        }

        private fun bindViewModel() {
            // Scoped to this dialog fragment, so the loaded options and loading state belong to
            // FilterFrag, not to the list screen.
            val vm = ViewModelProvider(this).get(Vm::class.java)
            val owner = this
            vm.loadingLiveData.observe(owner) {
                // A null loading value counts as not loading.
                onLoadingChanged(it == true)
            }
            vm.optionsLive.observe(owner) {
                onOptionsChanged(it)
            }
            this.vm = vm
        }

        private fun onLoadingChanged(isLoading: Boolean) {
            if (isLoading) showDialog() else dismissDialog()
        }

        private fun onOptionsChanged(options: List<KeyValuePair>) {
            // Options that arrive before the dialog exists are dropped, because dialog12 is still
            // null.
            dialog12?.setOptions(options)
        }

        class Vm : ThmVm() {
            val module: IModule3 by lazy {
                obtain(IModule3::class.java)
            }
            val optionsLive by lazy {
                MutableLiveData<List<KeyValuePair>>()
            }

            fun loadElementTypes() {
                val call = module.getElementTypeOpts()
                showLoading()
                call.enqueue(object : ModuleCallback<BaseResponse<Opt.ElementTypeOpts>> {
                    override fun onError(code: Int, message: String) {
                        hideLoading()
                        // On token expiry nothing is posted; on other errors an empty list is
                        // posted, which opens an empty selector, and the next tap requests the
                        // types again.
                        if (handleTokenExpired(code)) return
                        optionsLive.postValue(emptyList())
                    }

                    override fun onSuccess(t: BaseResponse<Opt.ElementTypeOpts>) {
                        hideLoading()
                        val types = t.data?.types ?: emptyList()
                        val list = ArrayList<KeyValuePair>()
                        // The empty-key entry is added only when the server returns at least one
                        // type. For types [A, B], the list becomes ["" entry, A, B]; for no types
                        // it stays empty.
                        if (types.isNotEmpty()) {
                            list.add(StringPair("", "全部"))
                            list.addAll(types)
                        }
                        optionsLive.postValue(list)
                    }
                })
            }
        }
    }

    companion object {
        /**
         * With the default true, the list starts with an empty-key entry followed by keys "0", "1"
         * and "2", four entries in all; with false it has only those three.
         */
        fun buildFilterTypes(isIncludeAll: Boolean = true): ArrayList<KeyValuePair> {
            return ArrayList<KeyValuePair>().apply {
                if (isIncludeAll){
                    add(StringPair("", "全部"))
                }
                addAll(
                    listOf(
                        StringPair("0", "波动类数据"),
                        StringPair("1", "枚举类数据"),
                        StringPair("2", "图像摄影类数据")
                    )
                )
            }
        }
    }
}
