/*
 * Builds a fresh list of five alarm levels, keys 1 to 5 with labels, and can be passed to lazy.
 */
package com.qc.iot.scene.configuration.biz.n010

import app.model.pair.IntStringPair

object DefaultAlarmLevels : () -> ArrayList<IntStringPair> {

    override fun invoke(): ArrayList<IntStringPair> {
        return arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警"),
        )
    }
}
