/*
 * Mutable holder describing one media stream. Every field is a nullable String, even
 * numeric-looking ones such as width, height and duration. The exception is mediaServer, which
 * nests a MediaServer object.
 */
package com.qc.iot.scene.analysis.biz.n034

data class MediaInfo(
    var aliveSecond: String? = null, var app: String? = null,
    var audioChannels: String? = null, var audioCodec: String? = null,
    var audioSampleRate: String? = null, var bytesSpeed: String? = null,
    var callId: String? = null, var duration: String? = null,
    var height: String? = null, var mediaServer: MediaServer? = null,
    var online: String? = null, var originType: String? = null,
    var readerCount: String? = null, var schema: String? = null,
    var stream: String? = null, var videoCodec: String? = null,
    var width: String? = null
)
