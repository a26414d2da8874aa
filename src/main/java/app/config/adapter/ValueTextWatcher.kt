/*
 * Copies a row's value-field text into val of the item at the holder's current position, and skips
 * the write when that position is outside the adapter's items.
 */
package app.config.adapter

import android.text.Editable
import android.text.TextWatcher
import e.g.a.i.recycler.RecyclerItemHolder

//内容更改回调
class ValueTextWatcher(
    private val holder: RecyclerItemHolder,
    private val adapter: ValueItemAdapter<*>
) : TextWatcher {

    /**
     * Only the final text is used, so this and onTextChanged do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val index = holder.boundPosition
        if (index in 0 until adapter.itemCount) {
            adapter.items[index].`val` = s?.toString()
        }
    }
}
