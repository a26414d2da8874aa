/*
 * Holds an integer config1 and a list of angle levels as config2.
 */
package com.qcloud.iot.beans

class MenCiSceneBean {
    var config1 = 0
    var config2: List<AngleLevelBean>? = null
}
