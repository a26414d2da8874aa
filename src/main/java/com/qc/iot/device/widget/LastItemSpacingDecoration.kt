/*
 * Puts a bottom gap under every list item except the last one, so there is space between rows but
 * none after the final row.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.device.R

class LastItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.resources.getDimensionPixelOffset(R.dimen.x12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // This is the item's position plus one. With 3 items, positions 0 and 1 give 1 and 2,
        // which are below 3 and get spacing; position 2 gives 3 and gets none. A null adapter
        // counts as 0 items, so no gap is added.
        val lastIndex = parent.getChildAdapterPosition(view) + 1
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.set(
            0,
            0,
            0,
            if (lastIndex < itemCount) spacing else 0
        )
    }

}
