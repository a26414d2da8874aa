/*
 * Binds each entry of a record's timeline to a row with its creation time, an index icon and a
 * message. The recordType passed to the constructor decides which message field is shown, and that
 * choice holds for every row. A null message is shown as empty text.
 */
package com.qcloud.iot.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import com.qcloud.iot.R
import com.qcloud.iot.beans.RecordDetailBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class RecordDetailAdapter constructor(context: Context, private val recordType: Int) : CommonRecyclerAdapter<RecordDetailBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_record_detail
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val fullTv = holder.get(R.id.full_tv) as FullTextView
        val item = getMList()[position]
        // As in the business alarm timeline, only position 0 gets icon_time_index, and every later
        // row gets icon_time_index2.
        holder.setText(R.id.tv_time, item.createDate)
            .setImageResource(R.id.iv_index, if (position == 0) R.mipmap.icon_time_index else R.mipmap.icon_time_index2)
        // Type 1 shows the device warning, other types the self-reported message
        if (recordType == 1) {
            fullTv.setMText(item.warnMsg ?: "")
        } else {
            fullTv.setMText(item.selfWarnMessage ?: "")
        }
        fullTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
    }
}
