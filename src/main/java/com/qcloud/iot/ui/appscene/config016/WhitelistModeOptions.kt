/*
 * Returns a new two-entry array of whitelist mode choices, with codes "1" and "2" paired with
 * Chinese labels.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.beans.StringOption

object WhitelistModeOptions : () -> Array<StringOption> {

    override fun invoke(): Array<StringOption> {
        return arrayOf(
            StringOption("1", "访客加白名单模式"),
            StringOption("2", "白名单模式")
        )
    }
}
