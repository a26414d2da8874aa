package com.qc.iot.scene.configuration.entity

/**
 * `Key` 用于 sceneConfig body 中的 key
 */
object Key {

    /**
     * sceneConfig 中通用 key，用于储存设备 sn 列表
     */
    const val TARGET_DEVICE_SNS = "targetDeviceSns"

}
