/*
 * Five grades with Int keys 1 to 5, each with a label.
 */
package com.qcloud.iot.enums

enum class ShuiZhiLevel(var key: Int, var value: String) {

  LEVEL_I(1, "I类标准"),
  LEVEL_II(2, "II类标准"),
  LEVEL_III(3, "III类标准"),
  LEVEL_IV(4, "IV类标准"),
  LEVEL_V(5, "V类标准")
  ;

  companion object {
    /**
     * Out-of-range input such as 0 or 9 returns LEVEL_V, the level with key 5, instead of failing.
     */
    fun valueOf(type: Int): ShuiZhiLevel {
      return when (type) {
        1 -> LEVEL_I
        2 -> LEVEL_II
        3 -> LEVEL_III
        4 -> LEVEL_IV
        else -> LEVEL_V
      }
    }
  }
}
