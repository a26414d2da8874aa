/*
 * Pairs a device's serial and name with an AAChartModel series element and a label.
 */
package com.qcloud.iot.beans

import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement

class DeviceElementBean {
    var deviceSn: String? = null
    var deviceName: String? = null

    var element: AASeriesElement? = null

    var label: String? = null
}
