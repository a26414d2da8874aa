/*
 * Holds one nullable rtmp address, which rtmpMapString unwraps.
 */
package com.qc.live.entity

data class Rtmp(
        var rtmp: String? = null
)
