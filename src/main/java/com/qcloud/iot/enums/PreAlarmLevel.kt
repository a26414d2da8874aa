/*
 * Warning levels keyed "0" to "5"; Level_O has an empty label and is the fallback level.
 */
package com.qcloud.iot.enums

enum class PreAlarmLevel(var key: String, var value: String) {
  Level_O("0", ""),
  LEVEL_I("1", "蓝色预警"),
  LEVEL_II("2", "黄色预警"),
  LEVEL_III("3", "橙色预警"),
  LEVEL_IV("4", "红色预警"),
  LEVEL_V("5", "白色预警")
  ;

  companion object {
    /**
     * Key "0" has no branch of its own but still reaches Level_O through else, as does any unknown
     * key such as "7".
     */
    fun getLevelByKey(key: String): PreAlarmLevel {
      return when (key) {
        "1" -> LEVEL_I
        "2" -> LEVEL_II
        "3" -> LEVEL_III
        "4" -> LEVEL_IV
        "5" -> LEVEL_V
        else -> Level_O
      }
    }
  }
}
