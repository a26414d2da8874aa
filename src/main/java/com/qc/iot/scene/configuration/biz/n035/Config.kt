/*
 * Holds a nullable warning-type list, so readers must handle null as well as an empty list.
 */
package com.qc.iot.scene.configuration.biz.n035

class Config {
    /**
     * 告警类型
     */
    var warnType: List<String>? = null
}
