package com.qcloud.iot.beans

import android.os.Bundle

/**
 * 值对象 请求定义
 */
class ValueResp<T>(val resp: T? = null, val success: Boolean = true, val error: String? = null, var extra: Bundle? = null)
