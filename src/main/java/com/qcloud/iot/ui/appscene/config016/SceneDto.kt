/*
 * Gson data model for a scene: place identity, a device configuration block, a direction and a
 * device list, plus row types for persons and images. Annotated properties read and write the JSON
 * key named in @SerializedName; unannotated ones use the property name itself. Every property has
 * an initializer, so each class has a no-argument constructor. Gson builds from those defaults and
 * overwrites only keys present in the JSON.
 */
package com.qcloud.iot.ui.appscene.config016

import com.google.gson.annotations.SerializedName

class SceneDto {
    @SerializedName("jiankangma2Changsuo")
    var placeName: String? = null

    @SerializedName("jiankangma2ChangsuoId")
    var placeId: String? = null

    @SerializedName("jiankangma2BaseConfig")
    var baseConfig: BaseConfig? = null

    @SerializedName("jiankangma2Direction")
    var direction: String? = null

    /**
     * Unannotated, so the JSON key is "deviceList"; it stays null when the key is absent.
     */
    var deviceList: MutableList<DeviceItem>? = null

    /**
     * The numeric settings start at the listed defaults and keep them when the JSON omits the key.
     * The string settings stay null unless supplied.
     */
    class BaseConfig{
        @SerializedName("IsAddSound")
        var addSound = 1
        @SerializedName("IsHideVaccNum")
        var hideVaccNum = 0
        @SerializedName("HintMode")
        var hintMode = 1
        @SerializedName("NucleicLimit")
        var nucleicLimit = 0
        @SerializedName("YKCodeLimit")
        var ykCodeLimit = 0
        @SerializedName("WorkMode")
        var workMode  = 1
        @SerializedName("IsRecordingFace")
        var recordingFace = 1
        @SerializedName("FactoryResetAll")
        var factoryResetAll = 0
        @SerializedName("FactoryResetCustom")
        var factoryResetCustom = 0
        @SerializedName("MaskEnable")
        var maskEnable = 1
        @SerializedName("TempratureEnable")
        var tempratureEnable = 1
        @SerializedName("MaskPass")
        var maskPass = 0
        @SerializedName("DBFaceLimit")
        var dbFaceLimit = 85
        @SerializedName("IDCardLimit")
        var idCardLimit = 45
        @SerializedName("TempFaceW")
        var tempFaceW = 120
        @SerializedName("Volume")
        var volume = 90
        @SerializedName("PlaceCode")
        var placeCode: String? = null
        @SerializedName("WhiteInterval")
        var whiteInterval = 2
        @SerializedName("VerifyMode")
        var verifyMode = 55
        @SerializedName("VerifyResetTime")
        var verifyResetTime = 2

        @SerializedName("PlaceName")
        var placeName: String? = null
        @SerializedName("CityCode")
        var cityCode: String? = null
        @SerializedName("CityName")
        var cityName: String? = null
        @SerializedName("ProvinceCode")
        var provinceCode: String? = null
        @SerializedName("ProvinceName")
        var provinceName: String? = null
        @SerializedName("organizationId")
        var organizationId: String? = null
        @SerializedName("CancelHintSound")
        var cancelHintSound = 0
        @SerializedName("RecordingFaceTip")
        var recordingFaceTip: String? = null
        @SerializedName("PushSnapPhoto")
        var pushSnapPhoto = 0
        @SerializedName("PushAllPersons")
        var pushAllPersons = 0

        /**
         * The sc-prefixed fields carry no annotation, so their JSON keys match the property names
         * exactly.
         */
        var scAllowListCollect = 0
        var scFactoryReset = 0
        var scWorkMode = 1
        var scPassMode = 2
        var scHsLimit = 1
        var scYmkTimeout = 10
        /**
         * Unlike the nullable codes above, this has a non-null String default. It becomes null
         * only if the JSON sets it to null explicitly.
         */
        var scCityCode = "440404"
        var scAllowListSyncInterval = 2

        /**
         * Zeroed by ext/ParamExt's config016ResetConfigParma; unannotated, so the keys are the names.
         */
        var hideDevNum = 0
        var hideSceneNum = 0
        var hideAlarmNum = 0
    }

    /**
     * One device entry; selected lives alongside the two annotated identity fields.
     */
    class DeviceItem {
        @SerializedName("deviceSn")
        var deviceSn: String? = null
        @SerializedName("deviceName")
        var deviceName:String? = null
        /**
         * Unannotated, so it is serialized as "selected"; it is false until set.
         */
        var selected = false
    }

    /**
     * One person row, as rendered by ListAdapter2.
     */
    class PersonInfo{
        /**
         * Deprecated with an empty message, but still bound to the "customId" key.
         */
        @Deprecated("")
        @SerializedName("customId")
        var personId: String? = null
        @SerializedName("name")
        var personName: String? = null
        @SerializedName("idCard")
        var idCard: String? = null
        @SerializedName("picURI")
        var picUri: String? = null
        @SerializedName("belong")
        var belong: String? = null

        @SerializedName("time")
        var updateTime:String?=null

        //电话
        @SerializedName("phone")
        var phone: String? = null

        /**
         * Unannotated, so the key is "status". ListAdapter2 treats "1" as image level 0 and every
         * other value as level 1.
         */
        var status: String? = null
    }

    /**
     * Holds a single image address under the JSON key "url", null when absent.
     */
    class ImageUrl{
        var url:String?=null
    }
}
