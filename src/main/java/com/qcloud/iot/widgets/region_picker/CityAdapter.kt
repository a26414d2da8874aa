/*
 * Shows Region entries as item_of_area rows and moves a selection mark between them through each
 * Region's isSelect flag. refreshSelect finds the current mark with the selectIndex scan, clears
 * it, marks the new position and pushes both rows through replaceBean.
 */
package com.qcloud.iot.widgets.region_picker

import android.content.Context
import com.qc.iot.basic.entity.Option.Region
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class CityAdapter(context: Context) : CommonRecyclerAdapter<Region>(context) {
    override fun getViewId(): Int {
        return R.layout.item_of_area
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view = holder.get<AppCompatTextView>(R.id.tv_value)
        val bean: Region = mList[position]
        view.text = bean.areaName
        // Selected rows render in the text view's disabled state.
        view.isEnabled = !bean.isSelect
    }

    fun refreshSelect(position: Int) {
        val num: Int = selectIndex
        // -1 means nothing was marked, so only the new row changes.
        if (num != -1) {
            mList[num].isSelect = false
            replaceBean(num, mList[num])
        }
        mList[position].isSelect = true
        replaceBean(position, mList[position])
    }

    private val selectIndex: Int
        private get() {
            for (i in mList.indices) {
                if (mList[i].isSelect) return i
            }
            return -1
        }
}
