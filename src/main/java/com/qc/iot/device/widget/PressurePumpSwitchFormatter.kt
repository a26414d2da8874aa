/*
 * The switch reads automatic only for "1"; anything else reads manual/stop.
 */
package com.qc.iot.device.widget

object PressurePumpSwitchFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "开关位：${if ("1" == value) "自动" else "手/停"}"
    }
}
