package com.qcloud.qclib.callback

/**
 * The older framework's data listener (existed nowhere: written for BaseApi.dispose, which calls it): the data of a
 * status-200 answer, or the status and message of any other answer or failure.
 */
interface DataCallback<T> {
    fun onSuccess(t: T?)
    fun onError(status: Int, message: String)
}
