/*
 * Plain mutable holders for valve device data. Control and D1 carry nullable string fields plus an
 * optional D2 of integer readings. D3 wraps an optional D4 holding four string fields.
 */
package com.qc.iot.device.entity

class SFDev {

    /**
     * 阀门控制数据
     * @property famenType String? 阀门型号
     * @property ballPosition String? 球阀位置
     * @property rawDataMap D2 从阀门取到的数据
     */
    class Control {
        var famenType: String? = null
        var ballPosition: String? = null
        var rawDataMap: D2? = null
    }

    /**
     * Every field defaults to 0, so a value that was never set cannot be told apart from a real
     * reading of 0.
     */
    class D2(
        var ballPosition: Int = 0,
        var wutongport1: Int = 0,
        var wutongport2: Int = 0,
        var wutongport3: Int = 0,
        var wutongport4: Int = 0
    )

    class D3 {
        var adConfig: D4? = null
    }

    class D4 {
        var k1: String? = null
        var k2: String? = null
        var k3: String? = null
        var k4: String? = null
    }

    class D1 {
        var address: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var installImage: String? = null
        var chargPerson: String? = null
        var rawDataMap: D2? = null
        var ballPosition: String? = null
        var mainBoardTemperature: String? = null
        var rightPressure: String? = null
        var leftPressure: String? = null
    }
}
