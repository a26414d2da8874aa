/*
 * Comparison operators keyed by the string codes "0" to "4", each with a label and an operator
 * name.
 */
package com.qcloud.iot.enums

enum class OptEnum(var key: String, var value: String, var optName: String) {

  I("0", "大于", "大于"),
  II("1", "大于等于", "大于等于"),
  III("2", "等于", "等于"),
  IV("3", "小于", "小于"),
  V("4", "小于等于", "小于等于")
  ;

  companion object {
    /**
     * An unknown key such as "9" falls back to I, the first operator.
     */
    fun getOptByKey(key: String): OptEnum {
      return when (key) {
        "0" -> I
        "1" -> II
        "2" -> III
        "3" -> IV
        "4" -> V
        else -> I
      }
    }
  }

}
