package com.qc.iot.scene.analysis.biz.n036

/**
 * Status payload returned by IModule.getStatus, wrapping one nested flag holder.
 */
class D4 {
    var infoDataMap: Data? = null
    var pwDate: String? = null

    class Data {
        var mainPumpCtrlFlag: String? = null
    }
}
