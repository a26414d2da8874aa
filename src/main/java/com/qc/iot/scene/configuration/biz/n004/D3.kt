/*
 * Holds a flat set of device settings: twenty-three nullable Int fields and four nullable String
 * fields. Every field starts as null, so an unset value stays distinct from zero or an empty
 * string. Field names are used exactly as written.
 */
package com.qc.iot.scene.configuration.biz.n004

class D3 {
    var DefaltRecord: Int? = null
    var DefaltMaintainTime: Int? = null
    var DefaltDoorSet: Int? = null
    var DefaltSoundSet: Int? = null
    var DefaltNetPar: Int? = null
    var DefaltPerson: Int? = null
    var DefaltLog: Int? = null
    var DefaltCapture: Int? = null
    var DefaltSystemSettings: Int? = null
    var DefaltCenterPar: Int? = null
    var RecordUploadType: Int? = null
    var QRCode: Int? = null
    var IDCard: Int? = null
    var VerifyResetTime: Int? = null
    var SnapResetTime: Int? = null
    var FaceThreshold: Int? = null
    var IDCardThreshold: Int? = null
    var IsShowName: Int? = null
    var StrangerUploadType: Int? = null
    var VerifyMode: Int? = null
    var CompanyName: String? = null
    var Volume: Int? = null
    var VerifyTipContent: String? = null
    var UnregisterTipContent: String? = null
    var BlacklistTipContent: String? = null
    var OpendoorWay: Int? = null
    var Reboot: Int? = null
}
