/*
 * Carries a success flag with device element data and a string list called xList.
 */
package com.qcloud.iot.beans

class ElementChangeResp {
    var success = false
    var dataList: List<DeviceElementBean>? = null
    var xList: List<String>? = null
}
