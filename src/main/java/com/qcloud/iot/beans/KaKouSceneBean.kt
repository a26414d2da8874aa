/*
 * Holds a list of area levels as config1 and a string as config3.
 */
package com.qcloud.iot.beans

class KaKouSceneBean {

    var config1: List<AreaLevelBean>? = null
    var config3: String? = null
}
