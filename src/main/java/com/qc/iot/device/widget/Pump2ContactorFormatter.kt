/*
 * Yields just a colon and on (only for "1") or off, with no label of its own.
 */
package com.qc.iot.device.widget

object Pump2ContactorFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "：" + if ("1" == value) "开" else "关"
    }
}
