/*
 * Lists VO entries, each a named set of all, enter and leave counts.
 */
package com.qcloud.iot.beans

class KakouBingDataBean {

    var bingData: List<VO>? = null

    class VO {
        var all = 0
        var enter = 0
        var leave = 0
        var name: String? = null
    }
}
