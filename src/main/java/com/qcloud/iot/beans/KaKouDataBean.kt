/*
 * Holds a device's name and serial with all, enter and leave XYAxisBean series.
 */
package com.qcloud.iot.beans

class KaKouDataBean {

    var all: XYAxisBean? = null
    var deviceName: String? = null
    var deviceSn: String? = null
    var enter: XYAxisBean? = null
    var leave: XYAxisBean? = null

}
