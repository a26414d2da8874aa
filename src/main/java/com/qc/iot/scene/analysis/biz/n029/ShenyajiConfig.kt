/*
 * Site config holding a peak level, a serial number and a list of coordinate points.
 */
package com.qc.iot.scene.analysis.biz.n029

class ShenyajiConfig {
    var peakLevel: String? = null
    var sn: String? = null
    var points: MutableList<Coordinate>? = null
}
