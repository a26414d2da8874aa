/*
 * Device picker in which isSelectMultiple drives the check icon and the enabled text, with the
 * same "!" warning marker as the single-choice list. Three paths change that flag: refreshSelect
 * moves it from the first flagged row to one row, refreshMultipleChoice(position) toggles one row,
 * and refreshMultipleChoice(deviceSn, isSelect) sets it on the row whose serial matches. Each path
 * passes the changed item back through replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.StringUtils

/**
 * desc 选择设备 - 多选
 */
class SelectMultipleDeviceAdapter(context: Context) : CommonRecyclerAdapter<TemplateDeviceBean>(context) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvValue = holder.get<AppCompatTextView>(R.id.btn_value)
        val item = mList[position]
        holder.setText(R.id.btn_value, item.name)
                .setText(R.id.tv_warn, if (item.hasWarn == 1) "!" else "")
                .setVisible(R.id.iv_select, item.isSelectMultiple)
        tvValue.isEnabled = item.isSelectMultiple
    }

    override fun getViewId() = R.layout.item_of_select_device

    /**
     * Gives single-choice behaviour on the multi-select flag: only the first flagged row is
     * cleared, so other rows toggled on earlier stay flagged.
     */
    fun refreshSelect(position: Int) {
        //刷新上一次选中的状态
        var lastIndex = getLastSelect()
        if (lastIndex > -1 && lastIndex < mList.size) {
            val lastItem = mList[lastIndex]
            lastItem.isSelectMultiple = false
            replaceBean(lastIndex, lastItem)
        }
        //刷新当前选中的状态
        if (position > -1 && position < mList.size) {
            val item = mList[position]
            item.isSelectMultiple = true
            replaceBean(position, item)
        }
    }

    private fun getLastSelect(): Int {
        mList.forEachIndexed { index, TemplateDeviceBean ->
            if (TemplateDeviceBean.isSelectMultiple) return index
        }
        return -1
    }

    /**
     * 刷新多选
     */
    fun refreshMultipleChoice(position: Int) {
        // Out-of-range positions are ignored; a row at false becomes true, and a second call turns
        // it back to false.
        if (position > -1 && position < mList.size) {
            val item = mList[position]
            item.isSelectMultiple = !item.isSelectMultiple
            replaceBean(position, item)
        }
    }

    /**
     * 刷新多选
     */
    fun refreshMultipleChoice(deviceSn:String?, isSelect:Boolean) {
        // Serials rejected by StringUtils.isNotBlank are skipped; an unknown serial yields -1 from
        // the lookup, which the range check then rejects.
        if (StringUtils.isNotBlank(deviceSn)) {
            val position = getSelectByDeviceSn(deviceSn)
            if (position > -1 && position < mList.size) {
                val item = mList[position]
                item.isSelectMultiple = isSelect
                replaceBean(position, item)
            }
        }
    }



    /**
     * Returns the first row whose deviceSn StringUtils.isEquals matches, or -1 when none does.
     */
    private fun getSelectByDeviceSn(deviceSn:String?): Int {
        mList.forEachIndexed { index, device ->
            if (StringUtils.isEquals(device.deviceSn, deviceSn)) return index
        }
        return -1
    }
}
