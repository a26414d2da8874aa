/*
 * Gson target for the element keys a device configuration allows.
 */
package com.qc.iot.scene.analysis.biz.n040

class BaseConfig {

    var eleList: List<String>? = ArrayList()
}
