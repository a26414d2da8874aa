package com.qcloud.iot.enums

/**
 * Pool shape of a manhole-cover (jinggai) scene config (config5): 1 square, 2 circular.
 */
enum class PoolType(var key: Int, var value: String) {
  SQUARE(1, "方形"),
  CIRCULAR(2, "圆形")
}
