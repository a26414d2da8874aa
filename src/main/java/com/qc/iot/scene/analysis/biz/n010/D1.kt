/*
 * Gson-mapped device record holding parameter rows, a thumbnail path, and coordinates kept as
 * strings.
 */
package com.qc.iot.scene.analysis.biz.n010

import com.google.gson.annotations.SerializedName

/**
 * 设备信息数据
 */
class D1 {
    /** 参数列表数据  */
    @SerializedName("elementDatas")
    var list: List<D2>? = null

    /** 缩略图路径  */
    @SerializedName("image1")
    var thumbnail: String? = null
    var longitude: String? = null
    var latitude: String? = null
}
