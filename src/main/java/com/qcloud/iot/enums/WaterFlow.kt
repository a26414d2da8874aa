package com.qcloud.iot.enums

/**
 * Water flow direction of a manhole-cover (jinggai) scene config (config3): 1 forward, 2 reverse.
 */
enum class WaterFlow(var key: Int, var value: String) {
  FORWARD(1, "正向"),
  REVERSE(2, "反向");

  companion object {
    fun valueOf(key: Int): WaterFlow = if (key == REVERSE.key) REVERSE else FORWARD
  }
}
