/*
 * Backs a ListView with an in-memory list of items, leaving the row layout and the data binding to
 * subclasses. getView gets a ListViewHolder for each row, either freshly inflated or reused, and
 * passes it to bindView. Every read and write of the data goes through getItems(), so a subclass
 * that overrides it changes the data used by the count, the item lookup and replaceItems.
 */
package e.g.a.i.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * listview适配器
 */
abstract class BaseListAdapter<T>(mContext: Context) : BaseAdapter() {
    var context = mContext
        private set
    private val inflater = LayoutInflater.from(context)
    /**
     * The adapter owns this list; replaceItems copies elements into it instead of keeping the
     * caller's list.
     */
    private val items: MutableList<T> = ArrayList()

    abstract fun getLayoutId(): Int

    abstract fun bindView(holder: ListViewHolder, position: Int)

    /** ！！！需要返回可变列表，不能返回数组的readOnly view */
    open fun getItems(): MutableList<T> {
        return items
    }

    /**
     * Null is treated like an empty list. Either way the data is cleared and the whole ListView is
     * redrawn.
     */
    fun replaceItems(list: List<T>?) {
        if (list != null) {
            getItems().clear()
            getItems().addAll(list)
        } else {
            getItems().clear()
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return getItems().size
    }

    override fun getItem(position: Int): T {
        return getItems()[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is simply the index, so ids are not stable when items are inserted or
        // removed.
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder = ListViewHolder.obtain(context, view, parent, getLayoutId(), position)
        bindView(holder, position)
        return holder.convertView
    }
}
