/*
 * Groups scene config values, from angle and height level lists and numbers to a LengthBean, a
 * TubeParamDto and three jinggai5 strings.
 */
package com.qcloud.iot.beans

class JingGaiSceneBean {
    var config1: List<AngleLevelBean>? = null
    var config2: List<HeightLevelBean>? = null
    var config3 = 0
    var config4 = 0.0
    var config5 = 0
    var config6: LengthBean? = null
    var config7: String? = null

    var jinggai5Lx: String? = null
    var jinggai5Gx: String? = null
    var jinggai5Dgyj: String? = null

    var jinggai5Gxcs: TubeParamDto? = null
}
