/*
 * Holds the shoubuSn value from the adConfig block of a parsed scene configuration.
 */
package com.qc.iot.scene.analysis.biz.n035

class AdConfig {
    var shoubuSn: String? = null
}
