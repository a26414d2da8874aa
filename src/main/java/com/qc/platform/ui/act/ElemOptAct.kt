/*
 * Lets the user browse a paged, searchable list of elements, filter it by a type chosen in a
 * picker dialog, toggle elements in a selection adapter and return the result to the caller. The
 * current filters travel from the screen into getList as a Bundle under "params", and
 * Vm.requestPage reads them back for the module request. The picker's options are loaded on demand
 * by Vm.loadSensorFilterOpts, posted to optionsLiveData and fed back into ensureOptions by the
 * observer. Most user actions are ignored while the refresh view is refreshing.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.act.ThmListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfAct018Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.FilterParam
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.adapter2.OptionAdapter
import app.ui.contract.KeyValuePair
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.dialog.selector.OptionDialog
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import app.toast.ToastManager
import java.io.Serializable

class ElemOptAct : ThmListAct<PfAct018Binding, ElemOptAct.Vm>() {

    companion object {

        /**
         * Intent for picking elements; [list] carries the options chosen before.
         */
        fun createIntent(context: Context, list: List<Opt.Generic1>?): Intent =
            Intent(context, ElemOptAct::class.java)
                .putExtra("orig", list?.let { ArrayList(list) })
    }

    /**
     * Created on first use. It seeds the selection from the "orig" extra. On each change it merges
     * getItems2() and getSelectedItems() into one list, shows linearLayout2 only when that list is
     * non-empty, and joins the values with no separator after the label.
     */
    private val adapter by lazy {
        val optionAdapter = ElemOptAdapter()
        optionAdapter.setSelections(intent?.getParcelableArrayListExtra("orig"))
        optionAdapter.setOnChanged {
            val data = mutableListOf<KeyValuePair>()
            data.addAll(optionAdapter.getItems2())
            data.addAll(optionAdapter.getSelectedItems())
            binding.apply {
                linearLayout2.setVisibleOrGone(data.isNotEmpty())
                tvFilter.text = this@ElemOptAct.buildColoredText("已选择要素：", data.joinToString("") { it.value }
                )
            }
        }
        optionAdapter
    }

    override fun initView() {
        super.initView()
        binding.apply {
            toolbar.setTitle("")
            etSearch.background = this@ElemOptAct.createSolidBackground()
            etSearch.setOnActionSearchListener { reloadData() }

            tvType.background = this@ElemOptAct.createSolidBackground()
            // tvType opens the picker, tvSearch reloads, tvReset clears the filters and tvAll
            // calls adapter.refreshOptions.
            tvType.setOnClickListener(::onRetryClick)

            tvSearch.setOnClickListener(::onRefreshClick)
            tvReset.setOnClickListener(::onClearClick)
            tvAll.setOnClickListener(::onSearchClick)

            saveButton.setLeftClickListener(::onBackClick).setRightClickListener(::onConfirmClick)
        }

        getRefreshView().recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            val offset = resources.getDimensionPixelOffset(R.dimen.x16)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With itemCount 5, position 4 gives 4 + 1 >= 5, so it gets the bottom offset. A
                // null adapter counts as 0, which gives every view the bottom offset.
                val pos = parent.getChildAdapterPosition(view)
                // Only the last item gets a bottom offset
                outRect.set(
                    offset, offset, offset,
                    if (pos + 1 >= (parent.adapter?.itemCount ?: 0)) offset else 0
                )
            }
        })
    }

    /**
     * The Bundle built here replaces whatever arguments were passed in, and Vm.requestPage reads
     * it back under "params". The type key is null when nothing is selected or when the selected
     * key isn't a String.
     */
    override fun getList(initial: Boolean, arguments: Any?) {
        super.getList(initial, Bundle().apply {
            val q = binding.etSearch.text.toString()
            val s: String? = picker.getSelected()?.key as? String
            putParcelable(
                "params",
                FilterParam.Data8(
                    q, null,
                    s, null, null, null
                )
            )
        })
    }

    override fun getRefreshView(): RefreshView = binding.refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun observeData() {
        super.observeData()
        viewModel.optionsLiveData.observe(this, ::onOptionsResult)
    }

    /**
     * The result itself is ignored and ensureOptions rereads optionsLiveData. Passing null makes
     * an empty or failed load end in a toast instead of starting another load, so the observer
     * cannot loop.
     */
    private fun onOptionsResult(result: TypedResult<List<KeyValuePair>>?) {
        ensureOptions(null)
    }

    private fun onRetryClick(v: View) {
        ensureOptions()
    }

    private fun onRefreshClick(v: View) {
        reloadData()
    }

    private fun onClearClick(v: View) {
        clearFilters()
    }

    private fun onSearchClick(v: View) {
        adapter.refreshOptions()
    }

    private fun onBackClick(v: View) {
        // Back and confirm are both blocked during a refresh, so the screen does not close in the
        // middle of a load.
        if (getRefreshView().isRefreshing) return
        finish()
    }

    private fun onConfirmClick(v: View) {
        if (getRefreshView().isRefreshing) return
        submitSelection()
    }

    /**
     * Clears the picker selection, the search text and the type label, then reloads from the top;
     * nothing happens while refreshing.
     */
    private fun clearFilters() {
        if (getRefreshView().isRefreshing) return
        picker.select(null)
        binding.apply {
            etSearch.setText("")
            tvType.setText("")
        }
        scrollToTopAndRefresh()
    }

    /**
     * Both lists are copied into ArrayLists so the extras go through the Serializable overload of
     * putExtra.
     */
    private fun submitSelection() {
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("new", ArrayList(adapter.getItems2()) as Serializable)
                .putExtra("orig", ArrayList(adapter.getSelectedItems()) as Serializable)
        )
        finish()
    }

    private fun reloadData() {
        if (getRefreshView().isRefreshing) return
        scrollToTopAndRefresh()
    }

    /**
     * Shows the type picker; when it has no options yet, they are taken from the
     * loaded result, or [consumer] runs to load them.
     */
    private fun ensureOptions(consumer: (() -> Unit)? = { viewModel.loadSensorFilterOpts() }) {
        if (getRefreshView().isRefreshing) return
        val options = viewModel.optionsLiveData.value?.data
        // Once the picker holds options, later taps show it without reading optionsLiveData again.
        if (picker.getOptions().isEmpty()) {
            when {
                // A missing or empty result runs consumer, which by default calls
                // viewModel.loadSensorFilterOpts. Its posted value comes back here through
                // onOptionsResult with consumer set to null.
                options == null || options.isEmpty() -> {
                    if (consumer != null) {
                        consumer.invoke()
                    } else {
                        ToastManager.show(this, "")
                    }
                }

                else -> {
                    picker.setOptions(options.toMutableList())
                    picker.show()
                }
            }
        } else {
            picker.show()
        }
    }

    /**
     * Picking an item with a null or empty key clears tvType; any other key shows the item's
     * value. getList reads the selection back from this dialog.
     */
    private val picker by lazy {
        val p = OptionDialog(this)
        p.setOnSelectListener { item ->
            val key = item.key as? String
            binding.tvType.text = if (key.isNullOrEmpty()) "" else item.value
        }
        p
    }

    /**
     * Holds the paging request and the type-option load, both sent through the IModule3 instance
     * obtained on first use.
     */
    class Vm : ThmListVm() {

        val module by lazy { obtain(IModule3::class.java) }

        val optionsLiveData: MutableLiveData<TypedResult<List<KeyValuePair>>> by lazy { MutableLiveData() }

        /**
         * Requests page.number with the filter taken from the "params" Bundle, or with no filter
         * when arguments isn't a Bundle.
         */
        override fun requestPage(page: PageData, arguments: Any?) {
            module.getElementList(
                page.number, filter = (arguments as? Bundle)?.getParcelable("params")
            ).enqueue(
                object : ModuleCallback<Resp.List.B<Cell.Element>> {

                    override fun onSuccess(data: Resp.List.B<Cell.Element>) {
                        page.total = data.totalRow
                        page.total = data.totalRow
                        // The page list is replaced, not appended to; null results leave it empty.
                        page.list.clear()
                        page.list.addAll(data.results ?: listOf())
                        setPageData(page)
                    }

                    override fun onError(code: Int, message: String) {
                        // When handleTokenExpired takes the code, the page is left untouched and
                        // setPageData is not called.
                        if (handleTokenExpired(code)) return
                        page.error = ErrorInfo(code, message)
                        // Otherwise the page steps back through previousPage and is published with
                        // its error.
                        previousPage()
                        setPageData(page)
                    }
                })
        }

        fun loadSensorFilterOpts() {
            val call = module.getSensorFilterOpts()
            // showLoading runs before enqueue, and both callbacks call hideLoading first, before
            // the token check.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Opt.SensorFilterOpts>> {

                override fun onSuccess(data: BaseResponse<Opt.SensorFilterOpts>) {
                    hideLoading()
                    val resp = data.data
                    val optionsList = mutableListOf<KeyValuePair>()
                    val eleTypes = resp?.eleTypes ?: listOf()
                    // The leading entry with an empty key is only added when types exist, and
                    // selecting it clears the type label through the picker listener. With no
                    // types the posted list is empty, which makes ensureOptions(null) show a
                    // toast.
                    if (eleTypes.isNotEmpty()) {
                        optionsList.add(StringPair("", ""))
                        optionsList.addAll(eleTypes)
                    }
                    optionsLiveData.postValue(TypedResult.success(optionsList))
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (handleTokenExpired(code)) return
                    optionsLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }
            })
        }
    }

    class ElemOptAdapter : OptionAdapter<Cell.Element, Opt.Generic1>() {

        override fun getLayoutId(): Int = R.layout.pf_item024

        override fun bindItem(ctx: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            // The icon in pf_itm24_v2 follows contains(item), so it changes only when the row is
            // bound again.
            val selected = contains(item)
            holder.apply {
                setText2(
                    R.id.pf_itm24_v3,
                    ctx.buildColoredText("", String.format(
                            "",
                            item.value,
                            item.unit?.run { "" + this + "" } ?: ""
                        ))
                ).setText2(
                    R.id.pf_itm24_v4,
                    ctx.buildColoredText("", item.typeName.orDefault()
                    )
                ).setText2(
                    R.id.pf_itm24_v5,
                    ctx.buildColoredText("", item.armKey.orDefault()
                    )
                ).setImageDrawable2(
                    R.id.pf_itm24_v2,
                    if (selected) ContextCompat.getDrawable(ctx, R.drawable.pf_ic007)
                    else ContextCompat.getDrawable(ctx, R.drawable.pf_ic008)
                )
                // The listener captures position at bind time, so toggleOption receives the index
                // from the last bind.
                getView<View>(R.id.pf_itm24_v0)
                    .setOnClickListener { toggleOption(item, position) }
            }
        }
    }
}
