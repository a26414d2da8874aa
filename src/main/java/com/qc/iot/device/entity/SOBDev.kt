/*
 * Holds a date string and a Data2 carrying only mainPumpCtrlFlag.
 */
package com.qc.iot.device.entity

class SOBDev {

    class Data1 {
        var pwDate: String? = null
        var infoDataMap: Data2? = null
    }

    class Data2 {
        var mainPumpCtrlFlag: String? = null
    }

}
