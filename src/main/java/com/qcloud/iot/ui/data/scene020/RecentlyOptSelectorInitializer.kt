/*
 * Builds a KeyValuePop listing the fragment's recent options under a fixed prompt title. Its item
 * click forwards the chosen bean to frag.onRecentlyOptChange.
 */
package com.qcloud.iot.ui.data.scene020

import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.widgets.pop.KeyValuePop

/**
 * 最近选项选择弹窗
 */
internal class RecentlyOptSelectorInitializer(private val frag: AnalFrag) : () -> KeyValuePop {

    override fun invoke(): KeyValuePop {
        // requireContext throws when the fragment is detached; a null view model gives an empty
        // option list.
        return KeyValuePop(
            frag.requireContext(),
            frag.mViewModel?.mRecentlyOptList ?: emptyList<KeyValueBean2>()
        ).apply {
            setName("请选择")
            onItemClickListener = object : KeyValuePop.OnItemClickListener {
                override fun onItemClick(bean: KeyValueBean2) {
                    frag.onRecentlyOptChange(bean)
                }
            }
        }
    }

}
