/*
 * Pairs an icon key with an integer resource value and a selection flag.
 */
package com.qcloud.iot.beans

class IconResBean {
    var iconKey: String? = null
    var iconRes = 0
    var isSelect = false
}
