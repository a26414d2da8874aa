/*
 * Holds length, width, height and radius as strings, each reading back as empty when unset.
 */
package com.qcloud.iot.beans

class LengthBean {
    var len: String? = null
        get() = field ?: ""
    var width: String? = null
        get() = field ?: ""
    var height: String? = null
        get() = field ?: ""
    var radius: String? = null
        get() = field ?: ""
}
