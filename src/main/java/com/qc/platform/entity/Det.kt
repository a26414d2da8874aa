/*
 * Holds the data classes that Gson fills from device detail responses: device groups, live status
 * lists, a device with its company and sensors, element definitions, collected readings, sensor
 * elements, device models, configs, commands and statistics. Most fields are nullable strings
 * copied straight from JSON. A few computed properties turn them into usable values: they decode
 * embedded JSON lists, parse coordinates, build region, bit-range and "longitude,latitude" text,
 * and map status codes to booleans. Sensor.Element falls back to an attached Cell.Element whenever
 * one of its own fields is null. No state is shared, and every computed getter recomputes its
 * result on each read.
 */
package com.qc.platform.entity

import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal

/**
 * Acts only as a namespace for the nested classes and has no members of its own.
 */
class Det {
    /**
     * Pairs a group with its device type, and keeps the group's devices as raw JSON text that is
     * decoded only when devices is read.
     */
    class DevGrp {
        var deviceGroup: Data? = null
        var deviceList: String? = null
        var deviceType: Opt.DevModOpts1.DeviceType? = null

        /**
         * Decoded again on every read, so callers that use it repeatedly should keep the result.
         */
        @Suppress("unused")
        val devices: List<Opt.Dev>?
            get() {
                return try {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // Opt.Dev objects instead of generic maps.
                    Gson().fromJson<List<Opt.Dev>>(deviceList.orDefault(), object : TypeToken<List<Opt.Dev>>() {
                    }.type)
                } catch (e: Exception) {
                    // Any parse failure is printed and turned into null, so callers cannot tell
                    // malformed JSON apart from a missing list.
                    e.printStackTrace()
                    null
                }

            }

        class Data {

            var name: String? = null
        }
    }

    /**
     * The counters are Ints initialised to 0, so a count missing from the JSON reads as 0 rather
     * than null.
     */
    class Live {
        var deviceList: List<Device>? = null
        var group: Group? = null
        var offline: Int = 0
        var online: Int = 0
        var total: Int = 0

        /**
         * Unlike Live, the group keeps its online, offline and device counts as strings.
         */
        class Group {
            var createDate: String? = null
            var createUser: String? = null
            var dataCompany: String? = null
            var dataType: String? = null
            var deviceCount: String? = null
            var deviceTypeId: String? = null
            var deviceTypeName: String? = null
            var id: String? = null
            var isVedio: String? = null
            var name: String? = null
            var offline: String? = null
            var online: String? = null
            var updateDate: String? = null
            var updateUser: String? = null
        }

        class Device {
            var channelName: String? = null
            var companyName: String? = null
            var deviceName: String? = null
            var id: String? = null
            var isConnect: String? = null
            var latestConnectionDatetime: String? = null
            var name: String? = null
            var remark: String? = null
            var serialNumber: String? = null
            var thirdSn: String? = null
        }
    }

    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor and the defaults apply to fields absent from the JSON.
     */
    class Dev(
            var device: Data? = null,
            var company: Comp? = null,
            var sensorElementModels: List<Cell.SensorElement>? = null) {

        /**
         * status, isConnect, latitude and longitude are private and are read only through the
         * derived properties below.
         */
        class Data(
                //0:在线 1:不在线
                private var status: String? = null,
                private var isConnect: String? = null,
                var mainIconUrl: String? = null,
                var deviceSn: String? = null,
                var license: String? = null,
                var thirdSn: String? = null,
                var name: String? = null,
                var deviceTypeName: String? = null,
                var sim: String? = null,
                var sensorProtocalTypeStr: String? = null,
                var softVer: String? = null,
                var hardVer: String? = null,
                //"0":不支持 1:支持
                var isVedio: String? = null,
                private var latitude: String? = null,
                private var longitude: String? = null
        ) {

            /**
             * 纬度
             */
            val lat: Double
                get() = try {
                    // The text is trimmed and then parsed through BigDecimal. A null latitude
                    // makes the constructor throw, and so does non-numeric text, and both cases
                    // yield 0.0. For example " 31.23 " gives 31.23 and "abc" gives 0.0, so a
                    // failed parse looks the same as a real zero.
                    BigDecimal(latitude?.trim()?.toString()).toDouble()
                } catch (e: Exception) {
                    0.0
                }

            /**
             * 经度
             */
            val lng: Double
                get() = try {
                    // Longitude follows the same rules as lat, with 0.0 for a null, blank or
                    // unparseable value. latLng below returns "" only when both raw strings are
                    // empty, and otherwise puts longitude first.
                    BigDecimal(longitude?.trim()?.toString()).toDouble()
                } catch (e: Exception) {
                    0.0
                }

            /**
             * 获取经度，纬度
             *
             * @return String：经度,纬度
             */
            val latLng: String
                get() = if (latitude.isNullOrEmpty() && longitude.isNullOrEmpty()) "" else String.format("%s,%s", longitude, latitude)

            /**
             * This reads status, not the isConnect field. It is true only for the exact string
             * "0", which the comment above marks as online, and null or any other value gives
             * false.
             */
            val isConnected: Boolean
                get() = "0" == status

            /**
             * True only for the exact string "1". A null or "0" isVedio gives false.
             */
            val isVideo: Boolean
                get() = "1" == isVedio
        }

        /**
         * Holds the company's name and administrative divisions, which region joins into one
         * label.
         */
        class Comp(
                var cityName: String? = null,
                var districtName: String? = null,
                var name: String? = null,
                var provinceName: String? = null) {
            /**
             * Recomputed on each read from the three current division names.
             */
            @Suppress("unused")
            val region: String
                get() {
                    // Empty or null parts are skipped and a dash is added only after text already
                    // present, so no dash ever leads or repeats. For example, province "A", null
                    // city and district "C" give "A-C", and three empty parts give "".
                    var area = ""
                    if (!provinceName.isNullOrEmpty()) {
                        area += provinceName
                    }
                    if (!cityName.isNullOrEmpty()) {
                        if (area.isNotEmpty()) area += "-"
                        area += cityName
                    }
                    if (!districtName.isNullOrEmpty()) {
                        if (area.isNotEmpty()) area += "-"
                        area += districtName
                    }
                    return area
                }
        }
    }

