package com.qcloud.iot.beans

import com.qc.iot.entity.Contact

//设备属性
class DeviceFilesBean {
    var id: String? = null// 设备编号
    var deviceId: String? = null// 设备编号
    var deviceSn: String? = null// SN码
    var name: String? = null// string 设备名称

    var deviceClassifyId: String? = null//设备分类id
    var deviceClassifyName: String? = null// 设备分类名称
    var deviceTypeId: String? = null// 设备类型id
    var deviceTypeName: String? = null// 设备类型名称


    var workStatus: Int = 1//工作状态

    var chargPerson: String? = null//负责人
    var communityName: String? = null//所属小区名称

    /**
     * Coordinates default to 0.0 here, while DeviceBean and DeviceInfoBean default to a fixed
     * nonzero point.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0

    var address: String? = null
    var installImage: String? = null// 设备安装图(网络图片)
    var installImageId: String? = null//设备安装图id

    var sceneCode: String? = null//场景编号
    var sceneName: String? = null //场景名称

    var sceneConfig: String? = null
    /**
     * Both notice flags read 1 until a value is assigned.
     */
    var telephoneNoticeStatus: Int = 1//电话通知状态
    var smsNoticeStatus: Int = 1//短信通知通知状态
    var noticeStartTime: String? = null//提醒时间段开始
    var noticeEndTime: String? = null//提醒时间段结束

    var delayNotify: Int = 0//延迟报警

    var delayNotifyTime: Int = 0//延迟报警时间
    var sim: String? = null//流量卡号

    var urgencyPerson: List<Contact>? = null//紧急联系人


}
