/*
 * Stored configuration: two Data lists, each defaulting to one blank row, plus a flag.
 */
package com.qc.iot.scene.configuration.biz.n024

/**
 * 场景配置内容
 */
class Param {

    var config1: List<Data>? = arrayListOf(Data())
    var config2: List<Data>? = arrayListOf(Data())
    var config3: Boolean = false
}
