/*
 * Shows one sensor's details: the text fields get its category, name and remark, and a list shows
 * its elements, all fetched by the "id" extra. initView registers an observer on
 * Vm.sensorLiveData, sets up the element list, installs a refresh listener and then calls
 * autoRefresh. The refresh listener calls Vm.requestSensor, whose ResponseCallback posts a
 * TypedResult to that LiveData. The observer then shows either the content or an error layout.
 * Callers build the launching Intent with newIntent so that the id extra is present.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.lifecycle.MutableLiveData
import app.adapter3.BaseListAdapter
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ControllerViewModel
import app.error.layout.ErrorLayoutRetryConfigurer
import ui.ext.buildColoredText
import ui.ext.createItemBackground
import ui.ext.createSolidBackground
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.ui.contract.KeyValuePair
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct027Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule4
import com.qcloud.qclib.beans.BaseResponse

/**
 * description: 传感器详情页面
 */
class DmSensDataAct : ThmDataAct<PfAct027Binding, DmSensDataAct.Vm>() {

    /**
     * Created lazily on first use; the same instance is set on the RecyclerView in initView and
     * refilled by bindSensor on every successful load.
     */
    val adapter by lazy { SensorElementAdapter() }

    override fun initView() {
        // finishRefresh runs for both outcomes, so each posted result, success or failure, ends
        // the refresh indicator.
        viewModel.sensorLiveData.observe(this) {
            val emptyLayout = this.emptyLayout
            val refreshLayout = this.refreshLayout
            refreshLayout.finishRefresh()
            if (it.isSuccess) {
                // The whole sensor arrives in one response and there is no paging, so load-more
                // stays off after each success.
                refreshLayout.setEnableLoadMore(false)
                emptyLayout.showContent()
                bindSensor(it.data)
            } else {
                emptyLayout.displayErrorLayout(it.getErrorMessage(this))
                // On failure the refresh layout is passed to the error layout's retry
                // configuration.
                emptyLayout.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
            }
        }

        toolbar.setTitle("传感器详情")

        // 创建界面
        newBinding.apply {
            constraintLayout1.background = this@DmSensDataAct.createSolidBackground(Color.WHITE)
            constraintLayout2.background = this@DmSensDataAct.createSolidBackground(Color.WHITE)

            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = LinearLayoutManager(this@DmSensDataAct)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

                private val offset =
                    this@DmSensDataAct.resources.getDimensionPixelOffset(R.dimen.x16)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 最后一项不留底部间距
                    val position = parent.getChildAdapterPosition(view) + 1
                    val itemCount = parent.adapter?.itemCount ?: 0
                    val padding = if (position >= itemCount) 0 else offset
                    outRect.set(0, 0, 0, padding)
                }
            })
        }

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Every refresh, including the first, reissues the request with the id from the
                // launching intent; a missing extra falls back to orDefault's value.
                viewModel.requestSensor(intent?.getStringExtra("id").orDefault())
            }
        })
        // Fires the listener above, which performs the initial load.
        refreshLayout.autoRefresh()
    }

    /**
     * 绑定传感器
     */
    fun bindSensor(sensor: Det.Sensor?) {
        newBinding.apply {
            // Each field falls back to orDefault's value when the sensor, its nested sensor or the
            // field itself is null.
            content1.text = sensor?.sensor?.categoryStr.orDefault()
            content2.text = sensor?.sensor?.name.orDefault()
            content3.text = sensor?.sensor?.remark.orDefault()
        }
        // Passes the element list through even when it is null, leaving any handling of null to
        // replaceItems.
        adapter.replaceItems(sensor?.elements)
    }

    class SensorElementAdapter : BaseListAdapter<Det.Sensor.Element>() {

        override fun getLayoutId(): Int {
            return R.layout.pf_item030
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerItemHolder {
            // The item background is set once per created holder rather than on every bind, since
            // it does not depend on the item.
            val holder = super.onCreateViewHolder(parent, i)
            val helper = holder.helper
            helper.getView<View>(R.id.pf_itm30_v1).background =
                parent.context.createItemBackground()
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // Each row shows three label/value pairs built with buildColoredText, with orDefault
            // standing in for null values.
            val element = items[position]
            holder
                .setText2(
                    R.id.pf_itm30_v2,
                    context.buildColoredText(
                        "名称：",
                        element.elementName.orDefault()
                    )
                )
                .setText2(
                    R.id.pf_itm30_v3,
                    context.buildColoredText(
                        "数据类型：",
                        element.datatypeStr.orDefault()
                    )
                )
                .setText2(
                    R.id.pf_itm30_v4,
                    context.buildColoredText(
                        "要素编码：",
                        element.armKey.orDefault()
                    )
                )
        }
    }

    class Vm : ThmVm() {

        val module: IModule4 by lazy { obtain(IModule4::class.java) }

        val sensorLiveData by lazy { MutableLiveData<TypedResult<Det.Sensor>>() }

        /**
         * 请求传感器
         */
        fun requestSensor(id: String) {
            // Passes no controller and no supplier, so no loading indicator is hidden and the
            // posted data is always the response's own data.
            module.getSensor(id).enqueue(
                ResponseCallback(
                    null,
                    sensorLiveData,
                    null
                )
            )
        }

        /**
         * Turns a module callback into a TypedResult. postValue is used so the result reaches the
         * main-thread observer from whatever thread the callback runs on.
         */
        class ResponseCallback(
            private val controller: ControllerViewModel?,
            private val liveData: MutableLiveData<TypedResult<Det.Sensor>>,
            private val supplier: (() -> Det.Sensor?)?
        ) :
            ModuleCallback<BaseResponse<Det.Sensor>> {

            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When handleTokenExpired reports the code as handled, nothing is posted, so the
                // observer receives nothing for this request.
                if (handleTokenExpired(code)) {
                    return
                }
                liveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
            }

            override fun onSuccess(t: BaseResponse<Det.Sensor>) {
                controller?.hideLoading()
                // A supplier that returns non-null overrides the response. If it returns null, or
                // there is no supplier, t.data is used, which may itself be null.
                val data = supplier?.invoke() ?: t.data
                liveData.postValue(TypedResult(true, data))
            }
        }
    }

    companion object {
        /**
         * The id may be null; putExtra stores it as given.
         */
        fun newIntent(context: Context, id: String?): Intent {
            return Intent(context, DmSensDataAct::class.java)
                .putExtra("id", id)
        }
    }
}
