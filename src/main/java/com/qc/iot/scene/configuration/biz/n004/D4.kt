/*
 * Holds six nullable extra settings, one of them a String, all null until set.
 */
package com.qc.iot.scene.configuration.biz.n004

class D4 {
    var scYmkTimeout: Int? = null
    var AppPostUrl: String? = null
    var scPassMode: Int? = null
    var scAllowListCollect: Int? = null
    var scAllowListSyncInterval: Int? = null
    var scFactoryReset: Int? = null
}
