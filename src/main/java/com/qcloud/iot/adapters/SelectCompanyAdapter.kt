/*
 * Shows companies as a single-choice list in which each row's name, check icon and enabled state
 * follow the item's isSelect flag. refreshSelect moves the flag from the first flagged item to the
 * tapped one and passes each changed item back through replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qc.iot.basic.entity.Company
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * desc 选择厂商
 */
class SelectCompanyAdapter(context: Context) : CommonRecyclerAdapter<Company>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvValue = holder.get<AppCompatTextView>(R.id.tv_value)
        val item = mList[position]
        holder.setText(R.id.tv_value, item.companyName)
                .setVisible(R.id.iv_select, item.isSelect)
        // Ties the text view's enabled state to selection, so only selected rows are enabled.
        tvValue.isEnabled = item.isSelect
    }

    override fun getViewId() = R.layout.item_of_key_value_with_icon

    /**
     * For a tap on row 3 while row 1 is selected, row 1 is cleared and then row 3 is set; an
     * out-of-range position such as -1 only clears the old choice.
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

    /**
     * Returns the first flagged index, or -1 when nothing is selected.
     */
    private fun getLastSelect(): Int {
        mList.forEachIndexed { index, companyBean ->
            if (companyBean.isSelect) return index
        }
        return -1
    }
}
