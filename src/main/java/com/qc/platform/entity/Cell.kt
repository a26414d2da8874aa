/*
 * Holds the app's data records as nested classes of Cell, filled from JSON through Gson's
 * SerializedName mappings and some passed between Android components as Parcelables. Status is a
 * shared base that reads a string status code, where "0" means on and "1" means off. Several
 * records implement KeyValuePair by handing over their id as key and a name field as value through
 * orDefault. Each Parcelable record writes its fields in a fixed order, and its Creator reads them
 * back by position into the constructor. A few read-only properties turn raw string codes into
 * Boolean flags or display labels.
 */
package com.qc.platform.entity

import app.helper2.orDefault
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.contract.KeyValuePair

/**
 * Cell has no members of its own and only serves as a namespace that groups the nested record
 * types.
 */
class Cell {

    /**
     * Base for records that carry a status code: "0" means on or normal, and "1" means off or
     * disabled.
     */
    open class Status {
        var status: String? = null

        /**
         * Maps the code to a label, so "1" gives "禁用"; null or any other code, such as "2", gives
         * an empty string rather than null.
         */
        open fun getStatusStr(): String? {
            return when (status) {
                "0" -> "正常"
                "1" -> "禁用"
                else -> {
                    ""
                }
            }
        }

        /**
         * Only the exact string "0" counts as on, so a null or unknown status reads as off.
         */
        open fun isOn(): Boolean {
            return "0" == status
        }

        /**
         * Inverse of isOn: after setOn(false) the status holds "1", so isOn() returns false and
         * getStatusStr() returns "禁用".
         */
        open fun setOn(on: Boolean) {
            status = if (on) "0" else "1"
        }
    }

    /**
     * Record of one command sent to a device, with every field a nullable string; sendStatus
     * drives the two flags below using the codes listed in its comment.
     */
    class CmdSent(
        var id: String? = null,
        var createDate: String? = null,
        var updateDate: String? = null,
        var createUser: String? = null,
        var updateUser: String? = null,

        var cmdCode: String? = null, //命令码
        var cmdId: String? = null,
        var cmdName: String? = null, //命令名
        var cmdRemarks: String? = null,

        var comment: String? = null, //备注说明
        var deviceTypeId: String? = null, //设备型号ID
        var productModel: String? = null, //设备型号

        var thirdSn: String? = null,//设备编码(SN)
        var dataType: String? = null,//设备数据格式
        var dataCompany: String? = null,//设备数据单位

        var commentStr: String? = null,
        var sendBytes: String? = null,//发送的指令的二进制内容（无法确定长度。十六进制）
        var deviceTypeName: String? = null,//设备型号名
        var deviceId: String? = null,// 设备ID
        var fellbackDate: String? = null,// 返回时间
        var deviceSn: String? = null,// 设备编码(SN)
        var cmdSeq: String? = null,// 命令序列号
        var sendStatus: String? = null,// 命令状态 0发送中 1成功 2超时 3立即停止 4暂停中

        var sendStatusStr: String? = null,// 命令状态名
        var attrStr: String? = null
    ) : Parcelable {

        /**
         * Resending is offered for timeout "2", stopped "3" and paused "4"; sending "0", success
         * "1" and null all give false.
         */
        val isResentEnable: Boolean
            get() = "2" == sendStatus || "3" == sendStatus || "4" == sendStatus
        /**
         * Stopping is offered only while the command is still being sent ("0"), so this flag and
         * isResentEnable are never true together.
         */
        val isStopEnable: Boolean
            get() = "0" == sendStatus

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all 25 fields in constructor-parameter order because createFromParcel reads them
         * back by position; adding or moving a field without changing both lists and the
         * constructor in the same order would shift values into the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(createDate)
            dest.writeString(updateDate)
            dest.writeString(createUser)
            dest.writeString(updateUser)
            dest.writeString(cmdCode)
            dest.writeString(cmdId)
            dest.writeString(cmdName)
            dest.writeString(cmdRemarks)
            dest.writeString(comment)
            dest.writeString(deviceTypeId)
            dest.writeString(productModel)
            dest.writeString(thirdSn)
            dest.writeString(dataType)
            dest.writeString(dataCompany)
            dest.writeString(commentStr)
            dest.writeString(sendBytes)
            dest.writeString(deviceTypeName)
            dest.writeString(deviceId)
            dest.writeString(fellbackDate)
            dest.writeString(deviceSn)
            dest.writeString(cmdSeq)
            dest.writeString(sendStatus)
            dest.writeString(sendStatusStr)
            dest.writeString(attrStr)
        }

