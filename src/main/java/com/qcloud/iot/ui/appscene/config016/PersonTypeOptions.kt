/*
 * Returns a new four-entry array of person-type choices on each call, with codes "0" to "3" paired
 * with Chinese labels.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.beans.StringOption

object PersonTypeOptions : () -> Array<StringOption> {
    override fun invoke(): Array<StringOption> {
        return arrayOf(
            StringOption("0", "关闭"),
            StringOption("1", "白名单"),
            StringOption("2", "陌生人"),
            StringOption("3", "全部")
        )
    }
}
