/*
 * Pairs an icon name, `p1`, with the image resource id, `p2`, shown for it.
 */
package com.qc.iot.scene.configuration.biz.n017

class LogoDto(
        var p1: String,
        var p2: Int
)
