/*
 * Adds a GridSpacingDecoration to a RecyclerView. The spacing is given as a dimension resource id
 * and is converted to pixels with the view's resources.
 */
package e.g.a.i.recycler

import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.R

object SpacingHelper {
	fun addGridSpacing(
			view: RecyclerView?,
			spanCount: Int,
			spacing: Int = R.dimen.x8,
			includeEdge: Boolean = true
	) {
		// A null view is a no-op. Each call adds another decoration, and the offsets of all
		// decorations add up.
		view ?: return
		val spacingDp = view.context.resources.getDimensionPixelSize(spacing)
		view.addItemDecoration(GridSpacingDecoration(spacingDp, spanCount,includeEdge))
	}
}
