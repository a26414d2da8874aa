/*
 * Mutable holder for scene configuration entries, with a nested group of three strings whose
 * toString prints all three values.
 */
package com.qcloud.iot.beans

class YuLiangSceneBean {
    var config1: Boolean = false
    var config2: List<AngleLevelBean>? = null
    var config3: YuLiangConfig3? = null
    var config7: String? = null

    class YuLiangConfig3 {
        var value1: String = ""
        var value2: String = ""
        var value3: String = ""
        override fun toString(): String {
            return "YuLiangConfig3(value1='$value1', value2='$value2', value3='$value3')"
        }
    }
}
