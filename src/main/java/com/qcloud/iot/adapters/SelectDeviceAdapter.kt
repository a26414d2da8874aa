/*
 * Single-choice device picker: each row shows the device name, a "!" marker when hasWarn equals 1,
 * and a check icon driven by isSelect. Taps go through refreshSelect, which clears the earlier
 * selection before flagging the new row, keeping one selected row when the list started with at
 * most one.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * desc 选择设备
 */
class SelectDeviceAdapter(context: Context) : CommonRecyclerAdapter<TemplateDeviceBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvValue = holder.get<AppCompatTextView>(R.id.btn_value)
        val item = mList[position]
        holder.setText(R.id.btn_value, item.name)
                .setText(R.id.tv_warn, if (item.hasWarn == 1) "!" else "")
                .setVisible(R.id.iv_select, item.isSelect)
        tvValue.isEnabled = item.isSelect

    }

    override fun getViewId() = R.layout.item_of_select_device

    /**
     * Selecting the row that is already selected clears and then re-sets it, so it stays selected.
     */
    fun refreshSelect(position: Int) {
        //刷新上一次选中的状态
        var lastIndex = getLastSelect()
        if (lastIndex > -1 && lastIndex < mList.size) {
            val lastItem = mList[lastIndex]
            lastItem.isSelect = false
            replaceBean(lastIndex, lastItem)
        }
        //刷新当前选中的状态
        if (position > -1 && position < mList.size) {
            val item = mList[position]
            item.isSelect = true
            replaceBean(position, item)
        }
    }

    private fun getLastSelect(): Int {
        mList.forEachIndexed { index, TemplateDeviceBean ->
            if (TemplateDeviceBean.isSelect == true) return index
        }
        return -1
    }
}
