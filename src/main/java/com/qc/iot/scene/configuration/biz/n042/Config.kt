/*
 * Holds warning value items and dip-angle settings, and each list starts with one default entry.
 */
package com.qc.iot.scene.configuration.biz.n042

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Config {
  var eleswarn: List<Data>? = mutableListOf(Data())

  var config3: List<DipAngleConfig>? = mutableListOf(DipAngleConfig())
}
