/*
 * Groups an optional water height, a device list and a string.
 */
package com.qc.iot.scene.analysis.biz.n029

class ElementBundle(
    var value1: WaterHeight? = null,
    var value2: MutableList<DeviceItem>? = null,
    var value3: String? = null
)