    /**
     * Pairs an element's definition (name, unit, type) with how a device maps it (armKey and bit
     * positions).
     */
    class Element1 {
        var deviceElement: DeviceElement? = null
        var element: Data? = null

        class Data {
            var name: String? = null
            var remarks: String? = null
            var typeName: String? = null
            var unit: String? = null
        }

        class DeviceElement {
            var armKey: String? = null
            var beginBit: String? = null
            var datatypeStr: String? = null
            var endBit: String? = null

            @Suppress("unused")
            val bitRange: String?
                get() {
                    // Returns null unless both ends are non-empty. The ends are joined as text
                    // without any check that they are numbers, so "0" and "7" give "0-7".
                    return if (beginBit.isNullOrEmpty() || endBit.isNullOrEmpty()) null else {
                        beginBit + "-" + endBit
                    }
                }
        }
    }

    /**
     * Each Obj is one collected reading. elt, elv and time all stay as strings, and any parsing is
     * left to the caller.
     */
    class ElemColData {
        var collectDatas: List<Obj>? = null

        class Obj {
            var elt: String? = null
            var elv: String? = null
            var time: String? = null
        }
    }

    /**
     * A sensor together with its elements, where each element can fall back to a shared
     * Cell.Element definition.
     */
    class Sensor(var sensor: Data? = null, var elements: List<Element>? = null) {
        class Data(
                var id: String? = null,
                var name: String? = null,
                var category: String? = null,
                var categoryStr: String? = null,
                var remark: String? = null
        )

        /**
         * armKey is a plain constructor parameter. It only seeds the backing field of the armKey
         * property declared below.
         */
        class Element(
                private var id: String? = null,
                var elementName: String? = null,
                private var datatype: String? = null,
                var datatypeStr: String? = null,
                armKey: String? = null,
                var beginBit: String? = null,
                var endBit: String? = null,
                var elementIndex: String? = null,
                var element: String? = null,
                var typeName: String? = null
        ) {

            /**
             * The fallback source is not set by the constructor, so every fallback getter returns
             * null until a caller assigns it.
             */
            var elementOpt: Cell.Element? = null


            /**
             * Each fallback here and below checks only for null, so an empty own value still takes
             * priority over elementOpt. The setter writes only the own field, and setting it to
             * null brings the fallback back.
             */
            var dataType: String?
                get() = if (datatype != null) datatype else elementOpt?.dataType
                set(value) {
                    datatype = value
                }

            /**
             * The getter prefers the stored field. The default setter stores into that same field,
             * so assigning null re-enables the fallback to elementOpt.armKey.
             */
            var armKey: String? = armKey
                get() = if (field != null) field else elementOpt?.armKey

            /**
             * key
             */
            val key: String?
                get() = if (element != null) element else elementOpt?.id

            /**
             * type
             */
            val type: String?
                get() = if (typeName != null) typeName else elementOpt?.typeName

            /**
             * 名称
             */
            val name: String?
                get() = if (elementName != null) elementName else elementOpt?.mName

            /**
             * 名称(单位)
             */
            val nameWithUnit: String?
                get() = if (elementName != null) elementName else {
                    // Reached only when elementName is null. A non-null elementName is returned as
                    // it is, without a unit. For example, mName "温度" with unit "℃" gives "温度（℃）",
                    // and an empty unit gives the name alone.
                    elementOpt?.let {
                        val unit = it.unit
                        String.format("%s%s", it.mName.orDefault(), if (unit.isNullOrEmpty()) "" else "（$unit）")
                    }
                }

            @Suppress("unused")
            val bitRange: String?
                get() {
                    // Follows the same rule as Element1.DeviceElement.bitRange: null unless both
                    // ends are non-empty, otherwise "begin-end".
                    return if (beginBit.isNullOrEmpty() || endBit.isNullOrEmpty()) null else {
                        beginBit + "-" + endBit
                    }
                }
        }
    }

