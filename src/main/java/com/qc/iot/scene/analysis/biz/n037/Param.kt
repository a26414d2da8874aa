package com.qc.iot.scene.analysis.biz.n037

/**
 * 设备 sceneConfig 的解析结果.
 */
class Param {
    /**
     * The default instance keeps customConfig non-null when sceneConfig omits that key.
     */
    var customConfig = CustomConfig()
}
