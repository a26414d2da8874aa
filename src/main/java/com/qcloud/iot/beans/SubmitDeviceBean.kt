/*
 * Mutable holder for the parameters of adding or changing a device. No field is nullable, so each
 * one starts from a default and keeps it unless overwritten: strings start empty and coordinates
 * start at 0.0.
 */
package com.qcloud.iot.beans

/**
 * 添加或者修改设备参数
 */
class SubmitDeviceBean {
    var id: String = ""
    var deviceId: String = ""
    var deviceSn: String = ""
    var name: String = ""
    var deviceClassifyId: String = ""
    var deviceTypeId: String = ""
    /**
     * Starts at 1, as do telephoneNoticeStatus and smsNoticeStatus, while delayNotify and
     * delayNotifyTime start at 0.
     */
    var workStatus: Int = 1
    var chargPerson: String = ""
    var communityId: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var address: String = ""
    var installImage: String = ""

    var sceneCode: String = ""
    var sceneConfig: String = ""
    var telephoneNoticeStatus: Int = 1
    var smsNoticeStatus: Int = 1
    var noticeStartTime: String = ""
    var noticeEndTime: String = ""
    var delayNotify: Int = 0
    var delayNotifyTime: Int = 0
    var urgencyPerson: String = ""

    /**
     * Prints every property except id, with strings quoted and numbers bare, so two beans that
     * differ only in id print the same.
     */
    override fun toString(): String {
        return "SubmitDeviceBean(deviceId='$deviceId', deviceSn='$deviceSn', name='$name', deviceClassifyId='$deviceClassifyId', deviceTypeId='$deviceTypeId', workStatus=$workStatus, chargPerson='$chargPerson', communityId='$communityId', longitude=$longitude, latitude=$latitude, address='$address', installImage='$installImage', sceneCode='$sceneCode', sceneConfig='$sceneConfig', telephoneNoticeStatus=$telephoneNoticeStatus, smsNoticeStatus=$smsNoticeStatus, noticeStartTime='$noticeStartTime', noticeEndTime='$noticeEndTime', delayNotify=$delayNotify, delayNotifyTime=$delayNotifyTime, urgencyPerson='$urgencyPerson')"
    }


}
