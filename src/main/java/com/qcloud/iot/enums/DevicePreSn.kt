/*
 * Pairs device serial prefixes with a code and a display label; every field is a mutable var.
 */
package com.qcloud.iot.enums

enum class DevicePreSn(var sn: String, var code: String, var value: String) {
  ALL_QCLOUD("QC", "all_qcloud", "示例品牌"),
  TU_RANG("QC000500020602", "tu_rang", "土壤"),
  QI_XIANG("QC000200010601", "qi_xiang", "气象"),
  SHUI_KONG_FA("QC000600010601", "shui_kong_fa", "水控阀"),
  ;
}
