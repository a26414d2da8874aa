/*
 * Holds a person record as nullable strings that Gson maps by the SerializedName keys, and without
 * them Gson would use the field names.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.google.gson.annotations.SerializedName

/**
 * 场景人员信息记录
 */
class Vo {
    /**
        自定义人员标识
    */
    @SerializedName("customId")
    var mP1: String? = null

    /**
    姓名
    */
    @SerializedName("name")
    var mP2: String? = null

    /**
        身份证号
    */
    @SerializedName("idCard")
    var mP3: String? = null

    /**
        人员头像
    */
    @SerializedName("picURI")
    var mP4: String? = null

    /**
        隶属
    */
    @SerializedName("belong")
    var mP5: String? = null

    /**
        日期时间
    */
    @SerializedName("time")
    var mP6: String? = null

    /**
        电话号码
    */
    @SerializedName("phone")
    var mP7: String? = null
    /**
     * Has no SerializedName, so Gson reads and writes it under its own name, and status below
     * works the same way.
     */
    var ryType: String? = null
    var status: String? = null
}
