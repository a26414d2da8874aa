/*
 * Shows each device of a category as an icon and a name. The icon comes from ImageLoader using the
 * bean's image together with R.mipmap.bmp_device, and the name is set straight from the bean.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.iot.R
import com.qcloud.iot.beans.ClassifyDeviceBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.image.ImageLoader

class ClassifyDeviceAdapter(context: Context) : CommonRecyclerAdapter<ClassifyDeviceBean>(context) {

    override fun getViewId(): Int = R.layout.item_of_classify_device

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val ivDevice = holder.get<AppCompatImageView>(R.id.iv_device)
        val classifyDeviceBean = mList[position] as ClassifyDeviceBean
        ImageLoader.loadImage(mContext, ivDevice, classifyDeviceBean.image, R.mipmap.bmp_device)
        holder.setText(R.id.tv_name, classifyDeviceBean.name)
    }
}
