/*
 * Pads every item by space on all four sides, so adjacent items end up 2 × space apart while the
 * list's outer edges get a single space.
 */
package e.g.a.i.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性视图添加项间距分割线
 */
class LinearSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.top = space
        outRect.bottom = space
    }
}
