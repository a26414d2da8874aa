package com.qc.iot.scene.analysis.biz.n037

/**
 * 场景配置中的自定义项，guanlianYali 为关联的压力传感器 deviceSn 列表.
 */
class CustomConfig {
    /**
     * The default is one empty string, so an absent list is not empty.
     */
    var guanlianYali: List<String>? = mutableListOf("")
}
