/*
 * A RecyclerView adapter base that holds its rows in a lazily created ArrayList and inflates the
 * one layout from getLayoutId for every holder, leaving subclasses to fill each row in bindItem.
 * The untyped ListUpdater calls setItems and addItems copy the incoming list, cast it to List<T>
 * and forward it to replaceItems or appendItems. Every mutating method updates the list, then
 * notifies RecyclerView, then invokes changeListener.
 */
package app.adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.contract.ListUpdater
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerItemHolder>(), ListUpdater {
    var changeListener : (()->Unit)? = null
    private val lazyItems: Lazy<ArrayList<T>> = lazy {
        ArrayList()
    }

    val itemList get() = lazyItems.value

    /**
     * JvmName keeps this property's Java getter from clashing with the getItems() function, which
     * has the same JVM signature.
     */
    @get:JvmName("getItemsList")
    val items: MutableList<T> get() = itemList

    abstract fun getLayoutId(): Int
    abstract fun bindItem(context: Context, helper: BaseViewHolder, position: Int)

    override fun setItems(list: List<Any>?) {
        replaceItems(list?.toList() as? List<T>)
    }

    override fun addItems(list: List<Any>?) {
        appendItems(list?.toList() as? List<T>)
    }

    open fun addItem(item:T){
        itemList.add(item)
        // The index is read after the add, so it is the new last row; with 3 rows, the new row is
        // reported at index 3.
        notifyItemInserted(itemCount-1)
        changeListener?.invoke()
    }

    open fun appendItems(list: List<T>?) {
        // A null or empty list leaves the adapter untouched, with no notify and no listener call.
        if (list.isNullOrEmpty()) return
        itemList.apply {
            addAll(list)
            notifyDataSetChanged()
            changeListener?.invoke()
        }
    }

    fun getItems(): MutableList<T> {
        return itemList
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        // The holder records its position before bindItem runs, so binding code can read it.
        holder.setBoundPosition(position)
        holder.itemView.context.let {
            bindItem(
                it,
                holder.helper,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return createHolder(
            parent,
            viewType,
            null
        )
    }

    /**
     * 创建ViewHolder
     */
    fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        callback: ((RecyclerItemHolder) -> Unit)?
    ): RecyclerItemHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        val holder = RecyclerItemHolder(itemView)
        callback?.invoke(holder)
        return holder
    }

    /**
     * The list is cleared even when the argument is null or empty, and the notify and the listener
     * call still happen.
     */
    open fun replaceItems(list: List<T>?) {
        itemList.clear()
        if (!list.isNullOrEmpty()) {
            itemList.addAll(list)
        }
        notifyDataSetChanged()
        changeListener?.invoke()
    }

    open fun removeItem(position: Int){
        // The count is taken before removal so the range below covers every row from the removed
        // position onward. An out-of-range position is ignored.
        val count = itemCount
        if(position < 0 || position >= count) return
        itemList.removeAt(position)
        notifyItemRemoved(position)
        if(position != count){
            notifyItemRangeChanged(position, count - position)
        }
        changeListener?.invoke()
    }
}
