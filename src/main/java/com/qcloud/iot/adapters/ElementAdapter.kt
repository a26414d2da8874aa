/*
 * Binds ElementBean descriptions into item_of_element and keeps a single selected row.
 * refreshSelect uses the lastSelect scan to find the old row, flips both isSelect flags in mList
 * and hands each changed entry back through replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.ElementBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class ElementAdapter(context: Context) : CommonRecyclerAdapter<ElementBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvName = holder.get<View>(R.id.tv_value) as AppCompatTextView
        val data = mList[position]
        holder.setText(R.id.tv_value, data.elementDesc).setVisible(R.id.iv_select, data.isSelect)
        // Selection shows both as the visible iv_select mark and as the enabled state of the text
        // view.
        tvName.isEnabled = data.isSelect
    }

    /**
     * Clears before setting, so selecting the current row again leaves it selected. A position of
     * -1 or one past the end just clears the selection.
     */
    fun refreshSelect(position: Int) {
        //把上次选中的置空
        val lastSelect = lastSelect
        if (lastSelect > -1 && lastSelect < mList.size) {
            mList[lastSelect].isSelect = false
            replaceBean(lastSelect, mList[lastSelect])
        }
        //把新选中的置为true
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = true
            replaceBean(position, mList[position])
        }
    }

    /**
     * Scans from index 0 and returns the first selected index, or -1 when nothing is selected or
     * the list is empty.
     */
    private val lastSelect: Int
        get() {
            val listSize = mList.size
            for (i in 0 until listSize) {
                if (mList[i].isSelect) {
                    return i
                }
            }
            return -1
        }

    override fun getViewId(): Int {
        return R.layout.item_of_element
    }
}
