/*
 * Holds one chart series: axis data, series name, key and extras.
 */
package com.qc.iot.scene.analysis.entity

import android.os.Bundle

class ChartDataDto(
    var mXYAxisDto: XYAxisDto? = null,
    var mSeriesElementName: String? = null,
    var mKey: String? = null,
    var mExtra: Bundle? = null
)
