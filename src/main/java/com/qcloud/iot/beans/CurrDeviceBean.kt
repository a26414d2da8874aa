/*
 * Holds the latest readings and status of a monitored device, with readings kept as strings and
 * several paired with integer level codes. Most string getters replace null with "0" or an empty
 * string, so a missing reading shows as zero or blank rather than null. The setters still store
 * null. getLevelName turns realLevel into a labelled grade, using the water-quality scale when
 * shuizhiRateType equals ShuiZhiMonitorType.SHUI_ZHI.key and the black-odorous-water scale
 * otherwise.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.enums.ShuiZhiMonitorType

class CurrDeviceBean {
    var tmdLevel = 0
    var adLevel = 0

    /**
     * An unset wind direction reads as "0", not null; most numeric readings below follow the same
     * rule.
     */
    var WindDir: String? = null
        get() = field ?: "0"

    var WindSpeed: String? = null
        get() = field ?: "0"

    var ad: String? = null
        get() = field ?: "0"

    var waterH: String? = null
        get() = field ?: "0"
    var hxxyl: String? = null
        get() = field ?: "0"
    var realLevel = 0
    var hxxylLevel = 0

    var SoilRH: String? = null
        get() = field ?: "0"

    var AirTemp: String? = null
        get() = field ?: "0"
    var RH: String? = null
        get() = field ?: "0"
    var image1: String? = null
    var rjy: String? = null
        get() = field ?: "0"
    var rjyLevel = 0

    var shuizhiRateType = 0

    /**
     * 流量
     */
    var flow: String? = null
        get() = field ?: "0"

    var latitude = 0.0
    var longitude = 0.0
    var tmd: String? = null
        get() = field ?: "0"
    /**
     * Unlike the numeric readings, signal and captureTime fall back to an empty string.
     */
    var signal: String? = null
        get() = field ?: ""
    var captureTime: String? = null
        get() = field ?: ""
    /**
     * An unset status reads as the fixed text 打开 rather than null or empty.
     */
    var status: String? = null
        get() = field ?: "打开"

    var yhhydw: String? = null
        get() = field ?: "0"
    var yhhydwLevel = 0

    var Pressure: String? = null
        get() = field ?: "0"
    /**
     * SoilCOD, Illuminance, ph, SoilTM and WMin fall back to empty rather than "0".
     */
    var SoilCOD: String? = null
        get() = field ?: ""
    var Illuminance: String? = null
        get() = field ?: ""

    var ph: String? = null
        get() = field ?: ""
    var phLevel = 0

    var SoilPH: String? = null
        get() = field ?: "0"
    var SoilTM: String? = null
        get() = field ?: ""
    var SoilTemp: String? = null
        get() = field ?: "0"
    var WMin: String? = null
        get() = field ?: ""
    /**
     * Salinity, xfsMpa and WSpeed have no fallback and can return null.
     */
    var Salinity: String? = null
    var rain: String? = null
        get() = field ?: "0"
    var xfsMpa: String? = null
    var WSpeed: String? = null
    var address: String? = null
        get() = field ?: ""
    var chargPerson: String? = null
        get() = field ?: ""
    var mountName: String? = null
        get() = field ?: ""

    var angleWarn: String? = null
        get() = field ?: "0"

    var expectLevel = 0

    /**
     * Per-element readings as ShuiZhiYuYeInfoBean entries; null when absent.
     */
    var elementDatas: List<ShuiZhiYuYeInfoBean>? = null

    var image2: String? = null

    var installImage: String? = null

    var licensePlate: String? = null
        get() = field ?: ""

    var mountStatus: String? = null
        get() = field ?: ""

    var sim: String? = null
        get() = field ?: ""

    //是否侧翻 false 正常 true 侧翻
    var isUpset = false

    /**
     * The prefix is chosen by shuizhiRateType and the suffix by realLevel.
     */
    fun getLevelName(): String {
        var text = ""
        // Only an exact match with SHUI_ZHI's key selects the water-quality scale; every other
        // type value uses the black-odorous scale.
        if (shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {
            text = "水质等级:"
            when (realLevel) {
                1 -> text = "${text}I类"
                2 -> text = "${text}II类"
                3 -> text = "${text}III类"
                4 -> text = "${text}IV类"
                5 -> text = "${text}V类"
            }
        } else {
            text = "黑臭水体等级:"
            // Only levels 1 to 3 are labelled here; realLevel 4 or 5 on this scale returns the
            // bare prefix.
            when (realLevel) {
                1 -> text = "${text}无黑臭"
                2 -> text = "${text}轻度黑臭"
                3 -> text = "${text}重度黑臭"
            }
        }
        return text
    }
}
