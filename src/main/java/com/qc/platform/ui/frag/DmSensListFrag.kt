/*
 * Shows the sensors of one device model in a paged, refreshable list, and lets the user open a
 * sensor's data page, add a sensor, open the cover page or the parameter rule dialog, or delete a
 * sensor after confirming. The nested Vm asks IModule4 for each page with the model string and
 * fills the PageData it was given before handing it back. A delete goes from a row button through
 * SensorActionListener and a confirm dialog to Vm.deleteSensor. Its DeleteCallback posts the row
 * position into resultLiveData, which the fragment observes to remove that row.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import app.helper2.orDefault
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton4
import com.qc.iot.basic.widget.ThmButton5
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag003Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule4
import com.qc.platform.ui.act.DmSensCovAct
import com.qc.platform.ui.act.DmSensCreAct
import com.qc.platform.ui.act.DmSensDataAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.viewmodel.ControllerViewModel
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.buildColoredText
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback

/**
 * 传感器列表界面。
 * 支持列表、创建、详情、删除等功能
 *
 * @property keyDeviceModel 设备型号。
 */
class DmSensListFrag() : ThmListFrag<PfFrag003Binding, DmSensListFrag.Vm>() {

    /**
     * The model goes into the arguments bundle rather than a field, so the no-argument primary
     * constructor the system uses on re-creation still finds it.
     */
    constructor(keyDeviceModel: String) : this() {
        arguments = Bundle().apply { putString("keyDeviceModel", keyDeviceModel) }
    }

    // Kept in the arguments, so a page the system re-creates still knows its model.
    private val keyDeviceModel: String get() = arguments?.getString("keyDeviceModel").orDefault()

