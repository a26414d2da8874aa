/*
 * Holds optional numeric thresholds as Double and Int values, and every field stays null until
 * set.
 */
package com.qcloud.iot.beans

class Dev001ConfigDto {
    var mirarenDyxx: Double? = null //电压下限
    var mirarenGysx: Double? = null //过压上限
    var mirarenBdyj: Double? = null //波动预警
    var mirarenPzyj: Int? = null //频整预警次数

    var mirarenQxyj: Int? = null
}
