/*
 * The response from opening a video stream, which carries only a live id.
 */
package com.qc.iot.entity

class Media {
    class VideoStreamOpenResp {
        var liveId: String? = null
    }
}
