/*
 * Config model made of BusinessConfig's fields plus a Base block and a region under the annotated
 * JSON keys; since Param and Base have no-argument constructors, Gson keeps the starting values
 * below for keys missing from the JSON.
 */
package com.qc.iot.scene.configuration.biz.n003

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

class Param : BusinessConfig() {

    @SerializedName("shengguang1BaseConfig")
    var base: Base = Base()

    @SerializedName("shengguang1Changsuo")
    var region: String? = null

    class Base {
        var type = 0
        var MsgType = 0
        var volumeType = 0
        /**
         * Only volume starts null among Base's fields.
         */
        var volume: Volume? = null
        var soundType = 1
        var Alarmlamp: Int = 1
        var OnAudio: Int = 1
        var begin: Int = 6
        var end: Int = 18
        var camera: Int = 1
        var speed: Int = 60
        var repeat: Int = 1
        var heartbeat: Int = 3600
        var WarnMsg: String = "欢迎光临!"
        var PIRInterval: Int = 60
    }

    class Volume {
        @SerializedName("1")
        var p1: Int? = null

        @SerializedName("2")
        var p2: Int? = null

        @SerializedName("3")
        var p3: Int? = null
    }
}
