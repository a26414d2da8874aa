package com.qcloud.iot.beans

/**
 * An uploaded picture: its id and address.
 */
class UploadPicBean {
    var id: String? = null
    var url: String? = null
}
