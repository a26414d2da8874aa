/*
 * Copies a row's start-field text into firstText of the item at the holder's current position, and
 * skips the write when that position is outside the adapter's items.
 */
package app.config.api.shenyaji

import android.text.Editable
import android.text.TextWatcher
import e.g.a.i.recycler.RecyclerItemHolder

//设定数据回调
class SectionStartWatcher(
    private val holder: RecyclerItemHolder,
    private val adapter: SectionItemAdapter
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
            adapter.items[index].firstText = s?.toString()
        }
    }
}
