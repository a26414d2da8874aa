/*
 * Inflates one row layout and caches its child views by id, so each findViewById happens at most
 * once per row. The holder stores itself in the row view's tag. Factory.obtain reads that tag back
 * when the ListView hands over a recycled convertView.
 */
package e.g.a.i.list

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * list view的item的基础视图持有
 */
class ListViewHolder(
    private var context: Context,
    parent: ViewGroup,
    private var layoutId: Int,
    private var position: Int
) {
    private val views = SparseArray<View>()
    /**
     * The layout is inflated with attachToRoot false, which leaves adding the row to the parent to
     * the ListView.
     */
    val convertView: View = LayoutInflater.from(context).inflate(layoutId, parent, false)

    init {
        // obtain depends on this tag to recover the holder from a recycled row.
        this.convertView.tag = this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view = views[id]
        if (view == null) {
            view = convertView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    companion object Factory {
        // 对view进行重用和获取持有对象
        fun obtain(
            context: Context,
            convertView: View?,
            parent: ViewGroup,
            layoutId: Int,
            position: Int
        ): ListViewHolder {
            if (null == convertView) {
                return ListViewHolder(context, parent, layoutId, position)
            } else {
                val helper = convertView.tag as ListViewHolder
                helper.setPosition(position)
                return helper
            }
        }
    }
}
