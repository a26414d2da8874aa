/*
 * Mutable holder for one named value with numeric and text percentages.
 */
package com.qc.iot.scene.analysis.entity

class PercentViewVo(
    var name: String? = null,
    var value: Float? = null,
    var percent: Float? = null,
    var percentStr: String? = null,
    var extra: Any? = null
)
