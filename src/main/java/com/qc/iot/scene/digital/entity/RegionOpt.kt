/*
 * Describes one region row with province, city and district codes. Its id and name serve as the
 * key and value in selection lists.
 */
package com.qc.iot.scene.digital.entity

import app.ui.contract.KeyValuePair
import app.helper2.orDefault

/**
 * 区域
 */
class RegionOpt : KeyValuePair {
  var cityCode: String? = null
  var cityName: String? = null
  var districtCode: String? = null
  var districtName: String? = null
  var id: String? = null
  /**
   * The getter turns a stored null into "" and never returns null.
   */
  var name: String? = null
    get() = field ?: ""
  var provinceCode: String? = null
  var provinceName: String? = null
  override val value get() = name.orDefault()
  override val key get() = id.orDefault()
}
