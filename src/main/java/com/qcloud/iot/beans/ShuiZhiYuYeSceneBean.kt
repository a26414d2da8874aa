/*
 * Holds six optional MinMaxBean settings for a scene, each null until assigned.
 */
package com.qcloud.iot.beans

class ShuiZhiYuYeSceneBean {
    var config1: MinMaxBean? = null
    var config2: MinMaxBean? = null
    var config3: MinMaxBean? = null
    var config4: MinMaxBean? = null
    var config5: MinMaxBean? = null
    var config6: MinMaxBean? = null
}
