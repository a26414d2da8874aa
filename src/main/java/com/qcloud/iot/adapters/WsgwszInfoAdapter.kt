/*
 * Lists WsgwszInfoBean readings: tv_value gets getContent(), and iv_ts shows an up arrow for
 * updown 1, a down arrow for 2, and is hidden otherwise. Rows come from item_of_wsgwsz_info
 * through the base adapter's holder creation.
 */
package com.qcloud.iot.adapters

import android.content.Context
import com.qcloud.iot.R
import com.qcloud.iot.beans.WsgwszInfoBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 用途：信息List
 */
class WsgwszInfoAdapter(context: Context) : CommonRecyclerAdapter<WsgwszInfoBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val vo = mList[position]
        holder.setText(R.id.tv_value, vo.getContent())
        if (vo.updown == 1) {
            holder
                .setVisible(R.id.iv_ts, true)
                .setImageResource(R.id.iv_ts, R.mipmap.icon_up)
        } else if (vo.updown == 2) {
            holder
                .setVisible(R.id.iv_ts, true)
                .setImageResource(R.id.iv_ts, R.mipmap.icon_down)
        } else {
            // Setting image 0 along with hiding the view keeps a recycled row from holding the
            // previous arrow.
            holder
                .setVisible(R.id.iv_ts, false)
                .setImageResource(R.id.iv_ts, 0)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_wsgwsz_info
    }
}
