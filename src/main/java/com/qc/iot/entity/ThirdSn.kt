/*
 * Holds one nullable thirdSn string that can be changed after construction.
 */
package com.qc.iot.entity

class ThirdSn(
    var thirdSn: String? = null
)
