/*
 * Holds the one nullable liveId string of a stream-open response.
 */
package com.qcloud.iot.beans

class StreamOpenRespBean {
    var liveId: String? = null
}
