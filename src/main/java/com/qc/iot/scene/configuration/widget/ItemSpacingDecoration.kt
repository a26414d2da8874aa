/*
 * Adds a fixed top gap above each list item after the first.
 */
package com.qc.iot.scene.configuration.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration constructor(private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With spacing 8, positions 1 and later get a top offset of 8, while position 0 and a view
        // with no position (-1) get 0.
        outRect.set(0, if (parent.getChildAdapterPosition(view) > 0) spacing else 0, 0, 0)
    }
}
