/*
 * The lamp reads lit only for "1"; null or any other value reads off.
 */
package com.qc.iot.device.widget

object PhaseLossLampFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "缺相灯：${if ("1" == value) "亮" else "灭"}"
    }
}
