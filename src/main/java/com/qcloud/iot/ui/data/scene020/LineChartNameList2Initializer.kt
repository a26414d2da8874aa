/*
 * Returns a new mutable list of three fixed Chinese label strings per call.
 */
package com.qcloud.iot.ui.data.scene020

internal object LineChartNameList2Initializer : () -> ArrayList<String> {

    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            "总打卡",
            "白名单",
            "访客"
        )
    }

}
