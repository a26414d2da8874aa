/*
 * Holds the section points and two text values that are stored and searched under a region name.
 */
package com.qc.iot.scene.configuration.biz.n030

class Base {
    var points: List<Location>? = null
    var peakLevel: String? = null
    var sn: String? = null
}
