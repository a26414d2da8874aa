/*
 * Binds device log entries as timeline rows with time, name, group and status. The log text is
 * formatted through a string resource and set on a FullTextView with the title color.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.beans.DeviceLogsBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class DeviceLogsAdapter(context: Context) : CommonRecyclerAdapter<DeviceLogsBean>(context) {

    override fun getViewId(): Int = R.layout.item_of_device_logs

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvContent = holder.get<FullTextView>(R.id.tv_content)
        val bean = mList[position]
        holder.setText(R.id.tv_warning_time, bean.warnDate)
            .setText(R.id.tv_device_name, bean.name)
            .setText(R.id.tv_device_group, bean.communityName)
            .setText(R.id.tv_device_status, bean.messageStatusStr)
            .setImageResource(R.id.iv_index, if (position == 0) R.mipmap.icon_time_index else R.mipmap.icon_time_index2)

        val text = mContext.getString(R.string.text_collect_data, bean.deviceLog)
        tvContent.setMText(text)
        // The color is set on every bind, so a recycled view does not keep a color from its
        // earlier use.
        tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
    }
}
