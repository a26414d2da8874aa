/*
 * A min and max pair of strings; either end is null when absent.
 */
package com.qc.iot.scene.configuration.biz.n021

class Data(
        var min: String? = null,
        var max: String? = null
)
