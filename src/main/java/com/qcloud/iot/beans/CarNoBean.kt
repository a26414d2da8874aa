/*
 * Wraps a nullable list of plate strings under plateList.
 */
package com.qcloud.iot.beans

class CarNoBean {
    var plateList: MutableList<String>? = null
}
