/*
 * Open holder of chart request keys, an Int filter type and an optional filter date that defaults
 * to null.
 */
package com.qcloud.iot.dto

open class ChartDataReqParam(
  val deviceKey: String, val elementKey: String, val filterType: Int, val filterDate: String? = null
)
