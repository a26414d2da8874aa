/*
 * Zero-pads values under 10 to two digits: 7 becomes "07", 12 stays "12".
 */
package com.qcloud.iot.ui.appscene.config016

object TwoDigitFormatter: (Int) -> String {
    override fun invoke(i: Int): String {
        return if (i < 10) {
            "0${i}"
        } else {
            "${i}"
        }
    }
}
