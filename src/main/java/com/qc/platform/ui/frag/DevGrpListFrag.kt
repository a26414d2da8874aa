/*
 * Shows a paged, refreshable list of device groups that can be filtered by name and device model,
 * with per-row actions to view JSON, edit or delete a group. One FilterParam.Data1 instance is
 * shared by reference: the search box, the filter dialog and every page request all read or write
 * it. getList wraps it in a Bundle under "params", and Vm.requestPage unpacks it. Deleting goes
 * through Vm.deleteGroup, which posts the row position back to onDeleteResult. Confirming the
 * filter dialog calls syncSearchFromFilter, which mirrors the name into the search box, updates
 * the criteria view and reloads.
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
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog016Binding
import com.qc.platform.databinding.PfFrag008Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qc.platform.ui.act.DevGrpEditAct
import com.qc.platform.ui.act.DevGrpJsonConAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.dialog.selector.BaseBindingDialog
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.createDialog
import ui.ext.createInputBackground
import ui.ext.setGradientBackground
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import ui.ext.showFragment
import app.ui.frag.DialogHostFragment
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback

/**
 * 设备组列表页面
 *
 */
class DevGrpListFrag : ThmListFrag<PfFrag008Binding, DevGrpListFrag.Vm>() {

    /**
     * Holds the only filter state for this page and is changed in place. FilterFrag and
     * FilterDialog receive this same object, so a saved dialog edit is already visible here
     * without any copying.
     */
    private val filterParams = FilterParam.Data1()

    /**
     * Built the first time the filter is opened. The apply listener is attached once at that
     * point, so every confirm in the dialog syncs the search box and reloads the list.
     */
    private val filterFragLazy = lazy { FilterFrag(filterParams).apply { setOnApplyListener { syncSearchFromFilter() } } }

    /**
     * The positions passed to these callbacks come from each holder's bound position at click
     * time. They index into items as they stand at that moment.
     */
    private val adapterLazy = lazy {
        DevGrpAdapter().apply {
            mOnClickListener = object : DevGrpAdapter.ItemActionListener {
                override fun onViewJson(position: Int) {
                    val id = items[position].id.orDefault()
                    startActivity(DevGrpJsonConAct.createIntent(requireContext(), id))
                }

                override fun onEdit(position: Int) {
                    val id = items[position].id
                    launchFragmentForResult(DevGrpEditAct.newIntent(requireContext(), id)) {
                        scrollToTopAndRefresh()
                    }
                }

                override fun onDelete(position: Int) {
                    val id = items[position].id.orDefault()
                    // Deletion starts only after the user confirms. The position travels with the
                    // request so that onDeleteResult can remove exactly that row instead of
                    // reloading.
                    requireContext().createDialog().setContent("确定删除？").setConfirmListener {
                        getViewModel().deleteGroup(id, position)
                    }.show()
                }
            }
        }
    }

    override fun onInitContent() {
        super.onInitContent()
        val d = requireContext()
        // 给搜索输入框设置背景
        getBinding().etSearch.background = d.createInputBackground()
        // 设置搜索输入框的键盘搜索动作监听
        getBinding().etSearch.setOnActionSearchListener { applySearch() }
        // 设置搜索按钮点击监听
        getBinding().tvSearch.setOnClickListener { applySearch() }
        // 设置重置按钮点击监听
        getBinding().tvReset.setOnClickListener { resetFilter() }
        // 给阴影视图设置渐变背景
        getBinding().ivShadow.setGradientBackground()
        // 设置更多筛选按钮点击监听
        getBinding().ivMore.setOnClickListener {
            // Uses the same guard as search and reset. The filter cannot be opened and changed
            // while a refresh is in progress.
            if (!getRefreshView().isRefreshing()) {
                getFilterFrag().showFragment(childFragmentManager)
            }
        }
        getBinding().refreshView.recyclerView.addItemDecoration(ItemSpacingDecoration(d))
    }

    override fun observeData() {
        super.observeData()
        // Observes with the fragment as owner, so delete results arrive only while the fragment's
        // lifecycle is active.
        getViewModel().getDeleteResult().observe(this, this::onDeleteResult)
    }

    override fun getRefreshView(): RefreshView {
        return getBinding().refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter3
    }

    /**
     * The incoming param is ignored and the current filterParams are always sent. The "params" key
     * must match the one Vm.requestPage reads back.
     */
    override fun getList(refresh: Boolean, param: Any?) {
        val b = Bundle()
        b.putParcelable("params", filterParams)
        super.getList(refresh, b)
    }

