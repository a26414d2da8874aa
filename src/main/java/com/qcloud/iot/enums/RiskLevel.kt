/*
 * Risk levels keyed "0" to "3", each with a label.
 */
package com.qcloud.iot.enums

enum class RiskLevel(var key: String, var value: String) {
  Level_O("0", ""),
  LEVEL_I("1", "低风险"),
  LEVEL_II("2", "中风险"),
  LEVEL_III("3", "高风险"),
  ;

  companion object {
    /**
     * Any key other than "1" to "3", including "0", returns Level_O.
     */
    fun getLevelByKey(key: String): RiskLevel {
      return when (key) {
        "1" -> LEVEL_I
        "2" -> LEVEL_II
        "3" -> LEVEL_III
        else -> Level_O
      }
    }
  }
}
