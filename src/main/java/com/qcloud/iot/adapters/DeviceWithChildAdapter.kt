/*
 * Binds TemplateDeviceBean rows into item_of_device_with_child and styles each row from its
 * isChild code and isSelect flag. refreshSelect moves the isSelect flag in mList and passes each
 * changed entry back through replaceBean; the private lastSelect scan tells it which row to clear.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class DeviceWithChildAdapter(context: Context) :
    CommonRecyclerAdapter<TemplateDeviceBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvName = holder.get<View>(R.id.btn_value) as AppCompatTextView
        val data = mList[position]
        holder.setText(R.id.btn_value, data.name)
            .setText(R.id.tv_warn, if (data.hasWarn == 1) "!" else "")
            .setVisible(R.id.iv_select, data.isSelect)
            .setVisible(R.id.view_child, data.isChild != 1)
            .setTextSize(R.id.btn_value, if (data.isChild == 3) 12f else 15f)
        // Typeface and padding are set in every branch because a recycled holder keeps the values
        // of the row it showed before. isChild 1 gives bold text with no indent, isChild 3 gives
        // normal text indented 32 pixels, and any other code gives normal text with no indent.
        if (data.isChild == 1) {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvName.setPadding(0, 0, 0, 0)
        } else {
            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            if (data.isChild == 3) {
                tvName.setPadding(32, 0, 0, 0)
            } else {
                tvName.setPadding(0, 0, 0, 0)
            }
        }
        tvName.isEnabled = data.isSelect
    }

    /**
     * Clears the first selected row before setting the new one, so passing the row that is already
     * selected leaves it selected. An out-of-range position such as -1 only clears the old row.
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
        return R.layout.item_of_device_with_child
    }
}
