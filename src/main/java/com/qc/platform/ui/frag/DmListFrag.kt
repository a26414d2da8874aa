/*
 * Shows a paged, filterable list of device models, with delete, edit, enable toggle, JSON config
 * and detail actions on each item. DmListFrag keeps one FilterParam.Data5 that the search box, the
 * reset button and the FilterFrag dialog all write into. Each change updates the criteria bar and
 * reloads from the top, and getList passes that object to Vm.requestPage in a Bundle under
 * "params". Item taps reach the fragment through OnItemActionListener; delete and toggle go
 * through the Vm, which posts the item position to LiveData that the fragment observes to update
 * the adapter. FilterFrag hosts a reused FilterDialog and its own Vm, which fetches product and
 * supplier options on demand and caches the response.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.content.Intent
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
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog012Binding
import com.qc.platform.databinding.PfFrag010Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.platform.ui.act.DmCreAct
import com.qc.platform.ui.act.DmEditAct
import com.qc.platform.ui.act.DmJsonConAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.file.picker.Navigator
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

class DmListFrag : ThmListFrag<PfFrag010Binding, DmListFrag.Vm>() {
    /**
     * The single filter state for this screen. It is passed by reference to FilterFrag and to
     * every list request, so any change made to it shows up in the next load.
     */
    private val filterData = FilterParam.Data5()
    /**
     * Built on first use and then kept, so the same dialog host, and through it the same form and
     * loaded options, is shown on every tap of ivMore. Its confirm callback only refreshes views,
     * because the dialog has already written into filterData.
     */
    private val filterFragment: FilterFrag by lazy {
        FilterFrag(filterData).apply { onConfirm = { restoreFilterViews() } }
    }

    private fun getFilterFrag() = filterFragment
    /**
     * The cast holds only because createAdapter installs a ListAdapter; any other adapter would
     * make this throw.
     */
    private val listAdapter: ListAdapter get() = getRefreshView().recyclerView.adapter as ListAdapter

    /**
     * Runs after the filter dialog is confirmed. It copies the name chosen in the dialog back into
     * the search box, so the two inputs stay in step.
     */
    private fun restoreFilterViews() {
        getBinding().etSearch.setText(filterData.name)
        refreshFilterCriteria()
        scrollToTopAndRefresh()
    }

    private fun refreshFilterCriteria() {
        with(getBinding().filterCriteriaView) {
            // The criteria bar is hidden whenever filterData reports itself empty, for example
            // right after resetFilter.
            setVisibleOrGone(!filterData.isEmpty())
            setContent(filterData.content)
        }
    }

    private fun resetFilter() {
        // Ignored while a refresh is running, so the filter is not changed halfway through a load.
        if (getRefreshView().isRefreshing) return
        filterData.reset()
        getBinding().etSearch.setText("")
        refreshFilterCriteria()
        scrollToTopAndRefresh()
    }

    private fun applySearchName() {
        if (getRefreshView().isRefreshing) return
        // Takes the box text as typed. An empty box stores an empty string here, unlike the
        // dialog, which stores null for empty text.
        filterData.name = getBinding().etSearch.text.toString()
        refreshFilterCriteria()
        scrollToTopAndRefresh()
    }

    override fun onInitContent() {
        super.onInitContent()
        val context: Context = requireContext()
        // Both results carry the adapter position of the affected item, not its id, so the
        // handlers below act on the row that was tapped.
        getViewModel().toggleResult.observe(this) { applyStatusToggle(it) }
        getViewModel().deleteResult.observe(this) { showDeleteResult(it) }
        // A single offset value, used for every side of each item in the decoration below.
        val paddingPx = context.resources.getDimensionPixelOffset(R.dimen.x16)

        getBinding().etSearch.background = UiUtils.createBackground(context)
        getBinding().etSearch.setOnActionSearchListener { applySearchName() }
        getBinding().tvSearch.setOnClickListener { applySearchName() }
        getBinding().tvReset.setOnClickListener { resetFilter() }

        getBinding().ivShadow.setGradientBackground()
        getBinding().ivMore.setOnClickListener {
            // The filter dialog does not open during a refresh, which matches the guards in
            // applySearchName and resetFilter.
            if (!getRefreshView().isRefreshing) DialogHelper.showFragment(getFilterFrag(), childFragmentManager)
        }
        getBinding().refreshView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 3 items, positions 0 and 1 get padding at top, left and right only.
                // Position 2 passes 2+1 >= 3 and also gets a bottom gap. Rows are therefore
                // separated by one paddingPx, not two.
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // only the last item gets a bottom margin
                outRect.set(paddingPx, paddingPx, paddingPx, if (position + 1 >= count) paddingPx else 0)
            }
        })
    }

    /**
     * The param passed in is ignored. Every page request instead carries the current filterData
     * under the "params" key, which Vm.requestPage reads back.
     */
    override fun getList(isRefresh: Boolean, param: Any?) {
        val args = Bundle()
        args.putParcelable("params", filterData)
        super.getList(isRefresh, args)
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> = ListAdapter().also {
        it.mOnClickListener = object : ListAdapter.OnItemActionListener {
            override fun onDelete(position: Int) {
                // The item is read when the icon is tapped, but deletion uses the position. The
                // removal later happens at that same position in showDeleteResult.
                val item = it.items[position]
                DialogHelper.createDialog(requireContext())
                    .setContent("确定删除？")
                    .setConfirmListener { getViewModel().deleteModel(item.id.orDefault(), position) }
                    .show()
            }

            override fun onEdit(position: Int) {
                val item = it.items[position]
                // The list reloads from the top only after the edit screen returns, so saved
                // changes appear.
                this@DmListFrag.launchFragmentForResult(DmEditAct.createIntent(requireContext(), item.id, item.status)) {
                    scrollToTopAndRefresh()
                }
            }

            override fun onToggle(position: Int) {
                val item = it.items[position]
                // The requested status is the opposite of the current one. A row that is on sends
                // "1", which statusOptions labels 禁用, and a row that is off sends "0", labelled
                // 正常. The switch itself flips only after the server accepts, in applyStatusToggle.
                getViewModel().changeModelStatus(item.id.orDefault(), if (item.isOn()) "1" else "0", position)
            }

            override fun onJsonConfig(position: Int) {
                startActivity(DmJsonConAct.createIntent(requireContext(), it.items[position].id))
            }

            override fun onOpenDetail(position: Int) {
                val item = it.items[position]
                startActivity(Navigator.buildDmMoreFuncIntent(requireContext(), item.id, item.typeName, item.deviceTypeCode))
            }
        }
    }

    fun openCreateDevice() {
        // Returns silently when the fragment is not attached, because requireContext below would
        // throw.
        if (!isAdded) return
        launchFragmentForResult(Intent(requireContext(), DmCreAct::class.java)) {
            scrollToTopAndRefresh()
        }
    }

    private fun showDeleteResult(result: TypedResult<Int>) {
        if (result.isSuccess) {
            // A null position becomes -1 before it is passed to removeItem.
            listAdapter.removeItem(result.data ?: -1)
            showMessage("删除成功")
        } else {
            showMessage(result.getErrorMessage(requireContext()))
        }
    }

    private fun applyStatusToggle(result: TypedResult<Int>) {
        if (result.isSuccess) {
            listAdapter.run {
                val position = result.data ?: -1
                // The bounds check skips the update if the list has changed size since the tap,
                // for example after a reload.
                if (position in 0 until itemCount) {
                    val item = items[position]
                    // Flips the local model in place and redraws just that row, without reloading
                    // the page.
                    item.setOn(!item.isOn())
                    notifyItemChanged(position)
                }
            }
        } else {
            showMessage(result.getErrorMessage(requireContext()))
        }
    }

    companion object {
        /**
         * A fresh list is built on each call. The first entry has an empty key, which
         * FilterDialog.bindParams treats as no selection.
         */
        private fun statusOptions() = arrayListOf<StringPair>(
            StringPair("", "全部"),
            StringPair("0", "正常"),
            StringPair("1", "禁用")
        )

        private fun yesNoOptions() = arrayListOf<StringPair>(
            StringPair("", "全部"),
            StringPair("1", "是"),
            StringPair("0", "否")
        )
    }

    class Vm : ThmListVm() {
        /**
         * Resolved on first use through obtain, and then shared by all requests from this Vm.
         */
        private val module: IModule3 by lazy { obtain(IModule3::class.java) }
        val toggleResult = MutableLiveData<TypedResult<Int>>()
        val deleteResult = MutableLiveData<TypedResult<Int>>()

        /**
         * Shows loading for the call. On an expired token it returns without posting, so the
         * fragment shows no message.
         */
        fun deleteModel(id: String, position: Int) {
            showLoading()
            module.deleteDeviceModel(id).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(data: BaseResponse<Any>) {
                    hideLoading()
                    deleteResult.value = TypedResult.success(position)
                }

                override fun onError(code: Int, msg: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    deleteResult.value = TypedResult.failure(ErrorInfo(code, msg))
                }
            })
        }

        override fun requestPage(pd: PageData, params: Any?) {
            // pd.number is the page the base class is asking for. It is rolled back on error by
            // previousPage.
            val page = pd.number
            // If params is missing or not a Bundle, the request falls back to an empty Data5,
            // meaning no filters.
            val data = (params as? Bundle)?.getParcelable<FilterParam.Data5>("params")
            module.getDeviceModelList(page, data ?: FilterParam.Data5()).enqueue(object : ModuleCallback<Resp.List.B<Cell.DeviceModel>> {
                override fun onSuccess(response: Resp.List.B<Cell.DeviceModel>) {
                    pd.total = response.totalRow
                    pd.total = response.totalRow
                    // The page list is replaced, not appended to. A null results field gives an
                    // empty page.
                    pd.list.clear()
                    pd.list.addAll(response.results ?: emptyList())
                    setPageData(pd)
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    pd.error = ErrorInfo(code, msg)
                    // Steps the page counter back, so the next load-more asks for the same page
                    // again before setPageData reports the error.
                    previousPage()
                    setPageData(pd)
                }
            })
        }

        fun changeModelStatus(id: String, status: String, position: Int) {
            // Unlike deleteModel, this shows no loading indicator. The result reaches the fragment
            // only through toggleResult.
            module.changeDeviceModelStatus(id, status).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(data: BaseResponse<Any>) {
                    toggleResult.value = TypedResult.success(position)
                }

                override fun onError(code: Int, msg: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    toggleResult.value = TypedResult.failure(ErrorInfo(code, msg))
                }
            })
        }
    }

    class ListAdapter : BaseListAdapter<Cell.DeviceModel>() {
        var mOnClickListener: OnItemActionListener? = null

        override fun getLayoutId(): Int = R.layout.pf_item018
        /**
         * Click listeners are attached once per holder and read boundPosition at click time, so a
         * recycled holder reports the row it now shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            return super.onCreateViewHolder(parent, viewType).apply {
                helper.getView<View>(R.id.pf_itm18_v1).background = UiUtils.createSolidBackground(context, Color.WHITE)
                helper.getView<View>(R.id.pf_itm18_v10).setOnClickListener { mOnClickListener?.onEdit(boundPosition) }
                helper.getView<View>(R.id.pf_itm18_v11).setOnClickListener { mOnClickListener?.onJsonConfig(boundPosition) }
                helper.getView<View>(R.id.pf_itm18_v12).setOnClickListener { mOnClickListener?.onDelete(boundPosition) }
                helper.getView<View>(R.id.pf_itm18_v13).setOnClickListener { mOnClickListener?.onOpenDetail(boundPosition) }
            }
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            // Null fields fall back through orDefault, and each labelled line is built as a
            // coloured prefix plus value.
            holder.setTextValue(R.id.pf_itm18_v2, item.typeName.orDefault())
                .setText2(R.id.pf_itm18_v7, context.buildColoredText("设备型号：", item.deviceTypeCode.orDefault()))
                .setText2(R.id.pf_itm18_v8, context.buildColoredText("产品大类：", item.deviceClassifyName.orDefault()))
                .setText2(R.id.pf_itm18_v9, context.buildColoredText("备注：", item.remark.orDefault()))

            holder.getView<ThmSwitchButton>(R.id.pf_itm18_v3).apply {
                setChecked(item.isOn())
                // This listener is replaced on every bind and captures the position passed to
                // bindItem, unlike the holder-level listeners above.
                setOnClickListener { mOnClickListener?.onToggle(position) }
            }
            holder.getView<ThmThumbView>(R.id.pf_itm18_v6).setThumbnail(item.mainIconUrl)
        }

        interface OnItemActionListener {
            fun onDelete(position: Int)
            fun onEdit(position: Int)
            fun onToggle(position: Int)
            fun onJsonConfig(position: Int)
            fun onOpenDetail(position: Int)
        }
    }

    /**
     * Defaults to a new Data5 only when built without an argument. DmListFrag passes its own
     * filterData, so confirmed edits land directly in the list's filter.
     */
    class FilterFrag(private val filterParam: FilterParam.Data5 = FilterParam.Data5()) : DialogHostFragment() {
        var onConfirm: (() -> Unit)? = null
        private var vm: Vm? = null
        private var dialog10: FilterDialog? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            bindViewModel()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Hands back the existing dialog when there is one. Options already loaded and the
            // listener set below then survive the dialog being dismissed and shown again.
            dialog10?.let { return it }
            return FilterDialog(requireContext(), filterParam).also {
                it.setOnFilterListener(object : FilterDialog.OnFilterListener {
                    override fun onConfirmed() {onConfirm?.invoke()}
                    override fun onLoadSuppliers() {vm?.loadSupplierOptions()}
                    override fun onLoadProducts() {vm?.loadProductOptions()}
                })
                dialog10 = it
            }
        }

        override fun onResume() {
            super.onResume()
            // Reloads the form from the shared params each time the host resumes, so edits left
            // unconfirmed last time are replaced by the saved values.
            dialog10?.bindParams()
        }

        private fun bindViewModel() {
            // Scoped to this FilterFrag, so cachedOpts lasts as long as this host, which
            // DmListFrag keeps for its own lifetime.
            val vm: Vm = ViewModelProvider(this)[Vm::class.java]
            vm.loadingLiveData.observe(this) { onLoadingChanged(it == true) }
            vm.productOptionsLive.observe(this) { onProductOptionsLoaded(it) }
            vm.supplierOptionsLive.observe(this) { onSupplierOptionsLoaded(it) }
            this@FilterFrag.vm = vm
        }

        private fun onLoadingChanged(loading: Boolean) {
            // The Vm's loading state drives the host's showDialog and dismissDialog while options
            // are fetched.
            if (loading) showDialog() else dismissDialog()
        }

        private fun onProductOptionsLoaded(options: List<KeyValuePair>) {
            // Safe-called because options can only be applied once onCreateDialog has created the
            // dialog.
            dialog10?.setProductOptions(options)
        }

        private fun onSupplierOptionsLoaded(options: List<KeyValuePair>) {
            dialog10?.setSupplierOptions(options)
        }

        class Vm : ThmVm() {
            private val module: IModule3 by lazy { obtain(IModule3::class.java) }
            val productOptionsLive = MutableLiveData<List<KeyValuePair>>()
            val supplierOptionsLive = MutableLiveData<List<KeyValuePair>>()

            /**
             * One response holds both the classifis and providers lists, so whichever loader runs
             * first fills the cache for the other.
             */
            private var cachedOpts: Opt.DeviceModelFilterOpts? = null
            fun loadProductOptions() {
                // The cache is used only when it holds product entries. A response with an empty
                // classifis list is fetched again on the next tap.
                if (cachedOpts?.classifis.orEmpty().isNotEmpty()) {
                    productOptionsLive.value = cachedOpts?.classifis.orEmpty()
                } else {
                    showLoading()
                    module.getDeviceModelFilterOpts().enqueue(object : ModuleCallback<BaseResponse<Opt.DeviceModelFilterOpts>> {
                        override fun onSuccess(response: BaseResponse<Opt.DeviceModelFilterOpts>) {
                            hideLoading()
                            cachedOpts = response.data
                            productOptionsLive.value = ArrayList<KeyValuePair>().also {
                                // A leading 全部 entry with an empty key is added only when there
                                // are real options, so an empty response posts an empty list.
                                if (cachedOpts?.classifis.orEmpty().isNotEmpty()) it.add(StringPair("", "全部"))
                                it.addAll(cachedOpts?.classifis ?: emptyList())
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code)) return
                            // Posts an empty list, so the dialog's opts stay empty and the next
                            // tap asks to load again.
                            productOptionsLive.value = emptyList()
                        }
                    })
                }
            }

            fun loadSupplierOptions() {
                // Same cache rule as loadProductOptions, applied to the providers list.
                if (cachedOpts?.providers.orEmpty().isNotEmpty()) {
                    supplierOptionsLive.value = cachedOpts?.providers
                } else {
                    showLoading()
                    module.getDeviceModelFilterOpts().enqueue(object : ModuleCallback<BaseResponse<Opt.DeviceModelFilterOpts>> {
                        override fun onSuccess(response: BaseResponse<Opt.DeviceModelFilterOpts>) {
                            hideLoading()
                            cachedOpts = response.data
                            supplierOptionsLive.value = ArrayList<KeyValuePair>().also {
                                // Same rule as for products: the empty-key entry is added only in
                                // front of a non-empty supplier list.
                                if (cachedOpts?.providers.orEmpty().isNotEmpty()) it.add(StringPair("", "全部"))
                                it.addAll(cachedOpts?.providers ?: emptyList())
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            hideLoading()
                            if (TokenUtils.handleTokenExpired(code)) return
                            supplierOptionsLive.value = emptyList()
                        }
                    })
                }
            }
        }
    }

    class FilterDialog(context: Context, private val params: FilterParam.Data5) : BaseBindingDialog<PfDialog012Binding>(context) {
        private var listener: OnFilterListener? = null

        override fun getLayoutId(): Int = R.layout.pf_dialog012

        override fun onContentCreated(contentView: View) {
            val context: Context = contentView.context
            // The dialog background is white, with rounded corners on the top only.
            binding.container.background = GradientDrawable().apply {
                val r = context.resources.getDimension(R.dimen.x12)
                // Each corner takes two values, an x radius and a y radius. The first four values
                // therefore round the top corners with r, and the last four leave the bottom
                // corners square.
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) // 顺序：左上、右上、右下、左下
                setColor(Color.WHITE)
            }

            // Product and supplier pickers load their options lazily on first tap. Status and
            // video pickers get fixed lists right away.
            binding.item1View.textView.setOnClickListener(::onProductClicked)
            binding.item4View.textView.setOnClickListener(::onSupplierClicked)
            binding.item5View.textView.setOptions(statusOptions())
            binding.item6View.textView.setOptions(yesNoOptions())
            binding.saveButton
                .setLeftText("重置").setLeftClickListener(::onResetClicked)
                .setRightText("确定").setRightClickListener { v -> onConfirmClicked(binding, v) }
        }

        /**
         * An option whose key is null or empty, such as the 全部 entry, is shown as unset rather
         * than as a chosen value.
         */
        fun bindParams() {
            params.run {
                binding.item1View.setOpt(productOpt.takeIf { !(it?.key as? String).isNullOrEmpty() })
                binding.item2View.setValue(name)
                binding.item3View.setValue(model)
                binding.item4View.setOpt(supplierOpt.takeIf { !(it?.key as? String).isNullOrEmpty() })
                binding.item5View.setOpt(statusOpt.takeIf { !(it?.key as? String).isNullOrEmpty() })
                binding.item6View.setOpt(videoOpt.takeIf { !(it?.key as? String).isNullOrEmpty() })
            }
        }

        private fun onConfirmClicked(binding: PfDialog012Binding, v: View) {
            // Writes the form back into the shared params. Text fields that are empty become null,
            // and pickers store whatever option they hold, including null.
            params.apply {
                productOpt = binding.item1View.opt
                binding.item2View.value.let { name = it.ifEmpty { null } }
                binding.item3View.value.let { model = it.ifEmpty { null } }
                supplierOpt = binding.item4View.opt
                statusOpt = binding.item5View.opt
                videoOpt = binding.item6View.opt
            }
            // Dismisses before notifying, so the list refresh in DmListFrag starts with the dialog
            // already closed.
            dismiss()
            listener?.onConfirmed()
        }

        fun setOnFilterListener(listener: OnFilterListener?) {
            this.listener = listener
        }

        /**
         * Runs in response to a tap that found no options. The selector therefore opens at once
         * with the newly loaded list, even when that list is empty.
         */
        fun setProductOptions(options: List<KeyValuePair>) {
            with(binding.item1View.textView) {
                setOptions(options)
                showSelector()
            }
        }

        fun setSupplierOptions(options: List<KeyValuePair>) {
            with(binding.item4View.textView) {
                setOptions(options)
                showSelector()
            }
        }

        /**
         * Clears only the form views. params keep their old values until 确定 is pressed; dismissing
         * instead lets bindParams restore the old values on the next resume.
         */
        private fun clearForm() {
            binding.item1View.setOpt(null)
            binding.item2View.setValue(null)
            binding.item3View.setValue(null)
            binding.item4View.setOpt(null)
            binding.item5View.setOpt(null)
            binding.item6View.setOpt(null)
        }

        private fun handleProductOptionTap() {
            binding.item1View.textView.apply {
                // A tap with no options asks the host to load them, and setProductOptions then
                // opens the selector. Once options exist, later taps open it directly.
                if (opts.isEmpty()) listener?.onLoadProducts() else showSelector()
            }
        }

        private fun handleSupplierOptionTap() {
            binding.item4View.textView.apply {
                // The same load-or-show rule as for products, applied to the supplier picker.
                if (opts.isEmpty()) listener?.onLoadSuppliers() else showSelector()
            }
        }

        private fun onProductClicked(v: View) = handleProductOptionTap()
        private fun onSupplierClicked(v: View) = handleSupplierOptionTap()
        private fun onResetClicked(v: View) = clearForm()

        interface OnFilterListener {
            fun onConfirmed()
            fun onLoadSuppliers()
            fun onLoadProducts()
        }
    }
}