        /**
         * Rebuilds a CmdSent by passing each readString() result to the next constructor
         * parameter, in the same order that writeToParcel wrote them.
         */
        class Creator : Parcelable.Creator<CmdSent> {
            override fun createFromParcel(parcel: Parcel): CmdSent {
                return CmdSent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Android calls this when it unparcels an array, and each slot stays null until it is
             * filled.
             */
            override fun newArray(size: Int): Array<CmdSent?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CmdSent> = Creator()
        }
    }

    /**
     * Wrapper around a list of attribute definitions; attrs stays null when the JSON has no such
     * key.
     */
    class CmdAttrs {
        var attrs: List<Attr>? = null

        class Attr {
            var attrSeq: String? = null //序列号
            /**
             * Per its comment, the tag must be wrapped in # characters, as in #IMEI#.
             */
            var attrTag: String? = null//属性标识#IMEI# 必需是#
            var createDate: String? = null
            var createUser: String? = null
            var id: String? = null

            /**
             * Gson fills this private field from the JSON key "isRequired"; the public isRequired
             * property has no backing field, so Gson ignores it and the two names do not clash.
             */
            @SerializedName("isRequired")
            private var requiredFlag: String? = null//是否必需--是
            /**
             * Stays 0 when the JSON omits the length.
             */
            var len: Int = 0
            var modelId: String? = null
            var name: String? = null
            var remarks: String? = null
            var updateDate: String? = null
            var updateUser: String? = null

            /**
             * Per its comment, 1 selects text input; the other codes are kept as given.
             */
            var valType: String? = null//输入选择1文本2
            var value: String? = null

            /**
             * Only "1" means required; "0", any other value or a missing key all give false.
             */
            val isRequired: Boolean
                get() = "1" == requiredFlag
        }
    }

    /**
     * Plain holder for a device's connection details; isConnect stays the raw string from the
     * source and is not converted to a Boolean.
     */
    class Dev(
        var id: String? = null,
        var sim: String? = null,
        var license: String? = null,
        var isConnect: String? = null,
    )

    /**
     * Record with a dataType code for system or company; amount is kept as a string.
     */
    class Out(
        var id: String? = null,
        var createDate: String? = null,
        var updateDate: String? = null,
        var createUser: String? = null,
        var updateUser: String? = null,
        var deviceTypeId: String? = null,
        var deviceTypeName: String? = null,
        var amount: String? = null,
        var companyId: String? = null,
        var remarks: String? = null,
        var dataType: String? = null
    ) {
        /**
         * "0" gives "系统" and "1" gives "公司"; null or any other code gives an empty string.
         */
        fun getDataTypeStr(): String? {
            return when (dataType) {
                "0" -> "系统"
                "1" -> "公司"
                else -> {
                    ""
                }
            }
        }

        /**
         * True only for the company code "1", so system records and records with no code both give
         * false.
         */
        val isPrivate: Boolean
            get() = "1" == dataType
    }

    /**
     * Sensor with an on/off status from Status; in lists it supplies its id as key and its name as
     * value through orDefault.
     */
    class Sensor(
        var id: String? = null,
        var categoryStr: String? = null,
        var name: String? = null,
        var elementStr: String? = null,
        var remark: String? = null,
    ) : Status(), KeyValuePair {
        override val value: String
            get() = this.name.orDefault()
        override val key: String
            get() = this.id.orDefault()
    }

    /**
     * Adds command fields to Status; attrNames stays a single raw string and is not split.
     */
    class DMCmd(
        var id: String? = null,
        var name: String? = null,
        var code: String? = null,
        var attrNames: String? = null,
        var remarks: String? = null
    ) : Status() {}

