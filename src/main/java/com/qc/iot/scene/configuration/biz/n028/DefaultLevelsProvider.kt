/*
 * Supplies the warning levels, keyed 1 to 5 with their labels, in the order the ConfigActivity
 * popup shows them; each call returns a new list.
 */
package com.qc.iot.scene.configuration.biz.n028

import app.model.pair.IntStringPair

object DefaultLevelsProvider : () -> ArrayList<IntStringPair> {
    override fun invoke(): ArrayList<IntStringPair> {
        return arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }
}
