/*
 * The valve reads open only for "1"; null or any other value reads closed.
 */
package com.qc.iot.device.widget

object Pump1ValveFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "管阀：${if ("1" == value) "开" else "关"}"
    }
}
