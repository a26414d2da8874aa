package com.qcloud.qclib.beans

/**
 * The outcome of a request as a view model hands it to its screen: whether it succeeded and what it brought.
 */
class ApiResult<T>(val isSuccess: Boolean, val data: T? = null)
