/*
 * Binds one protocol parsing rule per row, showing four labelled fields. When the item is built
 * with selectable true, it also shows a check icon and a row click that hands the rule to the
 * adapter's setChecked.
 */
package app.adapter2

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.helper2.orDefault
import com.qc.platform.R
import com.qc.platform.entity.Cell
import e.g.a.i.recycler.BaseViewHolder
import ui.ext.buildColoredText
import ui.ext.setGone
import ui.ext.setVisible

/**
 * 协议解析规则列表项
 */
class ProtocolRuleItem(private val selectable:Boolean): CheckableAdapter<Cell.ProtocolParsingRules.Rule>() {
    override fun getLayoutId(): Int= R.layout.pf_item031

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        // Each nullable field goes through orDefault before buildColoredText joins it with its
        // label.
        val data=items[position]
        holder.setText2(R.id.pf_itm31_v3,context.buildColoredText("要素名称：",data.elementName.orDefault()))
            .setText2(R.id.pf_itm31_v5,context.buildColoredText("数据类型：",data.datatypeStr.orDefault()))
            .setText2(R.id.pf_itm31_v6,context.buildColoredText("要素编码：",data.armKey.orDefault()))
            .setText2(R.id.pf_itm31_v7,context.buildColoredText("推送方法：",data.fixFunction.orDefault()))

        val v2=holder.getView<AppCompatImageView>(R.id.pf_itm31_v2)
        // A selected rule shows pf_ic007 and any other rule shows pf_ic008, based on isSelected
        // for this row's rule.
        if(selectable){
            v2.setVisible()
            v2.setImageDrawable(
                if(isSelected(data)) ContextCompat.getDrawable(context, R.drawable.pf_ic007) else ContextCompat.getDrawable(context, R.drawable.pf_ic008)
            )
        }else{
            // The icon is set to gone rather than invisible, so it takes no space in
            // non-selectable lists.
            v2.setGone()
        }

        val v0=holder.getView<View>(R.id.pf_itm31_v0)
        if(selectable){
            v0.setOnClickListener { onRuleClick(this, data, it) }
        }else{
            // In non-selectable mode the listener is cleared, so a tap on the row does nothing.
            v0.setOnClickListener(null)
        }
    }

    companion object{
        /**
         * Passes the clicked rule to setChecked on the adapter instance that bound the row.
         */
        fun onRuleClick(item: ProtocolRuleItem, data: Cell.ProtocolParsingRules.Rule,view:View){
            item.setChecked(data)
        }
    }
}
