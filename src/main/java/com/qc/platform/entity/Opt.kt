/*
 * Defines option entities for pickers and filters. Opt groups nested classes, mostly list wrappers
 * filled by Gson, whose items implement KeyValuePair so the UI can treat them alike. Each
 * KeyValuePair turns nullable fields into non-null key and value strings through orDefault.
 * Generic1 and Dev also implement Parcelable by hand, writing and reading their fields in one
 * fixed order. Generic1, Generic2 and Generic3 differ only in which fields become the key and the
 * value.
 */
package com.qc.platform.entity

import app.helper2.orDefault
import android.os.Parcel
import android.os.Parcelable
import app.ui.contract.KeyValuePair
import com.google.gson.annotations.SerializedName

class Opt {
    class Generic1(
        var id: String? = null,
        var name: String? = null,
    ) : KeyValuePair, Parcelable {
        /**
         * The key comes from id and the value from name.
         */
        override val key: String
            get() = id.orDefault()
        override val value: String
            get() = name.orDefault()

        override fun describeContents(): Int = 0
        /**
         * The write order must match the reads in createFromParcel. Swapping two writes would
         * silently exchange id and name after unparcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Generic1> {
            override fun createFromParcel(parcel: Parcel): Generic1 = Generic1(
                id = parcel.readString(),
                name = parcel.readString()
            )

            override fun newArray(size: Int): Array<Generic1?> = arrayOfNulls(size)
        }
    }

    /**
     * The JSON "key" and "value" fields map straight onto key and value.
     */
    class Generic2(
        @SerializedName("key") var mKey: String? = null,
        @SerializedName("value") var mValue: String? = null,
    ) : KeyValuePair {
        override val value: String
            get() = mValue.orDefault()
        override val key: String
            get() = mKey.orDefault()
    }

    /**
     * The mapping is inverted here, so JSON "value" becomes the key and name becomes the value.
     * For example, {"value":"2","name":"Sent"} gives key "2" and value "Sent".
     */
    class Generic3(
        @SerializedName("value") var mValue: String? = null,
        var name: String? = null
    ) : KeyValuePair {
        override val value: String
            get() = name.orDefault()
        override val key: String
            get() = mValue.orDefault()
    }

    //设备分组
    class DevGrpOpts {
        var groups: List<Generic1>? = null//分组列表
        var companies: List<Generic1>? = null//公司列表
    }

    class SensorFilterOpts(
        var eleModels: List<Generic1>? = null,
        var types: List<Generic1>? = null,
        var eleTypes: List<Generic1>? = null,
    )

    class ElementTypeOpts(
        var types: List<Generic1>? = null,
    )

    //设备模型
    class DevModOpts1 {
        /**
         * Items are read as Generic1 from the JSON "deviceTypes" array. The nested DeviceType is a
         * separate KeyValuePair keyed by id, with typeName as its value.
         */
        @SerializedName("deviceTypes") var list: List<Generic1>? = null//设备模型列表

        class DeviceType : KeyValuePair {
            var id: String? = null
            var typeName: String? = null
            var deviceTypeCode: String? = null
            var sensorProtocalTypeStr: String? = null

            override val key: String
                get() = id.orDefault()
            override val value: String
                get() = typeName.orDefault()
        }
    }

    /**
     * Items are Generic3, so each key comes from the JSON "value" field and each label comes from
     * name.
     */
    class DevModOpts2(
        var deviceTypes: List<Generic3>? = null,//设备模型列表
    )

    //设备模型过滤
    class DeviceModelFilterOpts(
        var classifis: List<Generic1>? = null,
        /*提供厂商*/
        var providers: List<Generic1>? = null,
    )

    class CmdOpts {
        var commModels: List<Generic1>? = null//命令模型列表
        var selfModels: List<Generic1>? = null//自定义项
    }

    class CmdSendStatusOpts {
        /**
         * Items are Generic3, keyed by their JSON "value" field.
         */
        var list: List<Generic3>? = null
    }

    class Dev(
        var serialNumber: String? = null,//序列号
        var isConnect: String? = null,//是否在线：1：在线
        var companyName: String? = null,//公司名称
        var name: String? = null,//名称
        var remark: String? = null,//描述
        var id: String? = null,//id
    ) : KeyValuePair, Parcelable {
        override val key: String get() = id.orDefault()
        override val value: String get() = name.orDefault()

        override fun describeContents(): Int = 0
        /**
         * Six strings are written in field order, and createFromParcel reads them back in that
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serialNumber)
            parcel.writeString(isConnect)
            parcel.writeString(companyName)
            parcel.writeString(name)
            parcel.writeString(remark)
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<Dev> {
            override fun createFromParcel(parcel: Parcel): Dev = Dev(
                serialNumber = parcel.readString(),
                isConnect = parcel.readString(),
                companyName = parcel.readString(),
                name = parcel.readString(),
                remark = parcel.readString(),
                id = parcel.readString()
            )

            override fun newArray(size: Int): Array<Dev?> = arrayOfNulls(size)
        }

        /**
         * The device counts as online only when isConnect is exactly "1". A null, "0" or any other
         * string gives false.
         */
        val isOnline: Boolean get() = "1" == isConnect
    }

    class CompOpts {
        /**
         * This is filled from the JSON "company" array.
         */
        @SerializedName("company") var list: List<Company>? = null//公司列表

        class Company : KeyValuePair {
            var id: String? = null
            var name: String? = null

            override val key: String
                get() = id.orDefault()
            override val value: String
                get() = name.orDefault()
        }
    }
}
