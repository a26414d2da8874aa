/*
 * Adds the same bottom gap under every item, the last one included, and no side or top inset.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.device.R

class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.resources.getDimensionPixelOffset(R.dimen.x12)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replacing the whole rect discards whatever the super call set.
        outRect.set(
            0,
            0,
            0,
            spacing
        )
    }

}
