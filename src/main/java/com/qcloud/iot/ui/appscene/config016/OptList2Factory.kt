/*
 * Supplies a new three-entry option list on each call for the status filter: all, enabled and
 * disabled.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.beans.KeyValueBean2

object OptList2Factory: () -> ArrayList<KeyValueBean2> {
    override fun invoke() = arrayListOf(
            KeyValueBean2().apply {
                keyStr = ""
                label = "全部"
            },
            KeyValueBean2().apply {
                // Selector2Factory stores this key as mStatus 0, so 0 means enabled here.
                keyStr = "0"
                label = "启用"
            },
            KeyValueBean2().apply {
                keyStr = "1"
                label = "禁用"
            }
    )
}
