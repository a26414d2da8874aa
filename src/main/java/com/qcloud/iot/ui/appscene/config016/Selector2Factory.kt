/*
 * Builds a KeyValuePop over the activity's mOptList2. Picking an entry writes its label into view
 * v12, stores the choice in mStatus and reloads the activity's list through refreshList.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.widgets.pop.KeyValuePop

class Selector2Factory(
    private val aty: AllowListAty
) : () -> KeyValuePop {
    override fun invoke(): KeyValuePop{
        return KeyValuePop(aty, aty.mOptList2).apply {
            setName("请选择")
            onItemClickListener = object : KeyValuePop.OnItemClickListener{
                override fun onItemClick(bean: KeyValueBean2) {
                    // The view is looked up on each click, and the safe calls below skip the text
                    // update if v12 is not found.
                    val tv2 = aty.findViewById<AppCompatTextView>(R.id.v12)
                    // Keys "0" and "1" map directly to mStatus. The empty "全部" key, or any other
                    // key, clears both the label and mStatus to null.
                    when (bean.keyStr) {
                        "0" -> {
                            tv2?.text = bean.label
                            aty.mStatus = 0
                            aty.refreshList()
                        }
                        "1" -> {
                            tv2?.text = bean.label
                            aty.mStatus = 1
                            aty.refreshList()
                        }
                        else -> {
                            tv2?.text = null
                            aty.mStatus = null
                            aty.refreshList()
                        }
                    }
                }
            }
        }
    }
}
