package com.qc.iot.device.widget

/**
 * The upper pool float reads not full only for "1"; anything else, null included, reads full.
 */
object UpperLimitFloatFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "上级水池水位上限：浮球${if ("1" == value) "(未满)" else "(已满)"}"
    }
}
