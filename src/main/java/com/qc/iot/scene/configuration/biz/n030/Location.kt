package com.qc.iot.scene.configuration.biz.n030

/**
 * 位置信息
 */
class Location(var x: String? = null, var y: String? = null)
