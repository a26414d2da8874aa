/*
 * Holds one media record; url prefers the image link and falls back to the video link.
 */
package com.qc.iot.scene.analysis.biz.n034

data class Media(
    var cameraVideo: String? = null,
    var cameraImage: String? = null,
    var createDate: String? = null
) {
    val url: String?
        get() = cameraImage ?: cameraVideo
}
