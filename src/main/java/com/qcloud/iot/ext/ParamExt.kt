/*
 * Rewrites and reads config016 scene JSON through SceneDto, and builds request maps for device
 * data queries.
 */
package com.qcloud.iot.ext

import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.ui.appscene.config016.SceneDto
import app.util2.GsonHolder
import app.util2.StringUtils

/**
 * config016布局配置后 重置参数
 *
 * @return
 */
fun String.config016ResetConfigParma(): String {
    val gson = GsonHolder.gsonRef
    var dto: SceneDto? = null
    try {
        dto = gson.fromJson(this, SceneDto::class.java)
    } catch (e: Exception) {
    }
    // A failed parse leaves dto null and returns the input unchanged. Otherwise the device list is
    // cleared and the three hide counters are reset to 0 before re-serializing.
    return if (dto == null) {
        this
    } else {
        dto.deviceList = null
        dto.baseConfig?.hideDevNum = 0
        dto.baseConfig?.hideSceneNum = 0
        dto.baseConfig?.hideAlarmNum = 0
        gson.toJson(dto)
    }
}

/**
 * config016 获取携带的TATSN
 *
 * @return
 */
fun String.config016GetTatDevSn(): String? {
    var dto: SceneDto? = null
    try {
        dto = GsonHolder.gsonRef.fromJson(this, SceneDto::class.java)
    } catch (e: Exception) {
    }
    val deviceList = dto?.deviceList ?: listOf()
    // Returns null when the JSON fails to parse or holds no devices. Null SNs are skipped and the
    // rest are joined with ",".
    return if (deviceList.isEmpty()) {
        null
    } else {
        val snList = deviceList.map { it.deviceSn }.filterNotNull()
        StringUtils.join(snList, ",")
    }
}

fun ChartDataReqParam.getParam(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["deviceSn"] = this.deviceKey
    map["element"] = this.elementKey
    // filterType 1 adds "date" and 3 adds "month", each only when filterDate is non-null. Any
    // other type sends only deviceSn and element.
    when (this.filterType) {
        // 天
        1 -> {
            this.filterDate?.let {
                map["date"] = it
            }
        }
        // 月
        3 -> {
            this.filterDate?.let {
                map["month"] = it
            }
        }
    }
    return map
}

/**
 * sn查询参数
 * @receiver String
 * @return HashMap<String, Any?>
 */
fun String.getSnParam(): HashMap<String, Any?> {
    // A single-entry map keyed "deviceSn", the same key getParam uses.
    val map = HashMap<String, Any?>()
    map["deviceSn"] = this
    return map
}
