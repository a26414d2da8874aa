package app.adapter3

import android.content.Context
import android.widget.ArrayAdapter

/**
 * List adapter of a drop-down or popup list: one row of layout resource (a TextView) per item, showing its text.
 * It keeps its own copy of the items it is given.
 */
open class OptionAdapter<T>(context: Context, resource: Int, items: List<T>) :
    ArrayAdapter<T>(context, resource, ArrayList(items)) {

    fun clearData() = clear()

    fun addData(list: Collection<T>) = addAll(list)

    fun setData(list: Collection<T>) {
        setNotifyOnChange(false)
        clear()
        setNotifyOnChange(true)
        addAll(list)
    }
}
