/*
 * Handles a pick in a list popup: it writes the chosen string from optList into the anchor text
 * view, then dismisses the popup.
 */
package com.qcloud.iot.ui.appscene.config016

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow

class OptionItemClickListener(
    private val popup: ListPopupWindow,
    private val width: Int,
    private val anchorView: AppCompatTextView,
    private val ctx: ConfigAty,
    private val optList: ArrayList<String>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside optList leaves the text unchanged, but the popup is still dismissed.
        if (position in 0 until optList.size) {
            anchorView.text = optList[position]
        }
        popup.dismiss()
    }
}
