/*
 * Holds the FLV, HLS and RTMP address strings of one stream.
 */
package com.qcloud.iot.beans

class LiveBroadcastUrlDto {
    var urlFlv: String? = null
    var urlHls: String? = null
    var urlRtmp: String? = null
}
