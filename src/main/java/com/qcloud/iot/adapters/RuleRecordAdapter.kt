/*
 * Binds rule execution records into a timeline-style list, showing each record's creation date and
 * its log text.
 */
package com.qcloud.iot.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qc.iot.entity.Scene.Rule.Record
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class RuleRecordAdapter(context: Context) : BaseRecyclerAdapter<Record>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_of_scene_rule_record
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val tvContent = holder.getView<FullTextView>(R.id.tv_content)
        val bean = getItems()[position]

        holder.setText2(R.id.tv_date, bean.createDate)
            .setImageResource2(R.id.iv_index, if (position == 0) R.mipmap.icon_time_index else R.mipmap.icon_time_index2)

        // doLog is inserted into the text_rule_record format string, and the result is shown in
        // the FullTextView in the title colour.
        val content = context.getString(R.string.text_rule_record, bean.doLog)
        tvContent.setMText(content)
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorTitle))
    }
}
