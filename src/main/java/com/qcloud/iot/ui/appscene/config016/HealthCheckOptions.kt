/*
 * Builds a new list of four health check modes on each call, pairing a code string (47, 48, 55,
 * 56) with its Chinese label.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.beans.StringOption

object HealthCheckOptions : () -> ArrayList<StringOption> {
    override fun invoke(): ArrayList<StringOption> {
        return arrayListOf(
            StringOption("47", "开放式-不核验健康信息（人脸）"),
            StringOption("48", "白名单-健康信息核验（人脸）"),
            StringOption("55", "访客或白名单-健康信息核验（人脸）"),
            StringOption("56", "访客或白名单-健康信息核验")
        )
    }
}
