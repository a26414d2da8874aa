/*
 * Holds eleList, a list of strings that starts as an empty mutable list.
 */
package com.qc.iot.scene.analysis.biz.n036

class BaseConfig {
    var eleList: List<String> = mutableListOf()
}
