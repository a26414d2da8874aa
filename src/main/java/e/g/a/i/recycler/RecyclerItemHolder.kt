/*
 * Adds a BaseViewHolder helper, created from the item view when the holder is built, to
 * RecyclerView.ViewHolder, plus a stored position that stays 0 until setBoundPosition is called.
 */
package e.g.a.i.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val helper = BaseViewHolder.obtain(itemView)
    private var bindPosition = 0

    val boundPosition: Int
        get() { return bindPosition }

    fun setBoundPosition(bindPosition: Int) {
        this.bindPosition = bindPosition
    }
}
