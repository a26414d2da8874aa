/*
 * Binds ConfigContentBean items to item_of_add_config rows. Each row's AddConfigView draws its
 * bean, and a tap on the delete icon passes the view, bean and position to onHolderClick.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.widgets.customview.AddConfigView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 配置添加适配器
 */
class AddConfigAdapter constructor(context: Context) :
    CommonRecyclerAdapter<ConfigContentBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val cView: AddConfigView = holder.get(R.id.layout_config)
        val bean = mList[position]
        cView.bindData(bean)
        // onHolderClick is read at tap time, so if it is null the tap does nothing. The position
        // is the one captured when the row was bound.
        holder.get<AppCompatImageView>(R.id.iv_delete).setOnClickListener {
            onHolderClick?.onHolderClick(it, bean, position)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_add_config
    }
}
