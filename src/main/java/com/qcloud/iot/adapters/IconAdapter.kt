/*
 * Shows one drawable per IconResBean in item_of_icon and reports taps on the icon through the base
 * adapter's onHolderClick listener.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.qcloud.iot.R
import com.qcloud.iot.beans.IconResBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class IconAdapter(context: Context) :
    CommonRecyclerAdapter<IconResBean>(context) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val view4Icon = holder.get<View>(R.id.iv_icon) as AppCompatImageView
        val data = mList[position]
        val iconRes = data.iconRes
        // A resource id of 0 means no icon is set, so the fixed icon_scene_shuijin drawable is
        // shown instead.
        if (iconRes != 0) {
            view4Icon.setImageResource(iconRes)
        } else {
            view4Icon.setImageResource(R.mipmap.icon_scene_shuijin)
        }
        // The lambda captures this bind's data and position and is replaced on each rebind. While
        // onHolderClick is null, a tap does nothing.
        view4Icon.setOnClickListener { v ->
            onHolderClick?.onHolderClick(v, data, position)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_of_icon
    }
}
