/*
 * Water-quality scene settings: the integer fields start at -1 and the flag at false until
 * assigned.
 */
package com.qcloud.iot.beans

class ShuiZhiSceneBean {
    //水质加药强度配置
    var config1 = -1

    //进水配置
    var config2 = false

    var config3: String? = null

    var shuizhiRateType = -1
}