    /**
     * Command definition with an on/off status that can be passed between components as a
     * Parcelable of 16 string fields.
     */
    class Cmd2(
        var id: String? = null,
        var createDate: String? = null,
        var updateDate: String? = null,
        var createUser: String? = null,
        var updateUser: String? = null,
        var code: String? = null,
        var deviceTypeId: String? = null,
        var deviceTypeCode: String? = null,
        var name: String? = null,
        var remarks: String? = null,
        var isCommon: String? = null,
        var attrNames: String? = null,
        var dataType: String? = null,
        var dataTypeStr: String? = null,
        var dataCompany: String? = null,
        var dataCompanyStr: String? = null
    ) : Status(), Parcelable {

        /**
         * Unlike CmdAttrs.Attr, this one keeps isRequired as a raw string, and len defaults to the
         * string "10" when no length is given.
         */
        class Attr(
            var id: String? = null,
            var name: String? = null,
            var attrTag: String? = null,
            var valType: String? = null,
            var isRequired: String? = null,
            var len: String? = "10",
            var remarks: String? = null,
            var attrSeq: String? = null
        )

        /**
         * Writes the 16 fields in constructor order; Creator.createFromParcel reads them back by
         * position, so both lists must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(createDate)
            parcel.writeString(updateDate)
            parcel.writeString(createUser)
            parcel.writeString(updateUser)
            parcel.writeString(code)
            parcel.writeString(deviceTypeId)
            parcel.writeString(deviceTypeCode)
            parcel.writeString(name)
            parcel.writeString(remarks)
            parcel.writeString(isCommon)
            parcel.writeString(attrNames)
            parcel.writeString(dataType)
            parcel.writeString(dataTypeStr)
            parcel.writeString(dataCompany)
            parcel.writeString(dataCompanyStr)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each readString() fills the next constructor parameter, from id through dataCompanyStr,
         * in the order writeToParcel used.
         */
        class Creator : Parcelable.Creator<Cmd2> {
            override fun createFromParcel(parcel: Parcel): Cmd2 {
                return Cmd2(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Cmd2?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cmd2> = Creator()
        }
    }

    /**
     * Data element; SerializedName makes Gson put the JSON key "name" into mName, and mName also
     * supplies the KeyValuePair value.
     */
    class Element(
        var id: String? = null,
        var typeName: String? = null,//类别名称
        @SerializedName("name")
        var mName: String? = null,//元素名称
        var unit: String? = null,//单位
        var dataType: String? = null,//数据类型 0数字 1开关量 2多媒体 3字符串
        var dataTypeStr: String? = null,
        var elementIndex: String? = null,//元素顺序
        var armKey: String? = null,//元素唯一标识
        var remarks: String? = null,//备注
        var imageUrl: String? = null //picture
    ) : Status(), KeyValuePair, Parcelable {

        override val value: String
            get() = mName.orDefault()
        override val key: String
            get() = id.orDefault()

        /**
         * Writes the 10 constructor fields in order for Creator to read back by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(typeName)
            dest.writeString(mName)
            dest.writeString(unit)
            dest.writeString(dataType)
            dest.writeString(dataTypeStr)
            dest.writeString(elementIndex)
            dest.writeString(armKey)
            dest.writeString(remarks)
            dest.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the ten strings back in the order writeToParcel wrote them, id first and imageUrl
         * last.
         */
        class Creator : Parcelable.Creator<Element> {
            override fun createFromParcel(parcel: Parcel): Element {
                return Element(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Element?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Element> = Creator()
        }
    }

    /**
     * Device model with an on/off status, passed between components as a Parcelable of seven
     * strings.
     */
    class DeviceModel(
        var id: String? = null,
        var typeName: String? = null,
        var deviceTypeCode: String? = null,
        var providerName: String? = null,
        var deviceClassifyName: String? = null,
        var mainIconUrl: String? = null,
        var remark: String? = null,
    ) : Status(), Parcelable {

        /**
         * Field order here must match the constructor, because createFromParcel reads the values
         * back positionally.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(typeName)
            dest.writeString(deviceTypeCode)
            dest.writeString(providerName)
            dest.writeString(deviceClassifyName)
            dest.writeString(mainIconUrl)
            dest.writeString(remark)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<DeviceModel> {
            override fun createFromParcel(parcel: Parcel): DeviceModel {
                return DeviceModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeviceModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeviceModel> = Creator()
        }
    }

    /**
     * Device group, with online and offline counts kept as Int while every other field is a
     * string.
     */
    class DevGrp(
        var id: String? = null, //主键ID
        var createDate: String? = null, //创建时间
        var updateDate: String? = null, //更新时间
        var createUser: String? = null, //创建者ID
        var updateUser: String? = null, //更新者ID
        var deviceTypeId:String? = null,
        var name:String? = null, //分组名称
        var dataType:String? = null, //数据格式
        var dataCompany:String? = null, //数据单位 0系统 1公司
        var deviceTypeName:String? = null,
        var deviceCount:String? = null,
        var isVedio:String? = null, //视频标识 0否 1是
        var online:Int = 0,
        var offline:Int = 0,
    ): Parcelable{
        /**
         * True only when isVedio is "1"; "0" or null give false.
         */
        val isVideo : Boolean
            get() = "1"  == isVedio

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes twelve strings and then the two Int counts; Creator reads readString twelve times
         * and readInt twice in the same order, so putting a new string after the ints would
         * misalign every read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(createDate)
            dest.writeString(updateDate)
            dest.writeString(createUser)
            dest.writeString(updateUser)
            dest.writeString(deviceTypeId)
            dest.writeString(name)
            dest.writeString(dataType)
            dest.writeString(dataCompany)
            dest.writeString(deviceTypeName)
            dest.writeString(deviceCount)
            dest.writeString(isVedio)
            dest.writeInt(online)
            dest.writeInt(offline)
        }

        class Creator : Parcelable.Creator<DevGrp> {
            override fun createFromParcel(parcel: Parcel): DevGrp {
                return DevGrp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DevGrp?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DevGrp> = Creator()
        }
    }

    /**
     * Wrapper around the sensor entries of a list response; the nested Sensor is a different class
     * from Cell.Sensor.
     */
    class SensorList{
        var list: List<Sensor>? = null

        /**
         * The SerializedName keys map snake_case JSON names, including the spelling
         * "sensor_protocal_type", onto camelCase fields.
         */
        class Sensor(
            var deviceSensorId: String? = null,
            var name: String? = null,
            @SerializedName("sensor_protocal_type")
            var sensorProtocolType: String? = null,
            @SerializedName("create_date")
            var createDate: String? = null,
            @SerializedName("category_str")
            var categoryStr: String? = null,
            var sensorId: String? = null,
            var deviceTypeSensorId: String? = null,
        ): Status() {

        }
    }

    /**
     * Element of a sensor with its latest reading in data; it supplies its id as key and its name
     * as value.
     */
    class SensorElement(
        var id: String? = null,
        var name: String? = null,//元素名称
        var dataType: String? = null,//数据类型 0数字 1开关量 2多媒体 3字符串
        var unit: String? = null,//单位
        var imageUrl: String? = null, //picture
        var armKey: String? = null,//元素唯一标识
        var userArmKey: String? = null
    ): KeyValuePair {
        override val key: String
            get() = id.orDefault()
        override val value: String
            get() = name.orDefault()

        /**
         * Video is detected by the armKey "cameraVideo", not by dataType.
         */
        val isVideo: Boolean
            get() = "cameraVideo"  == armKey
        /**
         * True only for dataType "2", which the field comment lists as multimedia.
         */
        val isMedia: Boolean
            get() = "2"  == dataType

        /**
         * Not a constructor parameter, so it stays null until assigned; getDataText reads its elv
         * for the value part.
         */
        var data: Det.ElemColData.Obj? = null

        // Value and unit, separated by a space only when both are present
        fun getDataText(): String {
            // Reads the mutable data property once into a local, so the rest of the method sees a
            // single value.
            val d = data
            var a = d?.elv.orDefault()
            val b = unit.orDefault()
            val isAOk = a.isEmpty()
            val isBOk = b.isEmpty()
            // With elv "23.5" and unit "℃" the result is "23.5 ℃"; with an empty unit it is
            // "23.5", and with an empty value it is just "℃".
            return when {
                !isAOk && !isBOk -> "${a} ${b}"
                else -> "${a}${b}"
            }
        }
    }
    /**
     * Pairs a time with a value, both as strings.
     */
    class ElemColData{
        var time: String? = null
        var value: String? = null
    }

    /**
     * Holds a media item's capture time and its element value as strings.
     */
    class MediaThumb(
        var collectDate: String? = null,//采集时间
        var elementValue: String? = null
    )

    /**
     * Wrapper for a list of sensor options; each Opt supplies its id as key and its name as value.
     */
    class SensorOpts(
        var list: List<Opt>? = null
    ){
        class Opt(
            var id:String? = null,
            var name:String? = null,
            var categoryStr:String? = null,
            var remark:String? = null,
            var elementStr:String? = null
        ): KeyValuePair{
            override val key: String
                get() = id.orDefault()
            override val value: String
                get() = name.orDefault()
        }
    }

    /**
     * Describes a firmware package by software version, file name, file location and the hardware
     * version it targets, all as strings.
     */
    class UpgradePackage(
        var id: String? = null,
        var fixSoftwareFileVer: String? = null,//软件版本
        var fixSoftwareFileName: String? = null,//文件名称 demo.bin
        var fixSoftwareFileUrl: String? = null,//文件地址
        var createDate: String? = null,
        var content: String? = null,
        var deviceHardVer: String? = null//硬件版本
    )

    /**
     * Wrapper for a list of parsing rules; each Rule supplies its id as key and its elementName as
     * value.
     */
    class ProtocolParsingRules(
        var list: List<Rule>? = null
    ) {
        /**
         * beginBit and endBit are kept as strings, so any caller that uses them as positions has
         * to parse them first.
         */
        class Rule(
            var id: String? = null,
            var elementName: String? = null,
            var datatypeStr: String? = null,
            var armKey: String? = null,
            var beginBit: String? = null,
            var endBit: String? = null,
            var fixFunction: String? = null
        ) : KeyValuePair {
            override val key: String
                get() = id.orDefault()

            override val value: String
                get() = elementName.orDefault()
        }
    }
}
