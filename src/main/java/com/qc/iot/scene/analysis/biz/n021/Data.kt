package com.qc.iot.scene.analysis.biz.n021

/**
 * Each count starts at 0 until it is set.
 */
class Data {
    var deviceTotal: Int = 0//全部
    var inlineTotal: Int = 0//在线
    var unlineTotal: Int = 0//离线
    var warnTotal: Int = 0//预警
}
