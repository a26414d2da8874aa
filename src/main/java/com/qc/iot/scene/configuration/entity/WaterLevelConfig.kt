package com.qc.iot.scene.configuration.entity

import app.util.toIntegerOrDefault

/**
 * 配置项，其中包含了楼层与水位的关系
 *
 * @property level: 楼层，类型是 Any，有可能是 String/Int
 * @property height: 水位
 */
class WaterLevelConfig(var level: Any? = null, var height: String? = null){

    /**
     * level may be a String or an Int, so it is converted on every read.
     */
    val intLevel: Int? get() = level.toIntegerOrDefault()

}
