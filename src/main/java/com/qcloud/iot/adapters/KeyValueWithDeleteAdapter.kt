/*
 * Lists IOption values in item_of_key_value_with_delete, each row with a delete icon. The
 * constructor flag isShowDel fixes the icon's visibility for the whole adapter.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.iot.R
import com.qcloud.iot.listener.IOption
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class KeyValueWithDeleteAdapter constructor(
    context: Context,
    private val isShowDel: Boolean =true
) : CommonRecyclerAdapter<IOption>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view4Del = holder.get<View>(R.id.iv_del) as AppCompatImageView
        val data = mList[position]
        holder.setText(R.id.tv_value, data.value)
        // Taps on the icon report the bound option and its position through onHolderClick. When
        // isShowDel is false the icon is GONE, so it takes no layout space and gets no listener.
        if (isShowDel) {
            view4Del.visibility = View.VISIBLE
            view4Del.setOnClickListener { v ->
                onHolderClick?.onHolderClick(v, data, position)
            }
        } else {
            view4Del.visibility = View.GONE
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_key_value_with_delete
    }

}
