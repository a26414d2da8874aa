/*
 * Holds one device's base settings for serialization. The backing fields of the three integer
 * properties are untyped, so whatever deserialization stores there and whatever a setter stores
 * are both converted through toIntegerOrDefault when read. The class also carries pipeline
 * parameters and two optional rule lists.
 */
package com.qc.iot.scene.configuration.biz.n013


import app.util.toIntegerOrDefault
import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig

class Base {
    private var jinggai5Dgyj: Any? = null

    fun getBackflowWarning(): Int? = jinggai5Dgyj.toIntegerOrDefault()

    fun setBackflowWarning(value: Int?) {
        jinggai5Dgyj = value
    }

    private var jinggai5Lx: Any? = null

    /**
     * Unlike the other two getters, this one passes 1 as the default to toIntegerOrDefault.
     */
    fun getFlowDirection(): Int? = jinggai5Lx.toIntegerOrDefault(1)

    fun setFlowDirection(value: Int?) {
        jinggai5Lx = value
    }

    private var jinggai5Gx: Any? = null

    fun getPipelineShape(): Int? = jinggai5Gx.toIntegerOrDefault()

    fun setPipelineShape(value: Int?) {
        jinggai5Gx = value
    }

    @SerializedName("jinggai5Gxcs")
    var pipelineParams: PipelineParams = PipelineParams()

    var config1: List<DipAngleConfig>? = null

    var config2: List<WaterLevelConfig>? = null

    var config7: String? = null
}