    /**
     * Lazy, so one adapter, wired to its listener, is built on first use and shared by
     * createAdapter and the delete observer.
     */
    private val sensorAdapter by lazy {
        SensorAdapter().apply {
            mOnClickListener = SensorActionListener(this, this@DmSensListFrag)
        }
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    override fun onInitContent() {
        super.onInitContent()
        getBinding().refreshView.recyclerView.run {
            // The same x16 offset goes on every side of a row, but the last row is the only one
            // that also gets a bottom offset (see ItemSpacingDecoration).
            addItemDecoration(ItemSpacingDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.x16)))
        }
    }

    override fun observeData() {
        super.observeData()
        // The fragment is the lifecycle owner, so results arrive only while it is started.
        getViewModel().resultLiveData.observe(this) {
            sensorAdapter.run {
                if (it.isSuccess) {
                    // 删除成功
                    showMessage("删除成功")
                    // The data is the position captured when the delete was confirmed, and a null
                    // result falls back to -1.
                    removeItem(it.data ?: -1)
                    if (itemCount <= 0) {
                        // Once the last visible row is gone, the list is refreshed from the top so
                        // it does not stay empty.
                        scrollToTopAndRefresh()
                    }
                } else {
                    showMessage(it.getErrorMessage(requireContext()))
                }
            }
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> = sensorAdapter

    /**
     * Whatever arg arrives is replaced by the device model, which Vm.requestPage then reads as its
     * arg.
     */
    override fun getList(isFirstPage: Boolean, arg: Any?) {
        // 以设备型号作为请求参数
        super.getList(isFirstPage, keyDeviceModel)
    }

    fun gotoCreate() {
        // requireContext throws when the fragment is not attached, so a late call returns here
        // instead.
        if (!isAdded) return
        launchFragmentForResult(DmSensCreAct.newIntent(requireContext(), keyDeviceModel)) {
            // 不关心返回结果，直接刷新
            scrollToTopAndRefresh()
        }
    }

    fun gotoCover(id: String?) {
        if (!isAdded) return
        startActivity(DmSensCovAct.createIntent(requireContext(), id))
    }

    fun showParRuleDialog(devPid: String?) {
        if (!isAdded) return
        // A null devPid becomes the orDefault value before the rule fragment is built.
        val data = DmProParRuleFrag(devPid.orDefault())
        DialogHelper.showFragment(data, childFragmentManager)
    }

    class Vm : ThmListVm() {
        private val module: IModule4 by lazy { obtain(IModule4::class.java) }
        val resultLiveData: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData() }

        override fun requestPage(pageData: PageData, arg: Any?) {
            // An arg that is not a String falls back to orDefault, so a page is still requested.
            module.getSensorList(pageData.number, (arg as? String).orDefault())
                .enqueue(SensorListCallback(pageData, this))
        }

        /**
         * The position is never sent to the server. It only passes through the success lambda so
         * the observer knows which row to drop.
         */
        fun deleteSensor(id: String, position: Int) {
            val call = module.deleteSensor(id)
            showLoading()
            // The result LiveData slot is passed as null, so only the two lambdas report the
            // outcome, and the response body is ignored.
            call.enqueue(DeleteCallback(this,
                { resultLiveData.value = TypedResult.success(position) },
                null) { resultLiveData.value = TypedResult.failure(it) })
        }

        class SensorListCallback(private val pageData: PageData, private val vm: ThmListVm) :
            ModuleCallback<Resp.List.B<Cell.SensorList.Sensor>> {
            override fun onSuccess(t: Resp.List.B<Cell.SensorList.Sensor>) {
                pageData.total = t.totalRow
                pageData.run {
                    total = t.totalRow
                    // The list is cleared first so this PageData carries only the rows of the page
                    // just fetched. A null results list yields an empty page.
                    list.clear()
                    list.addAll(t.results?.map { it as Any } ?: emptyList())
                }
                vm.setPageData(pageData)
            }

            override fun onError(code: Int, message: String) {
                // When the token handler takes the error, the page data is not published.
                if (TokenUtils.handleTokenExpired(code)) return
                pageData.error = ErrorInfo(code, message)
                // previousPage runs before the error is published with the page data.
                vm.previousPage()
                vm.setPageData(pageData)
            }
        }

        class DeleteCallback(
            private val viewModel: ControllerViewModel?,
            private val onSuccess: ((Any?) -> Unit)? = null,
            private val resultLiveData: MutableLiveData<Result>? = null,
            private val onError: ((ErrorInfo) -> Unit)? = null
        ) :
            ModuleCallback<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>) {
                viewModel?.hideLoading()
                // A set lambda returns Unit, which is not null, so the elvis branch runs only when
                // onSuccess is null. Only then is resultLiveData set to Result(true).
                onSuccess?.invoke(t.data) ?: resultLiveData?.run { this.value = Result(true) }
            }

            override fun onError(code: Int, message: String) {
                viewModel?.hideLoading()
                // Loading is hidden before the token check, so the indicator closes on every
                // error.
                if (TokenUtils.handleTokenExpired(code)) return
                val err = ErrorInfo(code, message)
                // The same elvis rule applies here: resultLiveData gets the error only when no
                // onError lambda was given.
                onError?.invoke(err) ?: resultLiveData?.run { this.value = Result(false, err) }
            }
        }
    }

    /**
     * 列表适配器。
     */
    class SensorAdapter : BaseListAdapter<Cell.SensorList.Sensor>() {

        interface ActionListener {
            fun onDelete(position: Int)
            fun onDetail(position: Int)
        }

        override fun getLayoutId(): Int = R.layout.pf_item028

        var mOnClickListener: ActionListener? = null

        /**
         * Click listeners are set once per holder and read boundPosition when clicked, because a
         * holder is reused for many rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val context = parent.context
                helper.getView<View>(R.id.pf_itm28_v1).background = UiUtils.createSolidBackground(context, Color.WHITE)
                helper.getView<ThmButton4>(R.id.pf_itm28_v8).run {
                    textView?.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x8), 0,
                        context.resources.getDimensionPixelOffset(R.dimen.x8), 0
                    )
                    setOnClickListener {
                        // Button v8 opens the detail page and button v9 below asks to delete.
                        mOnClickListener?.onDetail(boundPosition)
                    }
                }
                helper.getView<ThmButton5>(R.id.pf_itm28_v9).run {
                    textView?.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.x8), 0,
                        context.resources.getDimensionPixelOffset(R.dimen.x8), 0
                    )
                    setOnClickListener {
                        mOnClickListener?.onDelete(boundPosition)
                    }
                }
            }
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            items[position].run {
                // Every field goes through orDefault, so a null name, category, status or date
                // still binds.
                holder.setTextValue(R.id.pf_itm28_v2, name.orDefault())
                    .setText2(
                        R.id.pf_itm28_v4, context.buildColoredText("分类：",
                            categoryStr.orDefault()
                        )
                    )
                    .setText2(
                        R.id.pf_itm28_v5, context.buildColoredText("状态：",
                            getStatusStr().orDefault()
                        )
                    )
                    .setText2(
                        R.id.pf_itm28_v6, context.buildColoredText("绑定日期：",
                            createDate.orDefault()
                        )
                    )
            }
        }
    }

    /**
     * 列表适配器操作器。
     */
    class SensorActionListener(
        private val adapter: SensorAdapter,
        private val frag: DmSensListFrag
    ) : SensorAdapter.ActionListener {
        override fun onDelete(position: Int) {
            // Nothing is deleted here. The request is sent only when the dialog's confirm runs
            // DeleteConfirmAction.
            DialogHelper.createDialog(frag.requireContext())
                .setContent("确定删除？")
                .onConfirm(DeleteConfirmAction(adapter, position, frag))
                .show()
        }

        override fun onDetail(position: Int) {
            adapter.items[position].run {
                // The detail page is keyed by sensorId, while delete sends deviceTypeSensorId.
                frag.startActivity(DmSensDataAct.newIntent(frag.requireContext(), sensorId))
            }
        }

        private class DeleteConfirmAction(
            private val adapter: SensorAdapter,
            private val position: Int,
            private val frag: DmSensListFrag
        ) : () -> Unit {
            override fun invoke() {
                performDelete()
            }

            private fun performDelete() {
                // The item is read by the position stored when the dialog opened, at the moment
                // confirm is pressed.
                val data = adapter.items[position]
                frag.getViewModel().deleteSensor(data.deviceTypeSensorId.orDefault(), position)
            }
        }
    }

    /**
     * 线性样式的间距装饰器。
     */
    class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // The bottom is zero for every row except the last, so the gap between rows is the
            // next row's top offset. With 3 items, positions 0 and 1 get bottom 0 and position 2
            // gets the spacing. A detached view reports -1, and -1 + 1 < count gives bottom 0
            // unless the list is empty.
            outRect.set(spacing, spacing, spacing, if (pos + 1 < count) 0 else spacing)
        }
    }
}
