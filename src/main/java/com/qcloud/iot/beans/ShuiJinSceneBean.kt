/*
 * Holds inlet-water scene settings: a level list, an on/off flag and a source string.
 */
package com.qcloud.iot.beans

class ShuiJinSceneBean {
    //水源选择配置
    var config1: List<HeightLevelBean>? = null

    //进水配置
    var config2 = false

    //进水来源配置
    var config7: String? = null

}
