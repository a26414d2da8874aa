/*
 * Holds a min and a max as strings, each read back as empty when unset.
 */
package com.qcloud.iot.beans

class MinMaxBean {
    var min: String? = null
        get() = field ?: ""
    var max: String? = null
        get() = field ?: ""
}
