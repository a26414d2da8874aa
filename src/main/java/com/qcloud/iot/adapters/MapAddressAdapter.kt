/*
 * Shows name and address rows for a map address list, with a check icon on rows whose isSelect is
 * set. refreshSelect moves the mark: it finds the current one through getLastSelect, clears it,
 * then sets the new row. Each changed bean is passed to replaceBean.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.iot.R
import com.qcloud.iot.beans.MapAddressBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class MapAddressAdapter(context:Context):CommonRecyclerAdapter<MapAddressBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val iv: AppCompatImageView = holder.get(R.id.iv_select)
        val bean: MapAddressBean = mList[position]
        holder.setText(R.id.tv_address,bean.address)
            .setText(R.id.tv_title,bean.name)
            .setVisible(R.id.iv_select,bean.isSelect)
        if (bean.isSelect) {
            iv.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so the text does not shift between selected and
            // unselected rows.
            iv.visibility = View.INVISIBLE
        }
    }

    fun refreshSelect(position: Int){
        val last: Int = getLastSelect()
        if (last > -1 && last < mList.size) {
            mList[last].isSelect = false
            replaceBean(last,mList[last])
        }
        // An out-of-range position such as -1 only clears the old mark. Passing the position that
        // is already marked clears it and then sets it again.
        if (position > -1 && position < mList.size) {
            mList[position].isSelect = true
            replaceBean(position,mList[position])
        }
    }

    private fun getLastSelect():Int{
        val size = mList.size
        for( i in 0 until size){
            val rightBean = mList[i].isSelect
            if(rightBean){
                return i
            }
        }
        return -1
    }

    override fun getViewId(): Int = R.layout.item_of_map_address

}
