/*
 * Shows the sensors bound to one device as a paged, refreshable list and opens a sensor's data
 * screen when an item's action view is tapped. The device id is kept in the fragment arguments.
 * getList forwards it as the paging argument, and the view model's requestPage reads that argument
 * as a string when it asks the module for one page. The callback fills the PageData it was given
 * and publishes it, or records the error. A separate result stream carries the position of a
 * deleted sensor, and the fragment removes that item from the same adapter the click router reads
 * from.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import app.helper2.orDefault
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R as BasicR
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag003Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule2
import com.qc.platform.ui.act.DevSensDataAct
import com.qc.support.entity.Resp
import app.adapter3.BaseListAdapter
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import ui.ext.DialogHelper
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback

/**
 * 设备：传感器列表
 */
class DevSensListFrag() : ThmListFrag<PfFrag003Binding, DevSensListFrag.Vm>() {

    /**
     * Stores the id under the "id" key that the id property reads back; a fragment built with the
     * empty constructor gets orDefault's fallback instead.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    // Kept in the arguments, so a page the system re-creates still knows its device.
    private val id: String get() = arguments?.getString("id").orDefault()

    /**
     * Built once and returned by createAdapter, so the list, the click router and the delete
     * observer all share one item list.
     */
    val adapter2: SensorAdapter by lazy {
        SensorAdapter().also {
            it.mOnClickListener = ItemClickRouter(this@DevSensListFrag, it)
        }
    }

    override fun onInitContent() {
        super.onInitContent()
        // This one offset is used for the left, top and right of every item and for the bottom of
        // the last item.
        val spacing = requireContext().resources.getDimensionPixelOffset(R.dimen.x16)
        getBinding().refreshView.recyclerView.addItemDecoration(SpacingDecoration(spacing))
    }

    override fun getList(isRefresh: Boolean, arg: Any?) {
        // The incoming arg is dropped, so every page request carries this fragment's device id.
        super.getList(isRefresh, id)
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter2
    override fun observeData() {
        super.observeData()
        // result.data is the adapter position of the deleted sensor, and a missing value becomes
        // -1. When a removal leaves no items, the list scrolls to the top and reloads.
        getViewModel().resultLive.observe(this) { result ->
            val adapter2 = adapter2
            if (result.isSuccess) {
                showMessage("删除成功")
                val position = result.data ?: -1
                adapter2.removeItem(position)
                if (adapter2.itemCount <= 0) {
                    scrollToTopAndRefresh()
                }
            } else {
                showMessage(result.getErrorMessage(requireContext()))
            }
        }
    }

    /** 适配器：传感器列表 */
    class SensorAdapter : BaseListAdapter<Cell.SensorList.Sensor>() {

        var mOnClickListener: OnItemClickListener? = null

        /**
         * Status "0" shows as normal in the first colour; any other value, null included, shows as
         * disabled in the second colour.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val itm = getItems()[position]

            holder.setTextValue(R.id.pf_itm4_v2, itm.name.orDefault())
                .setText2(R.id.pf_itm4_v6, context.buildColoredText("分类：", itm.categoryStr.orDefault()
                ))
                .setText2(
                    R.id.pf_itm4_v5,
                    context.buildColoredText("状态：", if (itm.status == "0") "正常" else "禁用"
                    )
                )
                .setTextColor2(
                    R.id.pf_itm4_v5, if (itm.status == "0")
                        ContextCompat.getColor(context, BasicR.color.color_4ECFC0) else ContextCompat.getColor(
                        context, BasicR.color.color_E71F29
                    )
                )
                .setText2(R.id.pf_itm4_v4, context.buildColoredText("绑定日期：", itm.createDate.orDefault()
                ))
        }

        override fun getLayoutId() = R.layout.pf_item004

        /**
         * The background and click handler are set once per holder rather than on every bind. The
         * handler reads boundPosition at click time, so it follows whichever item the holder
         * currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            parent.context.run {
                val drawable = this.createSolidBackground(Color.WHITE)
                holder.helper.getView<View>(R.id.pf_itm4_v1).background = drawable
            }
            holder.helper.getView<View>(R.id.pf_itm4_v8).setOnClickListener {
                mOnClickListener?.onItemClick(holder.boundPosition)
            }
            return holder
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int)
        }
    }

    private class ItemClickRouter(
        private val frag: DevSensListFrag, private val adapter: SensorAdapter
    ) : SensorAdapter.OnItemClickListener {

        override fun onItemClick(position: Int) {
            // Indexes the adapter's list directly, so the position must still be in range when the
            // click arrives.
            val sensor = adapter.getItems()[position]
            frag.startActivity(
                DevSensDataAct.createIntent(
                    frag.requireContext(),
                    sensor.sensorId,
                    frag.id
                )
            )
        }
    }

    private class SpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // For a view being removed this is -1. With 5 items, position 4 gets bottom spacing
            // because 4 + 1 >= 5, while positions 0 to 3 get 0.
            val pos = parent.getChildAdapterPosition(view)
            val total = parent.adapter?.itemCount ?: 0
            // 仅最后一项留出底部间距
            outRect.set(
                spacing, spacing, spacing, spacing.takeIf {
                    pos + 1 >= total
                } ?: 0
            )
        }
    }

    fun showProRule(id: String) {
        // Returns early because childFragmentManager cannot be used while the fragment is not
        // attached.
        if (!isAdded) return
        DialogHelper.showFragment(DevProParRuleFrag(id), childFragmentManager)
    }

    class Vm : ThmListVm() {

        val module by lazy { obtain(IModule2::class.java) }

        val resultLive by lazy { MutableLiveData<TypedResult<Int>>() }

        override fun requestPage(pageData: PageData, arg: Any?) {
            // A non-string arg falls back to orDefault's value as the device id.
            module.getSensList(pageData.number, (arg as? String).orDefault())
                .enqueue(VmCallback(pageData, this))
        }

        /** 回调 */
        class VmCallback(
            private val pageData: PageData, private val vm: ThmListVm
        ) : ModuleCallback<Resp.List.B<Cell.SensorList.Sensor>> {

            override fun onSuccess(t: Resp.List.B<Cell.SensorList.Sensor>) {
                pageData.total = t.totalRow
                // The list is cleared first, so each PageData holds only this page's sensors, and
                // null results give an empty page.
                pageData.apply {
                    total = t.totalRow
                    list.clear()
                    list.addAll(t.results?.map { it as Any } ?: emptyList())
                }
                vm.setPageData(pageData)
            }

            override fun onError(code: Int, message: String) {
                // When the token handler claims the code, nothing is published, so the list gets
                // neither data nor an error for this request.
                if (TokenUtils.handleTokenExpired(code)) return
                pageData.error = ErrorInfo(code, message)
                vm.previousPage()
                vm.setPageData(pageData)
            }

        }
    }

}
