/*
 * Holds one configuration entry's value, unit, level fields and option lists, with type holding a
 * ValueType code.
 */
package com.qcloud.iot.beans

class ConfigContentBean {

    /**
     * Codes for type; new instances start as INPUT (1).
     */
    object ValueType {
        val INPUT = 1
        val AUTO_COMPLETE = 2
    }

    var valueName: String = ""
    var value: String = ""
    var listValue: List<String> = arrayListOf()
    var unit: String = ""
    var levelName: String = ""
    var level: String = ""
    var levelValue: String = ""

    var list: List<KeyValueBean2> = arrayListOf()

    var type: Int = ValueType.INPUT

}
