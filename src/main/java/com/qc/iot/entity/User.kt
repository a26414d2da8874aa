/*
 * Groups user models: Account is a login account that can become a selectable option, and Login is
 * the login response that Gson deserializes with some JSON names remapped.
 */
package com.qc.iot.entity

import com.google.gson.annotations.SerializedName
import com.qc.iot.basic.entity.Company

class User {

    class Account {
        var id: String? = null
        var account: String? = null
            get() {
                // A null account reads as "", so the label set in transformKeyValue is never null.
                return field ?: ""
            }

        /**
         * Builds a new Option.O2 with keyStr from id and label from account, leaving isSelect
         * false; it never returns null despite the nullable type.
         */
        fun transformKeyValue(): Option.O2? {
            val selectableOption = Option.O2()
            selectableOption.keyStr = id
            selectableOption.label = account
            return selectableOption
        }
    }

    class Login {
        var token: String? = null
        var id: String? = null
        var name: String? = null
        var companyName: String? = null
        var loginTarget: String? = null//"max": "大屏", "min": "小程序","app": "app"
        var agentName: String? = null
        var mobile: String? = null
        var operationTarget //0：手机 1：小程序
                = 0
        /**
         * The JSON "MAP_DEVICE_MAX" is kept as a String, not parsed into a number.
         */
        @SerializedName("MAP_DEVICE_MAX")
        var mDevMaxNumOnMap: String? = null

        var companyList: List<Company>? = null

        /**后台提示是否有权限*/
        var permission = false
        var typhoon //0：台风预警，1：暴雨预警，2：高温预警，3：低温预警
                = 0

        var isDefault //1默认企业。
                = 0

        /**
         * The JSON "userId" fills idUser, which is a separate field from id.
         */
        @SerializedName("userId")
        var idUser: String? = null
    }
}
