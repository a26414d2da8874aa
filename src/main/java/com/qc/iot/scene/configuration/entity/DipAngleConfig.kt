package com.qc.iot.scene.configuration.entity

import app.util.toIntegerOrDefault

/**
 * 俯仰角配置
 *
 * @param level: 指定几楼
 * @param angle: 指定该楼层的俯仰角
 */
class DipAngleConfig(var level: Any? = null, var angle: String? = null){

    /**
     * level may hold a String or a number, so it is converted on every read.
     */
    val intLevel: Int? get() = level.toIntegerOrDefault()

}
