/*
 * Returns a new list of seven time-range labels on each call, from unlimited to 14 days.
 */
package com.qcloud.iot.ui.appscene.config016

object TimeRangeOptions : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf("不限制", "24小时", "48小时", "72小时", "5天", "7天", "14天")
    }
}
