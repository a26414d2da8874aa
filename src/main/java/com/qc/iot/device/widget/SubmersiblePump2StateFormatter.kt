package com.qc.iot.device.widget

/**
 * Pump 2 reads on only for "1"; null or any other value reads off.
 */
object SubmersiblePump2StateFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "(2)潜水泵：" + if ("1" == value) "开" else "关"
    }
}
