/*
 * Pads the quick-action grid: even adapter positions get a doubled left margin, odd positions a
 * doubled right margin, and every item gets gapOffset at the bottom.
 */
package com.qc.iot.scene.analysis.biz.n035

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.scene.analysis.R

class View4Spacing(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Both values are resolved to pixels once, when the decoration is created.
     */
    private val edgeOffset = context.resources.getDimensionPixelOffset(R.dimen.qc_x6)
    private val gapOffset = context.resources.getDimensionPixelOffset(R.dimen.qc_x12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This can be NO_POSITION (-1) during removal; because -1 % 2 is -1, such a view gets the
        // odd-position offsets.
        val i = parent.getChildAdapterPosition(view)
        // Left column gets the wider outer margin on the left, right column on the right
        if (i % 2 == 0) {
            // With edgeOffset at 6 px, the outer edge gets 12 and the inner edge 6; two
            // neighbours' inner sides add up to the same 12.
            outRect.set(
                edgeOffset.times(2),
                0,
                edgeOffset,
                gapOffset
            )
        } else {
            outRect.set(
                edgeOffset,
                0,
                edgeOffset.times(2),
                gapOffset
            )
        }
    }
}
