/*
 * Reports a fault only for "1"; null or any other value reads normal.
 */
package com.qc.iot.device.widget

object PressurePumpFaultFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "故障：${if ("1" == value) "故障" else "正常"}"
    }
}
