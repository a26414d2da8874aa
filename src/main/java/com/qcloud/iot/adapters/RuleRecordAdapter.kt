package com.qcloud.iot.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleRecordBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class RuleRecordAdapter(context: Context) : CommonRecyclerAdapter<SceneRuleRecordBean>(context) {

    override fun getViewId(): Int {
        return R.layout.item_of_scene_rule_record
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvContent = holder.get<FullTextView>(R.id.tv_content)
        val bean = mList[position]

        holder.setText(R.id.tv_date, bean.createDate)
            .setImageResource(R.id.iv_index, if (position == 0) R.mipmap.icon_time_index else R.mipmap.icon_time_index2)

        // doLog is filled into the text_rule_record format string.
        val content = mContext.getString(R.string.text_rule_record, bean.doLog)
        tvContent.setMText(content)
        tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle))
    }
}
