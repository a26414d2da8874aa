package com.qcloud.iot.beans

/**
 * A choice with a number key or a text key (keyStr), a value and the label shown.
 */
class KeyValueBean2 {
    var key: Int = 0
    var keyStr: String? = null
    var value: String? = null
    var label: String? = null
    var isSelect: Boolean = false
}
