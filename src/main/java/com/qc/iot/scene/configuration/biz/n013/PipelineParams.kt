/*
 * Stores four pipe dimensions as untyped values and exposes them as floats. Each getter converts
 * its raw value through toFloatOrDefault on every read, and each setter stores the given Float? as
 * it is, null included.
 */
package com.qc.iot.scene.configuration.biz.n013

import app.util.toFloatOrDefault

class PipelineParams {
    private var dichang: Any? = null
    private var banjing: Any? = null //管道半径
    private var shangdi: Any? = null //管道上顶长度
    private var xiadi: Any? = null //管道下底长度

    val length get() = dichang.toFloatOrDefault()
    val r get() = banjing.toFloatOrDefault()
    val length1 get() = shangdi.toFloatOrDefault()
    val length2 get() = xiadi.toFloatOrDefault()

    fun setLength(length: Float?) {
        this.dichang = length
    }

    fun setR(r: Float?) {
        this.banjing = r
    }

    fun setLength1(length: Float?) {
        this.shangdi = length
    }

    fun setLength2(length: Float?) {
        this.xiadi = length
    }

}