    /**
     * Bundles the option lists used when editing a device model with the model's current values in
     * old.
     */
    class DeviceModel(
            var classify: List<Opt.Generic1>? = null,
            var communicate: List<Opt.Generic1>? = null,
            var label: List<Opt.Generic1>? = null,
            var sensorProtocalTypes: List<Opt.Generic2>? = null,
            var mapShowType: List<MapShowType>? = null,
            var providers: List<Opt.Generic1>? = null,
            var old: Data? = null
    ) {
        /**
         * The JSON "value" field is bound to mValue so it does not clash with the value property
         * that KeyValuePair requires.
         */
        class MapShowType(
                var label: String? = null,
                @SerializedName(value = "value") var mValue: String? = null
        ) : KeyValuePair {
            /**
             * The label is exposed as the KeyValuePair value, while the JSON "value" field is read
             * into mValue and exposed as the key, so the two names cross over.
             */
            override val value: String get() = label.orDefault()

            /**
             * The JSON "value" becomes the key here, while value returns the label.
             */
            override val key: String get() = mValue.orDefault()
        }

        class Data(
                var id: String? = null,
                var typeName: String? = null,
                var classifyId: String? = null,
                var classifyCode: String? = null,
                var deviceClassifyName: String? = null,
                var productModel: String? = null,
                var communicateId: String? = null,
                var comTypeName: String? = null,
                var communicateCode: String? = null,
                var labelId: String? = null,
                var comLabelName: String? = null,
                var labelCode: String? = null,
                var sensorProtocalType: String? = null,
                var sensorProtocalTypeStr: String? = null,
                var mapShowType: String? = null,
                var mapShowTypeStr: String? = null,
                var providerId: String? = null,
                var providerName: String? = null,
                var isVedio: String? = null,
                var offlineTime: String? = null,
                var isWarn: String? = null,
                var maxLogCount: String? = null,
                var attrsJson: String? = null,
                var mainIcon: String? = null,
                var normalIcon: String? = null,
                var warningIcon: String? = null,
                var fixingIcon: String? = null,
                var offLineIcon: String? = null,
                var remark: String? = null,
                var deviceSeriSeq: String? = null,
                var smsOpen: String? = null,
                var vmsOpen: String? = null,
                var createDate: String? = null,
                var createUser: String? = null,
                var updateUser: String? = null,
                var mainIconUrl: String? = null,
                var normalIconUrl: String? = null,
                var warningIconUrl: String? = null,
                var fixingIconUrl: String? = null,
                var offLineIconUrl: String? = null,
                var statusCode: String? = null,
                var deviceTypeCode: String? = null,
                var dataType: String? = null,
                var dataTypeStr: String? = null,
                var dataCompany: String? = null,
                var dataCompanyStr: String? = null,
                var status: String? = null,
                var statusStr: String? = null
        )
    }

    /**
     * Links a device type to the configuration file assigned to it.
     */
    class DevModCon(
            var deviceType: Opt.DevModOpts1.DeviceType? = null,
            var config: Data? = null
    ) {
        class Data(
                var id: String? = null,
                var configFileId: String? = null,
                var configFileName: String? = null
        )
    }

    /**
     * 远程控制
     */
    class Cmd(
            var attrsJson: String? = null,
            var model: Data? = null
    ) {

        /**
         * 指令属性
         */
        val attrs: List<Cell.Cmd2.Attr>?
            get() {
                // Decoded again from attrsJson on every read.
                return try {
                    Gson().fromJson<List<Cell.Cmd2.Attr>>(attrsJson, object : TypeToken<List<Cell.Cmd2.Attr>>() {
                    }.type)
                } catch (e: Exception) {
                    // Failures give an empty list here, whereas DevGrp.devices gives null, so
                    // callers of the two need different empty checks.
                    emptyList()
                }

            }

        /**
         * Describes a command model. isOn maps its status code to a boolean.
         */
        class Data(
                var id: String? = null,
                var name: String? = null,
                var code: String? = null,
                var status: String? = null,
                var remarks: String? = null
        ) {


            //0：启用,1：禁用
            val isOn: Boolean
                get() = "0" == status
        }
    }

    /**
     * 设备元素
     */
    class Element2(
            var image: String? = null,
            var old: Data? = null
    ) {
        /**
         * An element definition. Its isOn treats only the exact string "0" as enabled, so null or
         * "1" read as disabled.
         */
        class Data(
                var id: String? = null,
                var name: String? = null,
                var unit: String? = null,
                var typeId: String? = null,
                var typeName: String? = null,
                var dataType: String? = null,
                var dataTypeStr: String? = null,
                var armKey: String? = null,
                var status: String? = null,
                var remarks: String? = null,
                var image: String? = null,
                var imageUrl: String? = null
        ) {

            //0：启用,1：禁用
            val isOn: Boolean
                get() = "0" == status
        }
    }

    /**
     * 返回值
     */
    class Out {

        /**
         * 设备统计
         */
        class DeviceListQuantity(
                var offline: Int = 0,
                var total: Int = 0,
                var online: Int = 0,
                var companyOut: Data? = null
        ) {
            /**
             * Only the company's remarks are mapped. Any other company fields in the response are
             * ignored by Gson.
             */
            class Data(

                    var remarks: String? = null
            )
        }
    }
}
