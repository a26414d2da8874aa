/*
 * Holders for device data. Data1 pairs a date string with Data2, which holds a control flag and
 * eleven nullable string fields. Data4 groups manual and automatic Data3 entries.
 */
package com.qc.iot.device.entity

class SFJDev {

    class Data1 {
        var pwDate: String? = null
        var infoDataMap: Data2? = null
    }

    @Suppress("PropertyName")
    class Data2 {
        var mainPumpCtrlFlag: String? = null
        var D01: String? = null
        var D02: String? = null
        var D03: String? = null
        var D04: String? = null
        var D05: String? = null
        var D06: String? = null
        var D07: String? = null
        var D08: String? = null
        var D09: String? = null
        var D10: String? = null
        var D11: String? = null
    }

    /**
     * 手动和自动启动数据
     */
    class Data4 {
        var manuals: List<Data3>? = null
        var autos: List<Data3>? = null
    }

    class Data3 {
        var id: String? = null
        var name: String? = null
        var status: String? = null
        /**
         * Returns true only when status is exactly "0"; null, "1" or any other value gives false.
         */
        fun isOn(): Boolean {
            return "0" == status
        }
    }
}
