/*
 * Adds spacing around grid items so that every column gets the same total width and the gaps
 * between neighbours equal spacing. Each item's column comes from its adapter position modulo
 * spanCount. spanCount must not be zero.
 */
package e.g.a.i.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格视图添加项间距分割线
 */
class GridSpacingDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // For example, with spacing 30 and spanCount 3, the left/right offsets are 30/10,
            // 20/20 and 10/30. Each column totals 40, and adjacent gaps are 10+20 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With the same numbers, the offsets are 0/20, 10/10 and 20/0. The outer edges get
            // nothing and the inner gaps are 20+10 = 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap, so the top edge of the grid stays flush.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
