/*
 * Enum with key, label and unit fields but no constants, so it has no instances.
 */
package com.qcloud.iot.enums

enum class QiXiangValue(var key: String, var value: String, var unit: String) {
  ;
}
