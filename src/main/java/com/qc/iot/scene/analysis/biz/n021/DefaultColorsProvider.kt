/*
 * Supplies three hex series colours; each call builds a new list, which GraphicView1 takes lazily.
 */
package com.qc.iot.scene.analysis.biz.n021

object DefaultColorsProvider : Function0<ArrayList<String>> {
    override operator fun invoke(): ArrayList<String> {
        val color = arrayListOf(
            "#4ECFC0", "#FAC26B", "#FF107D"
        )
        return color
    }
}
