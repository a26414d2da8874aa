package com.qc.iot.scene.analysis.biz.n010

import com.google.gson.annotations.SerializedName

/**
 * 参数 数据
 * 一个参数，一组数据：参数名称，参数值，单位，上下标识
 */
class D2 {
    /** 参数名称  */
    var name: String? = null

    /** 参数值  */
    @SerializedName("val")
    var value: String? = null

    /** 单位  */
    var unit: String? = null

    /** 上下标识  */
    @SerializedName("updown")
    var upDown: String? = null
}
