/*
 * Groups three MinMaxBean ranges, each of them null until set.
 */
package com.qcloud.iot.beans

/**
 * PH值、氨氮、总磷范围
 */
class WsgwszSceneBean {
    var ph: MinMaxBean? = null
    var ad: MinMaxBean? = null
    var zl: MinMaxBean? = null
}
