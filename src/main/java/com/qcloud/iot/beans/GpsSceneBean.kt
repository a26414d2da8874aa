/*
 * Groups scene config values: two lists of data levels and one boolean flag.
 */
package com.qcloud.iot.beans

class GpsSceneBean {
    var config1: List<DataLevelBean>? = null
    var config2: List<DataLevelBean>? = null
    var config3 = false
}
