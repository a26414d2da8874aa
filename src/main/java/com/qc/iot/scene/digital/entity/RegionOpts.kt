/*
 * Wraps the list of community regions as one response.
 */
package com.qc.iot.scene.digital.entity

/**
 * 区域
 */
class RegionOpts {
  var communityList: List<RegionOpt>? = null
}
