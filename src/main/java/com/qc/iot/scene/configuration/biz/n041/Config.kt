/*
 * Holds an element list, which starts empty, and dip-angle settings, which start with one default
 * entry.
 */
package com.qc.iot.scene.configuration.biz.n041

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Config {
  var eleList: List<String?>? = ArrayList()

  var config3: List<DipAngleConfig>? = mutableListOf(DipAngleConfig())
}
