package com.qcloud.qclib.beans

/**
 * The envelope of every server answer: status 200 is success, -400 an expired login, anything else an error
 * whose text is message; data is the payload, url an address some answers carry.
 */
open class BaseResponse<T>(
    var status: Int = 200,
    var message: String? = null,
    var url: String? = null,
    var data: T? = null,
)
