/*
 * Describes a condition rule of a scene: time windows, a run-once flag, a minimum interval, and
 * per-device conditions. Each device's items are split into an and-list and an or-list.
 */
package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

/**
 * 场景条件类型的规则
 */
class SubmitSceneIfRuleBean {

    var time: List<TimeVO>? = null
    var isOnce: Int = 0// 是否只执行一次，1执行一次，0否
    var minInterval: String? = null// 两次执行间隔

    var condition: List<ConditionVO>? = null

    class TimeVO {
        /**
         * Reads back as an empty string when null, so callers never get null from stime or etime.
         */
        var stime: String? = null
            get() = if (field == null) "" else field
        var etime: String? = null
            get() = if (field == null) "" else field
    }

    class ConditionVO {
        var sn: String? = null
        var andIfs: List<ConditionItemVO>? = null// 与
        var orIfs: List<ConditionItemVO>? = null// 或
        var deviceId: String? = null// 设备ID
        var deviceTypeId: String? = null// 设备类型ID
        var deviceName: String? = null// 设备名称
        var deviceTypeName: String? = null// 设备类型名称
    }

    class ConditionItemVO {
        var name: String? = null// 名称
        var key: String? = null// 键值
        var opt: String = "0"// 类型  0 >  1 <  2 =  3 包括
        /**
         * Gson reads and writes this field under the name val, because val cannot be used as a
         * plain identifier here.
         */
        @SerializedName("val")
        var value: String? = null// 值
    }
}
