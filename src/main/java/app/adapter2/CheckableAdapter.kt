/*
 * Tracks which list items are checked by storing their keys apart from the items. Clearing,
 * select-all and toggling change that key list and then refresh the view, so the stored keys, not
 * the items, hold the check state.
 */
package app.adapter2

import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair

abstract class CheckableAdapter<T: KeyValuePair> : BaseListAdapter<T>()  {

    /**
     * The list is created on first access through getSelectedKeys and is then reused for the life
     * of the adapter.
     */
    private val selectedKeys = lazy { ArrayList<Any>() }
    private var onChanged: (() -> Unit)? = null
    private var onSelectAllChanged:((Boolean) -> Unit)? = null

    fun clearSelection() {
        getSelectedKeyList().clear()
        notifyDataSetChanged()
    }

    fun getSelectedKeyList() = getSelectedKeys()

    fun isSelected(option: KeyValuePair) =  getSelectedKeys().contains(option.key)

    /**
     * Walks the items in adapter order, so the result follows item order rather than the order of
     * checking.
     */
    fun getSelectedOptions(): List<T> {
        val list = arrayListOf<T>()
        val ids = getSelectedKeys()
        getItems().forEach {
            if(ids.contains(it.key))list.add(it)
        }
        return list
    }
    fun selectAll(selected: Boolean) {
        val list = getSelectedKeys()
        list.clear()
        // For items with keys a, b and c, selecting all leaves the list as [a, b, c].
        if(selected)list.addAll(getItems().map { it.key })
        notifyDataSetChanged()
        this.onChanged?.invoke()
    }

    fun setOnSelectAllChanged(onSelectAllChanged: ((Boolean) -> Unit)?) {
        this.onSelectAllChanged = onSelectAllChanged
    }

    /**
     * Toggles the check state of [option], then reports whether every item is checked.
     */
    fun setChecked(option: T, position: Int? = null) {
        val ids = getSelectedKeyList()
        if(isSelected(option))ids.remove(option.key)
        else ids.add(option.key)

        if(position != null)notifyItemChanged(position)
        else notifyDataSetChanged()
        this.onChanged?.invoke()

        // The count of checked keys is compared with the item count, so 3 checked of 3 items
        // reports true.
        this.onSelectAllChanged?.invoke(ids.size == getItems().size)

    }
    fun getSelectedKeys(): ArrayList<Any> = selectedKeys.value
}
