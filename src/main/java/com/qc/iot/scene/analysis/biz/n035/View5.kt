/*
 * Displays one result with two lists: manual entries that are switched on, and every automatic
 * entry, or an error panel with a retry action when the result failed. Row clicks in either list
 * are passed to host-supplied listeners along with the row data. After a failure, the retry button
 * calls the host's refresh listener so it can load again and call render with the new result.
 * After the host changes an automatic entry, updateItemStatus rewrites that row's status from its
 * isOn flag and redraws only that row.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.adapter.AutoAdapter
import com.qc.iot.scene.analysis.adapter.ManualAdapter
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN032Binding
import com.qc.support.net.ApiResult
import com.qc.support.net.SelectEvent

class View5 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    var mOnRefreshClickListener: (() -> Unit)? = null
    /**
     * Gets the tapped manual row's data, looked up by position in the manual list.
     */
    var mOnCmd1ClickListener: ((D5.Data) -> Unit)? = null
    /**
     * Gets the tapped automatic row's position and data, so the host can later pass the same
     * position to updateItemStatus.
     */
    var mOnCmd2ClickListener: ((Int, D5.Data) -> Unit)? = null
    /**
     * The layout is inflated straight into this FrameLayout (attached to root), and the binding is
     * taken from the inflated view.
     */
    private val binding = SceneAnalysisWidgetN032Binding.bind(LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n032, this, true))
    /**
     * The adapter is created on first use, which is the init block below, so every list click
     * reads whatever listener is set at click time.
     */
    private val adapter1 by lazy {
        ManualAdapter().apply {
            setOnCmdClickListener {
                mOnCmd1ClickListener?.invoke(items()[it])
            }
        }
    }
    private val adapter2 by lazy {
        AutoAdapter().apply {
            setOnCmdClickListener { position ->
                mOnCmd2ClickListener?.invoke(position, items()[position])
            }
        }
    }

    init {
        setBackgroundColor(Color.WHITE)
        binding.manualList.run {
            adapter = adapter1
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Puts the qc_x12 gap below every manual row, the last one included.
            addItemDecoration(BottomSpaceDecoration(context))
        }
        binding.autoList.run {
            adapter = adapter2
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Unlike the manual list, the automatic list has no gap after its last row.
            addItemDecoration(LastItemGapDecoration(context))
        }
    }

    fun render(result: ApiResult<D5>) {
        binding.run {
            if (result.isSuccess()) {
                emptyLayout.hide()
                // Only manual entries with isOn true are shown, so manual row positions need not
                // match the indexes in result.body()?.manuals.
                adapter1.replaceData(result.body()?.manuals?.filter { it.isOn })
                adapter2.replaceData(result.body()?.autos)
            } else {
                emptyLayout.run {
                    // The error message is built from the failed result, and the retry button is
                    // set up through the error layout.
                    showError(SelectEvent.errorMessage(result, this@View5.context))
                    invokeErrorLayoutFunction {
                        setOnRetryButtonClickListener { mOnRefreshClickListener?.invoke() }
                    }
                }
            }
        }
    }

    /**
     * A null position becomes -1 and is ignored, as is any index past the end; with 3 automatic
     * rows (lastIndex 2), position 3 does nothing.
     */
    fun updateItemStatus(position: Int?) {
        (position ?: -1).run index@{
            if (this < 0 || this > adapter2.items().lastIndex) return@index
            adapter2.run {
                items()[this@index].apply {
                    // Status is a string flag taken from isOn: "1" when on, "0" when off.
                    status = if (isOn) "1" else "0"
                    notifyItemChanged(this@index)
                }
            }
        }
    }

    class BottomSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimensionPixelOffset(R.dimen.qc_x12)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(0, 0, 0, spacing)
        }
    }

    class LastItemGapDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing = context.resources.getDimensionPixelOffset(R.dimen.qc_x12)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The gap applies when the next position still exists; with itemCount 3, position 2
            // gives 3 < 3, false, so the last row gets 0.
            val gap = parent.getChildAdapterPosition(view) + 1 < (parent.adapter?.itemCount ?: 0)
            outRect.set(0, 0, 0, if (gap) spacing else 0)
        }
    }
}
