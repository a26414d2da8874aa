/*
 * Shows captured image thumbnails in a two-column grid inside the base card's content frame, using
 * the card's session-based load flow. The nested Vm asks the session's loader for a call, runs the
 * session parser on the raw response data and writes a TypedResult into the session LiveData. The
 * base card observes that LiveData and hands each result to onResponse, which fills the adapter or
 * switches to the empty or error state.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.result.TypedResult
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.ui.adapter.MediaThumbAdapter
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

/**
 * <p>场景抓拍卡片（基于 DataSourceApi + DataParser）</p>
 *
 * - 通过 [CoverView.withLoader] 绑定“模块化数据源”
 * - 通过 [CoverView.withParser] 配置数据解析器，将原始 data 转换为 UI 层图表数据模型
 */
class CaptureView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : CoverView<List<MediaThumbVo>, CaptureView.Vm>(context, attributeSet, defStyleAttr) {

    val adapter: MediaThumbAdapter
    lateinit var recyclerView: RecyclerView
        private set

    init {
        adapter = MediaThumbAdapter()
        recyclerView = RecyclerView(context)
        recyclerView.adapter = adapter
        // Two spans: GridSpacingDecoration relies on this count when it picks the left or right
        // column from the position modulo 2.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Nested scrolling is off, so the grid does not take part in nested scrolling with an
        // enclosing scroll container.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = OVER_SCROLL_NEVER
        // The spacing sizes are read from resources lazily, on the first offset request, and then
        // reused.
        recyclerView.addItemDecoration(GridSpacingDecoration(
            lazy { recyclerView.resources.getDimensionPixelSize(R.dimen.x16) },
            lazy { recyclerView.resources.getDimensionPixelSize(R.dimen.x8) })
        )
        mViewBinding.frameLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Focus stays on the card itself; the thumbnails inside never take focus.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** 统一处理图表数据回调 */
    override fun onResponse(resp: TypedResult<List<MediaThumbVo>>) {
        if (resp.isSuccess) {
            // A null list counts as empty, so a success without data shows the empty placeholder,
            // and the listener gets null through setChartDataEmpty.
            val list = resp.data ?: emptyList()
            if (list.isEmpty()) {
                setChartDataEmpty()
                return
            }
            // Each item is rebuilt from its url and des before it is handed to the adapter.
            adapter.replaceItems(list.map { MediaThumbVo(it.url, it.des) })
            mViewBinding.emptyLayout.showContent()
            mOnChartRefreshCompleteListener?.invoke(list)
        } else {
            setChartDataError(resp.getErrorMessage(context))
        }
    }

    /** 创建对应的 ViewModel，由子类决定 */
    override fun createViewModel(): Vm? {
        // With no ViewModelStoreOwner in the view tree this returns null, and every load then ends
        // in the empty state. Cards under one owner share one Vm instance and are kept apart by
        // their session key.
        val vmStoreOwner = ViewTreeViewModelStoreOwner.get(this)
        return if (vmStoreOwner != null) ViewModelProvider(vmStoreOwner)[Vm::class.java] else null
    }

    /**
     * 抓拍图片专用 ViewModel
     */
    class Vm : CoverView.Vm<List<MediaThumbVo>>() {

        override fun requestData(
            separate: CoverView.ChartState<List<MediaThumbVo>>,
            filterCriteriaDto: FilterCriteriaDto
        ) {
            // With no loader bound, a failed result with no message is posted instead, and
            // onResponse turns it into the error state.
            val call: ModuleCall<BaseResponse<Any>>? = separate.loader?.getData(filterCriteriaDto)
            if (call != null) call.enqueue(ThumbLoadCallback(separate))
            else separate.liveData.value = TypedResult(false,null, null)
        }

        /** 请求回调 */
        private class ThumbLoadCallback(private val separate: CoverView.ChartState<List<MediaThumbVo>>) :
            ModuleCallback<BaseResponse<Any>> {
            override fun onError(code: Int, message: String) {
                separate.liveData.value = TypedResult(false,null, message)
            }

            override fun onSuccess(t: BaseResponse<Any>) {
                // A missing parser yields an empty list, which is still posted as a success and
                // ends in the empty placeholder.
                val vo: List<MediaThumbVo> = separate.parser?.invoke(t.data) ?: emptyList()
                timber.log.Timber.w("图表数据为空，请检测解析器是否正确")
                separate.liveData.value = TypedResult(true, vo)
            }
        }
    }

    /** 网格间距装饰 */
    private class GridSpacingDecoration(
        private val largeSpacing: Lazy<Int>,
        private val smallSpacing: Lazy<Int>
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Even positions (left column) get a large outer left gap and a small inner right gap,
            // and odd positions get the reverse. Every item gets a large bottom gap and no top
            // gap. For NO_POSITION (-1) the remainder is -1, so no branch matches and the offsets
            // stay at the zero set by super.
            when (parent.getChildAdapterPosition(view) % 2) {
                0 -> {
                    outRect.set(
                        largeSpacing.value,
                        0,
                        smallSpacing.value,
                        largeSpacing.value
                    )
                }

                1 -> {
                    outRect.set(
                        smallSpacing.value,
                        0,
                        largeSpacing.value,
                        largeSpacing.value
                    )
                }
            }
        }
    }
}
