/*
 * Soil readings, each with a string key equal to its constant name, a label and a unit.
 */
package com.qcloud.iot.enums

enum class TuRangValue(var key: String, var value: String, var unit: String) {
  SoilRH("SoilRH", "土壤湿度", "%"),
  SoilTM("SoilTM", "土壤温度", "℃"),
  SoilCOD("SoilCOD", "土壤盐分电导率", "us/cm"),
  SoilPH("SoilPH", "土壤PH值", ""),
  ;

  companion object {
    /**
     * Unmatched keys fall back to SoilRH, and matching is case-sensitive, so "soilph" also yields
     * SoilRH.
     */
    fun getByKey(key: String): TuRangValue {
      return when (key) {
        "SoilCOD" -> SoilCOD
        "SoilTM" -> SoilTM
        "SoilPH" -> SoilPH
        else -> SoilRH
      }
    }
  }
}
