/*
 * Wraps a nullable list of name/value entries under bingData.
 */
package com.qcloud.iot.beans

class BingDataBean {
    var bingData: MutableList<NameValueBean>? = null
}
