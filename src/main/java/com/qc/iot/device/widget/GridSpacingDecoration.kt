/*
 * Gives each cell of a two-column grid its side insets and a bottom gap, mirroring the horizontal
 * insets between even and odd adapter positions; SFJDevShcView attaches it to its two-span grid.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.device.R

class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val sideSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.x8)
    private val verticalSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.x12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // Even positions get verticalSpacing on the outer left and sideSpacing toward the middle,
        // and odd positions mirror that. A position of -1 gives -1 % 2 == -1, so it takes the odd
        // branch.
        if (itemPosition % 2 == 0) {
            outRect.set(verticalSpacing, 0, sideSpacing, verticalSpacing)
        } else {
            outRect.set(sideSpacing, 0, verticalSpacing, verticalSpacing)
        }
    }

}
