package com.qc.iot.device.widget

/**
 * Appends the raw value unparsed with a minutes label; null or blank shows 0.
 */
object SubmersiblePumpCycleFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "潜水泵轮巡周期：" + (if (value.isNullOrBlank()) 0 else value) + " 分钟"
    }
}
