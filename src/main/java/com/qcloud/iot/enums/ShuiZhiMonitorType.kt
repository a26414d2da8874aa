/*
 * Two monitoring modes keyed 0 and 1.
 */
package com.qcloud.iot.enums

enum class ShuiZhiMonitorType(var key: Int, var value: String) {
  SHUI_ZHI(0, "水质等级监测"),
  HEI_CHOU(1, "黑臭水体监测"),
  ;

  companion object {
    /**
     * Only 1 selects HEI_CHOU; every other Int returns SHUI_ZHI.
     */
    fun valueOf(type: Int): ShuiZhiMonitorType {
      return when (type) {
        1 -> HEI_CHOU
        else -> SHUI_ZHI
      }
    }
  }
}
