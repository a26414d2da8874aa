/*
 * Holds device overview details from getOverview; every field is a nullable string, coordinates
 * included.
 */
package com.qc.iot.scene.analysis.biz.n034

data class Info(
    /**
     * 地址
     */
    var address: String? = null,
    /**
     * 负责人
     */
    var chargPerson: String? = null,
    /**
     * 图片
     */
    var installImage: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
