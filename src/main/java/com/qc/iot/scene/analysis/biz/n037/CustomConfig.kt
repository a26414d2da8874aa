package com.qc.iot.scene.analysis.biz.n037

/**
 * 场景配置中的自定义项，guanlianYali 为关联的压力传感器 deviceSn 列表.
 */
class CustomConfig {
    /**
     * The default is an empty list, so an absent list is empty.
     */
    var guanlianYali: List<String>? = mutableListOf()
}
