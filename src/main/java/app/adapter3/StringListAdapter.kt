/*
 * Keeps typed items next to their display strings: setItems stores the originals, then replaces
 * OptionAdapter's data with transform applied to each item in order, so each string's index
 * matches its item's.
 */
package app.adapter3

import android.content.Context

class StringListAdapter<T>(
    context: Context,
    resource: Int,
    val transform: (T) -> String
) : OptionAdapter<String>(
    context,
    resource,
    mutableListOf()
) {
    private val items: Lazy<ArrayList<T>> = lazy {
        ArrayList()
    }

    val itemList get() = items.value

    fun setItems(list: List<T>){
        itemList.clear()
        itemList.addAll(list)
        clearData()
        val data = list.map { transform(it) }
        setData(data)
    }
}
