/*
 * Nullable device details; View1 shows the person, address and image.
 */
package com.qc.iot.scene.analysis.biz.n036

class D1 {
    var chargPerson: String? = null
    var address: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var installImage: String? = null
}
