/*
 * Backs a RecyclerView with an ArrayList of items. Subclasses supply the item layout and fill each
 * row through the BaseViewHolder helper held by RecyclerItemHolder. Click and long-click callbacks
 * use the AdapterView listener interfaces. The mutation methods pair each list change with the
 * matching fine-grained notify call, so only the affected rows animate and rebind.
 */
package e.g.a.i.recycler

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

/**
 * :recycle效率更高的list，可以用替代listView。并且数据处理更优
 */
abstract class BaseRecyclerAdapter<T>(mContext: Context) : RecyclerView.Adapter<RecyclerItemHolder>() {
    val context: Context = mContext
    /**
     * Renaming the JVM getter avoids a signature clash between this property's generated
     * getItems() and the open getItems() function below.
     */
    @get:JvmName("itemsList")
    protected val items = ArrayList<T>()
    private var onItemClickListener: AdapterView.OnItemClickListener? = null
    private var onItemLongClickListener: AdapterView.OnItemLongClickListener? = null
    private var onHolderClickListener: OnHolderClickListener<T>? = null

    abstract fun getLayoutId(): Int

    /** 可以快速填充UI view数据实现 */
    abstract fun bindView(holder: BaseViewHolder, position: Int)

    /** ！！！需要返回可变列表，不能返回数组的readOnly view */
    open fun getItems(): ArrayList<T> = items

    /** 获取holder的点击事件接口 */
    open fun getOnHolderClickListener(): OnHolderClickListener<T>? {
        return onHolderClickListener
    }

    /** 获取adapter item点击事件接口 */
    open fun getOnItemClickListener(): AdapterView.OnItemClickListener? {
        return onItemClickListener
    }

    /** 获取adapter item点击长按事件接口 */
    open fun getOnItemLongClickListener(): AdapterView.OnItemLongClickListener? {
        return onItemLongClickListener
    }

    /**
     * Listeners are attached only if they are set when the row binds. A listener set later reaches
     * a row only after that row rebinds.
     */
    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        // 快速填充数据处理
        bindView(holder.helper, position)
        // 点击交由adapter代理
        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener {
                // The parent argument is null. adapterPosition is read at click time, so it
                // reflects moves that happened after binding.
                getOnItemClickListener()?.onItemClick(null, it, holder.adapterPosition, holder.itemId)
            }
        }
        if (getOnItemLongClickListener() != null) {
            holder.itemView.setOnLongClickListener {
                getOnItemLongClickListener()?.onItemLongClick(null, it, holder.adapterPosition, holder.itemId)
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
        // 调用android内建的背景、点击波纹动画
        val typedValue = TypedValue()
        // The theme's selectableItemBackground replaces any background set on the layout root,
        // which gives every row the standard touch feedback.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        view.setBackgroundResource(typedValue.resourceId)
        return RecyclerItemHolder(view)
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    open fun appendItems(list: List<T>?) {
        if (list != null && list.isNotEmpty()) {
            getItems().addAll(list)
            // The insert starts at the old size. For example, with 5 items, appending 3 gives a
            // count of 8 and notifies the range starting at 5 with length 3.
            notifyItemRangeInserted(itemCount - list.size, list.size)
        }
    }

    fun removeItem(index: Int) {
        // An out-of-range index is silently ignored.
        if (index in 0 until itemCount) {
            getItems().removeAt(index)
            notifyItemRemoved(index)
            // Rows after the removed one shift down, so they are rebound to refresh any
            // position-dependent content. For example, removing index 1 from 5 items leaves 4 and
            // refreshes range (1, 3). Removing the last item skips this step.
            if (index != itemCount) {
                notifyItemRangeChanged(index, itemCount - index)
            }
        }
    }

    open fun setOnHolderClick(listener: OnHolderClickListener<T>?) {
        this.onHolderClickListener = listener
    }

    open fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    open fun setOnItemLongClickListener(listener: AdapterView.OnItemLongClickListener?) {
        this.onItemLongClickListener = listener
    }

    interface OnHolderClickListener<in T> {
        fun onHolderClick(view: View, item: T, position: Int)
    }

    /**
     * A null item leaves the list unchanged. The position is not checked, so an invalid one makes
     * removeAt throw. The new item is passed as the change payload.
     */
    fun replaceItem(position: Int, item: T?) {
        item?.let {
            getItems().removeAt(position)
            getItems().add(position, it)
            notifyItemChanged(position, it)
        }
    }

    fun replaceItems(list: List<T>?) {
        if (list != null) {
            getItems().clear()
            getItems().addAll(list)
        } else {
            getItems().clear()
        }
        notifyDataSetChanged()
    }
}
