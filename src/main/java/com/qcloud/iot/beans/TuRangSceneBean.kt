/*
 * Holds the settings of an alert scene; initConfig2 turns the config2 string into four int fields.
 */
package com.qcloud.iot.beans

import app.util2.StringUtils

/**
 * 涂染告警场景
 * config1  若转置故障告警
 * config2  0传导效率,1混冲告警，2喷浆风机，3电晕电极
 * config3  0低危，1中危，2高危，3严重
 */
class TuRangSceneBean {
    var config1: Boolean = false
    var config2: String? = null
    var config3: List<AngleLevelBean>? = null
    /**
     * -1 marks an option that initConfig2 did not find; a found option is set to its own index.
     */
    var config2_0: Int = -1// 传导效率
    var config2_1: Int = -1// 混冲告警
    var config2_2: Int = -1// 喷浆风机
    var config2_3: Int = -1// 电晕电极

    /**
     * 添加 配置2 内容
     */
    fun initConfig2() {
        // If config2 contains "0" and "2", config2_0 becomes 0 and config2_2 becomes 2, and the
        // others keep their values; nothing is reset to -1 on a later call.
        if (isConfig2("0")) {
            config2_0 = 0
        }
        if (isConfig2("1")) {
            config2_1 = 1
        }
        if (isConfig2("2")) {
            config2_2 = 2
        }
        if (isConfig2("3")) {
            config2_3 = 3
        }
    }

    private fun isConfig2(config: String): Boolean {
        return StringUtils.contains(config2, config)
    }
}
