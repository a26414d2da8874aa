/*
 * Holds three optional text values that ConfigActivity reads from and writes to its first three
 * edit fields.
 */
package com.qc.iot.scene.configuration.biz.n025

class Config3 {
    var value1: String? = null
    var value2: String? = null
    var value3: String? = null
}
