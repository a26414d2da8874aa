/*
 * Three graded levels, each an Int key with a label.
 */
package com.qcloud.iot.enums

enum class HeiChouLevel(var key: Int, var value: String) {
  LEVEL_I(1, "无黑臭标准"),
  LEVEL_II(2, "轻度黑臭标准"),
  LEVEL_III(3, "重度黑臭标准")
  ;

  companion object {
    /**
     * Any Int other than 1 or 2, for example 0 or 7, yields LEVEL_III.
     */
    fun valueOf(type: Int): HeiChouLevel {
      return when (type) {
        1 -> LEVEL_I
        2 -> LEVEL_II
        else -> LEVEL_III
      }
    }
  }
}
