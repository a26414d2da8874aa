/*
 * Holds a device's scene configuration in the form Gson maps it: each annotated field binds to the
 * JSON key named in its SerializedName, and the nested Base carries the basic settings. Param and
 * Base have no-argument constructors, so Gson starts from the initial values shown and overwrites
 * only the keys present in the JSON. A missing key therefore keeps its default, so rlsbmx stays
 * 85. Fields without an annotation, such as the sc group, are keyed by their own field names under
 * Gson's default naming.
 */
package com.qc.iot.scene.configuration.biz.n008

import com.google.gson.annotations.SerializedName
import com.qc.iot.scene.configuration.entity.BusinessConfig

/**
 * Extends BusinessConfig, so the fields declared there are serialized together with these. All
 * top-level keys here share the jiankangma2 prefix.
 */
class Param : BusinessConfig() {
    @SerializedName("jiankangma2Direction")
    var direction: String? = null

    @SerializedName("jiankangma2Changsuo")
    var region: String? = null

    @SerializedName("jiankangma2ChangsuoId")
    var yssPlaceKey: String? = null

    // 基础配置
    @SerializedName("jiankangma2BaseConfig")
    var base: Base = Base()

    /**
     * Declared as a nested class rather than an inner one, so Gson can create it without a Param
     * instance.
     */
    class Base {
        @SerializedName("TempratureEnable")
        var twjc: Int = 1

        @SerializedName("DBFaceLimit")
        var rlsbmx: Int = 85

        @SerializedName("IDCardLimit")
        var sfzyzmx: Int = 45

        @SerializedName("TempFaceW")
        var cwjlmx: Int = 120

        @SerializedName("Volume")
        var yldx: Int = 90

        @SerializedName("WhiteInterval")
        var bmdtbsjjg: Int = 2

        @SerializedName("VerifyMode")
        var kmms: Int = 55

        @SerializedName("VerifyResetTime")
        var hyjgymtlsj: Int = 2

        @SerializedName("LedBrightness")
        var bgdld: Int = 50

        @SerializedName("LedDisAfterSec")
        var pmwrxmsj: Int = 30

        @SerializedName("LcdBLDisAfterSec")
        var pmwrxmsj2: Int = 30

        // City and province are each stored as a separate code and name pair, and nothing here
        // checks that the code and name match.
        @SerializedName("CityCode")
        var cityKey: String? = null

        @SerializedName("CityName")
        var cityValue: String? = null

        @SerializedName("ProvinceCode")
        var provinceKey: String? = null

        @SerializedName("ProvinceName")
        var provinceValue: String? = null

        @SerializedName("organizationId")
        var zzKey: String? = null

        var scCityCode: String = "440404"
        // Unlike the other sc fields, this one starts as null rather than an empty list, so
        // readers must handle null.
        var scRiskyCity: List<String>? = null // 高风险城市代码
        var scAllowListCollect: Int = 0 // 白名单采集
        var scAllowListSyncInterval: Int = 2 // 白名单同步间隔
        var scPassMode: Int = 2 // 开门方式
        var scWorkMode: Int = 1 // 工作模式
        var scFactoryReset: Int = 0 // 恢复出厂设置

        // 公司
        @SerializedName("CompanyName")
        var deviceName: String? = null

        // 地址
        @SerializedName("PlaceCode")
        var regionKey: String? = null

        @SerializedName("PlaceName")
        var regionValue: String? = null

        @SerializedName("YKCodeLimit")
        var ykmcssx: Int = 0

        // 隐藏疫苗接种信息
        @SerializedName("IsHideVaccNum")
        var ymzc: Int = 0

        // 拍照上传开关
        @SerializedName("PushSnapPhoto")
        var zpsctp: Int = 0

        // 推送全部人员
        @SerializedName("PushAllPersons")
        var syncDevWhiteList: Int = 0

        // 核酸证明时效
        @SerializedName("NucleicLimit")
        var hssx: Int = 0

        // 取消提示音
        @SerializedName("CancelHintSound")
        var tsy: Int = 0

        @SerializedName("MaskPass")
        var wdkzyxtx: Int = 0

        // 录脸提示
        @SerializedName("RecordingFaceTip")
        var rlblts: String? = null

        // 全部恢复出厂设置
        @SerializedName("FactoryResetAll")
        var restoreFactorySettings1: Int = 0

        // 自定义恢复出厂设置
        @SerializedName("FactoryResetCustom")
        var restoreFactorySettings2: Int = 0

        //是否打开录脸界面
        @SerializedName("IsRecordingFace")
        var bmdzdbl: Int = 1

        // 工作模式
        @SerializedName("WorkMode")
        var gzms: Int = 1

        // 提示模式
        @SerializedName("HintMode")
        var zjyybb: Int = 1

        // 是否开启口罩检测
        @SerializedName("MaskEnable")
        var kzjc: Int = 1

        // Without SerializedName, this is read and written under the key scHsLimit, and it
        // defaults to 1.
        var scHsLimit: Int = 1

        // 超时时间
        var scYmkTimeout: Int = 10

        // 是否开启声音提示
        @SerializedName("IsAddSound")
        var bmdzjyybb: Int = 1
    }
}
