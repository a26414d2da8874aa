/*
 * Shows one sensor's specification: a header of category, name and remark, plus a list of its
 * elements. The refresh listener set in initView reads the "id" and "device" extras and calls
 * Vm.loadSensor; autoRefresh fires that listener once when the screen opens. SensorCallback posts
 * a TypedResult to sensorLiveData, and the observer then ends the refresh. On success it binds the
 * data, and on failure it shows the error layout with a retry.
 */
package com.qc.platform.ui.act

import com.qcloud.qclib.refresh.api.RefreshLayout
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct005Binding
import com.qc.platform.entity.Det
import com.qc.platform.module.IModule2
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.buildColoredText
import ui.ext.createGradientBackground
import ui.ext.createSolidBackground
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.viewmodel.ControllerViewModel
import app.error.layout.ErrorLayoutRetryConfigurer
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.module.base.ModuleCallback

class DevSensDataAct : ThmDataAct<PfAct005Binding, DevSensDataAct.Vm>() {

    /**
     * Created lazily and shared by the RecyclerView setup and bindSensor, so both use the same
     * instance.
     */
    val adapter by lazy { SensorElementAdapter() }

    override fun initView() {

        viewModel.sensorLiveData.observe(this) { resp ->
            val errorLayout = emptyLayout
            val refreshLayout = this.refreshLayout
            // Runs on both branches so the refresh indicator stops whether the load worked or not.
            refreshLayout.finishRefresh()
            when {
                resp.isSuccess -> {
                    // After the first good load, pull-to-refresh stays off for the life of the
                    // screen. The failure branch leaves it on so a retry can run.
                    refreshLayout.setEnableRefresh(false)
                    errorLayout.showContent()
                    bindSensor(resp.data)
                }
                else -> {
                    errorLayout.displayErrorLayout(resp.getErrorMessage(this))
                    // The retry gets the refresh layout, so retrying goes back through the same
                    // refresh listener and reloads.
                    errorLayout.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
                }
            }
        }

        toolbar.setTitle("传感器规格")

        newBinding.run {
            constraintLayout1.background = this@DevSensDataAct.createSolidBackground(0xffffffff.toInt())
            constraintLayout2.background = this@DevSensDataAct.createSolidBackground(0xffffffff.toInt())
            recyclerView.run {
                adapter = this@DevSensDataAct.adapter
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = LinearLayoutManager(this@DevSensDataAct)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Resolved once per decoration, not on every layout pass.
                    private val offset =
                        this@DevSensDataAct.resources.getDimensionPixelOffset(R.dimen.x16)

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Adds one to the adapter position so the last item can be found with a
                        // simple count check.
                        val itemPosition = (parent.getChildAdapterPosition(view) + 1)
                        val childCount = parent.adapter?.itemCount ?: 0
                        // Sets left, top and right to 0 and the bottom gap to offset, except on
                        // the last item. With 3 items, positions 0..2 become 1..3, so only
                        // position 2 (3 >= 3) gets 0. A view with no adapter position (-1) becomes
                        // 0, which also gets 0 when the list is empty.
                        outRect[0, 0, 0] = if (itemPosition >= childCount) 0 else offset
                    }
                })
            }
        }

        refreshLayout.run {
            // Null extras go through orDefault before reaching loadSensor.
            setOnRefreshListener { _: RefreshLayout ->
                viewModel.loadSensor(
                    intent?.getStringExtra("id").orDefault(),
                    intent?.getStringExtra("device").orDefault()
                )
            }
            autoRefresh()
        }

    }

    /**
     * A null sensor or null nested fields fill the header through orDefault, and the adapter is
     * given sensor?.elements, which may be null.
     */
    fun bindSensor(sensor: Det.Sensor?) {
        newBinding.run {
            tvContent1.text = sensor?.sensor?.categoryStr.orDefault()
            tvContent2.text = sensor?.sensor?.name.orDefault()
            tvContent3.text = sensor?.sensor?.remark.orDefault()
        }
        adapter.setItems(sensor?.elements)
    }

    class Vm : ThmVm() {

        val module by lazy { obtain(IModule2::class.java) }

        /**
         * Written with postValue, so the callback may deliver from any thread; observers still
         * receive it on the main thread.
         */
        val sensorLiveData by lazy { MutableLiveData<TypedResult<Det.Sensor>>() }

        fun loadSensor(id: String, device: String) {
            val call = module.getSens(id, device)
            call.enqueue(SensorCallback(liveData = sensorLiveData))
        }

        /**
         * Here only liveData is passed, so controller is null and hideLoading does nothing. When
         * factory is set, its result replaces the response data.
         */
        class SensorCallback(
            private val controller: ControllerViewModel? = null,
            private val liveData: MutableLiveData<TypedResult<Det.Sensor>>,
            private val factory: (() -> Det.Sensor)? = null
        ) : ModuleCallback<BaseResponse<Det.Sensor>> {
            override fun onSuccess(t: BaseResponse<Det.Sensor>) {
                controller?.hideLoading()
                liveData.postValue(TypedResult(true, factory?.invoke() ?: t.data))
            }

            override fun onError(code: Int, message: String) {
                controller?.hideLoading()
                // When the token handler takes the code, no error result is posted.
                if (TokenUtils.handleTokenExpired(code)) return
                liveData.postValue(
                    TypedResult(
                        false, error = ErrorInfo(
                            code, message
                        )
                    )
                )
            }
        }

    }

    class SensorElementAdapter : BaseListAdapter<Det.Sensor.Element>() {
        override fun getLayoutId(): Int = R.layout.pf_item007

        /**
         * The gradient background is set once per created holder, not on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, i)
            val context = parent.context
            holder.helper.getView<View>(R.id.pf_itm7_v1).background =
                context.createGradientBackground()
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            // Fills three label-value lines. A missing value falls back through orDefault.
            holder.setText2(
                R.id.pf_itm7_v3,
                context.buildColoredText(
                    "名称：",
                    item.elementName.orDefault()
                )
            )
                .setText2(
                    R.id.pf_itm7_v4,
                    context.buildColoredText(
                        "数据类型：",
                        item.datatypeStr.orDefault()
                    )
                )
                .setText2(
                    R.id.pf_itm7_v6,
                    context.buildColoredText(
                        "要素编码：",
                        item.armKey.orDefault()
                    )
                )
        }

    }

    companion object {

        /**
         * The extra keys must match the ones the refresh listener reads in initView.
         */
        fun createIntent(context: Context, id: String?, device: String?): Intent {
            return Intent(context, DevSensDataAct::class.java)
                .putExtra("id", id)
                .putExtra("device", device)
        }

    }

}