    /**
     * 应用搜索条件
     */
    private fun applySearch() {
        if (getRefreshView().isRefreshing()) {
            return
        }
        // An empty box stores an empty string here, whereas the dialog's save stores null for
        // empty text.
        filterParams.name = getBinding().etSearch.text.toString()
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * 重置筛选条件
     */
    private fun resetFilter() {
        if (getRefreshView().isRefreshing()) {
            return
        }
        // Both the shared params and the search box are cleared, so the two stay in step before
        // the criteria view is redrawn.
        filterParams.reset()
        getBinding().etSearch.setText("")
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * 从筛选对话框同步搜索条件
     */
    private fun syncSearchFromFilter() {
        // Here the dialog is the source: it has already written filterParams, so the box only
        // mirrors the name.
        getBinding().etSearch.setText(filterParams.name)
        updateFilterCriteria()
        scrollToTopAndRefresh()
    }

    /**
     * 更新筛选条件
     */
    private fun updateFilterCriteria() {
        val v = getBinding().filterCriteriaView
        // The criteria strip is hidden whenever no filter value is set.
        v.setVisibleOrGone(filterParams.isEmpty().not())
        val t = filterParams.content
        v.setContent(t)
    }

    /**
     * 打开新增设备组页面，返回后刷新列表
     */
    fun openAddPage() {
        // Returns early when the fragment is not attached, because requireContext would throw.
        if (!isAdded) {
            return
        }
        launchFragmentForResult(DevGrpEditAct.newIntent(requireContext())) {
            scrollToTopAndRefresh()
        }
    }

    private val adapter3: DevGrpAdapter
        get() = adapterLazy.value

    private fun getFilterFrag(): FilterFrag {
        return filterFragLazy.value
    }

    private fun onDeleteResult(c: TypedResult<Int>) {
        if (c.isSuccess) {
            showMessage("删除成功")
            // A missing position is passed on as -1.
            adapter3.removeItem(c.data ?: -1)
            // If the last visible row was just removed, the list reloads from the top rather than
            // staying empty.
            if (adapter3.itemCount <= 0) {
                scrollToTopAndRefresh()
            }
        } else {
            showMessage(c.getErrorMessage(requireContext()))
        }
    }

    class DevGrpAdapter : BaseListAdapter<Cell.DevGrp>() {

        interface ItemActionListener {

            fun onViewJson(position: Int)

            fun onEdit(position: Int)

            fun onDelete(position: Int)
        }

        var mOnClickListener: ItemActionListener? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_item015
        }

        /**
         * Click listeners are attached once per holder, not on every bind.
         */
        override fun onCreateViewHolder(p: ViewGroup, viewType: Int): RecyclerItemHolder {
            val it = super.onCreateViewHolder(p, viewType)
            val d = p.context
            // The position is read at click time: a holder is created once and then bound to other rows.
            val holder = it
            val hotExt = it.helper.getView<View>(R.id.pf_itm15_v1)
            hotExt.background = d.createSolidBackground()
            it.helper.getView<View>(R.id.pf_itm15_v7).setOnClickListener {
                mOnClickListener?.onViewJson(holder.boundPosition)
            }
            it.helper.getView<View>(R.id.pf_itm15_v8).setOnClickListener {
                mOnClickListener?.onEdit(holder.boundPosition)
            }
            it.helper.getView<View>(R.id.pf_itm15_v9).setOnClickListener {
                mOnClickListener?.onDelete(holder.boundPosition)
            }
            return it
        }

        override fun bindItem(d: Context, it: BaseViewHolder, pos: Int) {
            // The total is computed here from its two parts. For example, online 3 and offline 2
            // display as "5（在线：3，离线：2）".
            val data = items[pos]
            // 绑定设备组数据
            // 绑定组名
            it.setTextValue(R.id.pf_itm15_v2, data.name.orDefault())
                // 绑定设备型号
                .setText2(R.id.pf_itm15_v4, d.buildColoredText("设备型号：", data.deviceTypeName.orDefault()))
                // 绑定组内设备数
                .setText2(R.id.pf_itm15_v5, d.buildColoredText("组内设备数：", "%s（在线：%s，离线：%s）".format(
                    (data.online + data.offline).toString(), data.online.toString(), data.offline.toString())))
                .setText2(R.id.pf_itm15_v6, d.buildColoredText("创建时间：", data.createDate.orDefault()))
        }
    }

    class Vm : ThmListVm() {

        val moduleLazy = lazy { obtain(IModule1::class.java) }

        val deleteResultLazy = lazy { MutableLiveData<TypedResult<Int>>() }

        fun getModule(): IModule1 {
            return moduleLazy.value
        }

        fun getDeleteResult(): MutableLiveData<TypedResult<Int>> {
            return deleteResultLazy.value
        }

        override fun requestPage(data: PageData, param: Any?) {
            // If the Bundle or its "params" entry is missing, a fresh Data1 is used, so the
            // request still runs unfiltered.
            val p = param as? Bundle
            val o = p?.getParcelable<FilterParam.Data1>("params")
            val call = getModule().getDevGrpList(data.number, o ?: FilterParam.Data1())
            call.enqueue(object : ModuleCallback<Resp.List.B<Cell.DevGrp>> {

                override fun onSuccess(t: Resp.List.B<Cell.DevGrp>) {
                    // The PageData's list is replaced with this page's results, and null results
                    // become an empty list.
                    data.total = t.totalRow
                    data.list.clear()
                    data.list.addAll(t.results.orEmpty())
                    setPageData(data)
                }

                override fun onError(code: Int, msg: String) {
                    // When the token-expiry handler takes the code, no page data is published for
                    // this request.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    // The error is stored on the same PageData. previousPage runs before it is
                    // published.
                    data.error = ErrorInfo(code, msg)
                    previousPage()
                    setPageData(data)
                }
            })
        }

        /**
         * Shows loading until either callback fires. postValue lets the result be delivered from
         * whatever thread the callback runs on.
         */
        fun deleteGroup(id: String, position: Int) {
            val call = getModule().deleteDevGrp(id)
            showLoading()
            call.enqueue(
                object : ModuleCallback<BaseResponse<Any>> {

                    override fun onSuccess(t: BaseResponse<Any>) {
                        hideLoading()
                        // Echoes the row position rather than the id, because the list removes
                        // rows by position.
                        getDeleteResult().postValue(TypedResult.success(position))
                    }

                    override fun onError(code: Int, msg: String) {
                        hideLoading()
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        getDeleteResult().postValue(TypedResult.failure(ErrorInfo(code, msg)))
                    }
                }
            )
        }
    }

    /**
     * The list passes its shared params instance. The default value only applies when the fragment
     * is built without one.
     */
    class FilterFrag(private val filterParams: FilterParam.Data1 = FilterParam.Data1()) : DialogHostFragment() {

        private var vm: Vm? = null

        private var dialog8: FilterDialog? = null

        private var onApplyCallback: (() -> Unit)? = null

        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            // The view model and its observers are set up before onCreateDialog can run, so option
            // results always have a listener.
            initNew()
        }

        override fun onCreateDialog(state: Bundle?): Dialog {
            // Reuses one dialog instance across showings, so its widgets and any loaded model
            // options persist between openings.
            if (this.dialog8 != null) {
                return this.dialog8!!
            }
            val d = FilterDialog(requireContext(), filterParams)

            d.callback = object : FilterDialog.Callback {
                override fun onConfirm() {
                    onApplyCallback?.invoke()
                }

                // Model options are not loaded up front. They are fetched only when the dialog
                // asks for a retry because it has none.
                override fun onRetry() {
                    vm?.loadDevTypeOpts()
                }
            }
            this.dialog8 = d
            return d
        }

        override fun onResume() {
            super.onResume()
            // Re-reads the fields from params each time the fragment resumes. Edits that were
            // closed without confirming are therefore replaced by the saved values.
            dialog8?.refreshFields()
        }

        /**
         * 创建 ViewModel 并监听加载状态与型号选项
         */
        private fun initNew() {
            vm = ViewModelProvider(this)[Vm::class.java].apply {
                // A null loading value is treated as not loading.
                loadingLiveData.observe(this@FilterFrag) { onLoadingChanged(it == true) }
                getOptions().observe(this@FilterFrag, this@FilterFrag::onOptionsLoaded)
            }
        }

        /**
         * 根据加载状态显示或关闭加载框
         */
        private fun onLoadingChanged(isLoading: Boolean) {
            if (isLoading) {
                showDialog()
            } else {
                dismissDialog()
            }
        }

        private fun onOptionsLoaded(list: List<KeyValuePair>) {
            dialog8?.setOptions(list)
        }

        fun setOnApplyListener(callback: (() -> Unit)?) {
            onApplyCallback = callback
        }

        class Vm : ThmVm()  {

            val moduleLazy = lazy { obtain(IModule1::class.java) }

            val optionsLazy = lazy { MutableLiveData<List<KeyValuePair>>() }

            fun getOptions(): MutableLiveData<List<KeyValuePair>> {
                return optionsLazy.value
            }

            fun getModule(): IModule1 {
                return moduleLazy.value
            }

            /**
             * Each call shows loading until one of the two callbacks hides it again.
             */
            fun loadDevTypeOpts() {
                showLoading()
                val call = getModule().getDevTypeOpts()
                call.enqueue(object : ModuleCallback<BaseResponse<Opt.DevModOpts1>> {

                    override fun onSuccess(t: BaseResponse<Opt.DevModOpts1>) {
                        hideLoading()
                        val r = arrayListOf<KeyValuePair>()
                        val list = t.data?.list.orEmpty()
                        // The "全部" entry is added only when the server returned models. For
                        // example, two models give three options, with "全部" first. An empty
                        // response posts an empty list, so the next tap on the field requests the
                        // options again.
                        if (list.isNotEmpty()) {
                            r.add(StringPair("", "全部"))
                            r.addAll(list)
                        }
                        getOptions().postValue(r)
                    }

                    override fun onError(code: Int, msg: String) {
                        hideLoading()
                        // When handleTokenExpired returns true, this returns after hideLoading
                        // and without publishing options.
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        // On error an empty list is posted, which leaves the model field without
                        // options.
                        getOptions().postValue(emptyList())
                    }
                })
            }
        }
    }

