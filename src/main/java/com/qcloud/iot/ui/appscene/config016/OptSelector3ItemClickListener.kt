/*
 * Reacts to a tap in the popup list by setting the chosen optList entry as the anchor's text and
 * closing the window.
 */
package com.qcloud.iot.ui.appscene.config016

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

// Shows the picked option on the anchor view and closes the popup
internal class OptSelector3ItemClickListener(
    private val window: ListPopupWindow,
    private val width: Int,
    private val anchorView: AppCompatTextView,
    private val ctx: ConfigAty,
    private val optList: List<*>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val size = optList.size
        // An index outside optList changes nothing. An entry that is not a CharSequence makes the
        // cast throw.
        if (position in 0 until size) {
            anchorView.text = optList[position] as CharSequence
        }
        // The popup closes after every tap, whether or not any text was set.
        window.dismiss()
    }
}
