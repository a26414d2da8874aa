/*
 * Only "1" reads as the not-full float label; anything else, null included, reads full.
 */
package com.qc.iot.device.widget

object FloatBallStateFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "浮球${if ("1" == value) "(未满)" else "(已满)"}"
    }
}