    /**
     * Works on the caller's params object but writes to it only on save. Clearing the fields or
     * closing the dialog leaves params untouched.
     */
    class FilterDialog(context: Context, private val params: FilterParam.Data1) : BaseBindingDialog<PfDialog016Binding>(context) {

        interface Callback {

            fun onRetry()

            fun onConfirm()
        }

        var callback: Callback? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_dialog016
        }

        override fun onContentCreated(content: View) {
            val d = content.context
            binding.container.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = d.resources.getDimension(R.dimen.x12)
                // GradientDrawable takes the radii as x/y pairs starting from top-left and going
                // clockwise. The first four values round only the two top corners, and the bottom
                // stays square.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }

            binding.item2View.textView.setOnClickListener {
                showModelOptions()
            }

            // The left button clears just the on-screen fields. Nothing reaches params until the
            // right button is pressed.
            binding.saveButton
                .setLeftText("重置")
                .setLeftClickListener{ clearFields() }
                .setRightText("确定")
                .setOnClickListener {
                    onSaveClick()
                }
        }

        fun setOptions(options: List<KeyValuePair>) {
            binding.item2View.textView.run {
                // The selector opens right away because options arrive in response to a tap on the
                // model field.
                setOptions(options)
                showSelector()
            }
        }

        fun refreshFields() {
            val p = params
            binding.item1View.setValue(p.name)
            val o = p.modelOpt
            // A saved model option is shown only when its key is a non-empty String. Otherwise the
            // field shows no selection.
            val key = o?.key as? String
            binding.item2View.setOpt(if (key.isNullOrEmpty()) {
                null
            } else {
                o
            })
        }

        fun clearFields() {
            binding.item1View.setValue(null)
            binding.item2View.setOpt(null)
        }

        /**
         * 无型号选项时请求重新加载，否则弹出选择框
         */
        fun showModelOptions() {
            val tv = binding.item2View.textView
            if (tv.opts.isEmpty()) {
                callback?.onRetry()
            } else {
                tv.showSelector()
            }
        }

        private fun onSaveClick() {
            params.also {
                val value = binding.item1View.value
                // Empty text is stored as null. params is updated before dismiss and the confirm
                // callback, so the listener reads the new values.
                it.name = if (value.isEmpty()) null else value
                it.modelOpt = binding.item2View.opt
            }
            dismiss()
            callback?.onConfirm()
        }
    }

    class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val spacing = context.resources.getDimensionPixelOffset(R.dimen.x16)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets spacing on the left, top and right. Bottom spacing goes only to the
            // last item: with 5 items, position 4 gives 4+1 >= 5 and receives it, while positions
            // 0 to 3 get 0.
            val pos = parent.getChildAdapterPosition(view)
            val c = parent.adapter?.itemCount ?: 0
            outRect.set(
                spacing,
                spacing,
                spacing,
                if (pos + 1 >= c) spacing else 0
            )
        }
    }
}
