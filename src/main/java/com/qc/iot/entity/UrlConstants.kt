/*
 * Collects the relative endpoint paths of the server API as compile-time constants. Almost all of
 * them are built as URL_PREFIX plus a path, so one change to the prefix moves them all. Because
 * they are const val, the concatenation is folded at compile time, and callers must be recompiled
 * to pick up a change. OPT_REGION, the region list path, has no prefix and resolves to
 * "console/community/selectItemsApp" as written.
 */
package com.qc.iot.entity

object UrlConstants {
    /**
     * URL PREFIX
     */
    const val URL_PREFIX = "app/"

    /**
     * 其他信息
     */
    const val GET_DATA_TEMPLATE = URL_PREFIX + "account/getTemplate"
    /**
     * Every path after the prefix has no leading slash, so the prefix's trailing slash is what
     * joins them, e.g. LOGIN becomes "app/account/login".
     */
    const val SET_PUSH_TYPE = URL_PREFIX + "user/updatePushType"

    /**
     * 登录相关
     */
    const val LOGIN = URL_PREFIX + "account/login"
    const val LOGOUT = URL_PREFIX + "account/logout"
    /**
     * Points at account/authLogin, so switching company goes through the login controller.
     */
    const val CHANGE_COMPANY = URL_PREFIX + "account/authLogin"
    const val LOAD_USER_INFO = URL_PREFIX + "account/getUserInfo"
    const val RESET_USER_INFO = URL_PREFIX + "account/changeUserInfo"

    /**
     * 修改密码 ->忘記密碼相关
     */
    const val CHANGE_PASSWORD = URL_PREFIX + "account/updatePassWord"
    const val GET_PIC_CODE_BY_VERIFY_MOBILE = URL_PREFIX + "forgetPassword/getCodePic"
    const val GET_USER_ACCOUNT_BY_MOBILE = URL_PREFIX + "forgetPassword/getMobileUser"
    const val GET_CODE_BY_VERIFY_MOBILE = URL_PREFIX + "forgetPassword/sendForgetPassword"
    /**
     * Unlike its neighbours, this check lives under account/ and not forgetPassword/.
     */
    const val VERIFY_SMS_CODE = URL_PREFIX + "account/checkSmsCode"
    const val SUBMIT_FORGET_PASSWORD = URL_PREFIX + "forgetPassword/setPwd"

    /**
     * 工作人员 -负责人相关
     */
    const val REFRESH_WORK_STATUS = URL_PREFIX + "person/changeWorkStatus"
    const val CHANGE_CHARGE_MAN = URL_PREFIX + "person/changeManager"
    const val GET_CHARGE_MAN = URL_PREFIX + "person/managerList"
    const val EDIT_USER_HEAD = URL_PREFIX + "account/updatePhoto"

    /**
     * 地图页相关
     */
    const val GET_DEVICE_WEATHER = URL_PREFIX + "open/api/weather"
    /**
     * The device add, edit and update paths here sit under person/, e.g. ADD_DEVICE resolves to
     * "app/person/add".
     */
    const val ADD_DEVICE = URL_PREFIX + "person/add"
    const val GET_DEVICE_DETAIL = URL_PREFIX + "person/toEdit"
    const val GET_DEVICE_AREA = URL_PREFIX + "person/getCommunitys"
    /**
     * Resolves to "app/person/getDeviceBySn"; the lookup key is the SN.
     */
    const val GET_DEVICE_CLASSIFY_BY_SN = URL_PREFIX + "person/getDeviceBySn"
    const val GET_DEVICE_INFO = URL_PREFIX + "device/map/deviceDetail"
    const val GET_WORK_SCENE = URL_PREFIX + "person/getSence"
    const val UPDATE_DEVICE_INFO = URL_PREFIX + "person/update"
    const val UNBIND_DEVICE = URL_PREFIX + "person/release"
    /**
     * The two one-key window paths share a suffix but differ by controller: personWarnHandle for
     * business and fixingHandle for maintenance.
     */
    const val GET_DEVICE_IN_BUSINESS = URL_PREFIX + "personWarnHandle/toWarnHandleWinOnekey"
    const val GET_DEVICE_IN_MAINTAIN = URL_PREFIX + "fixingHandle/toFixingHandleWinOnekey"

    /**
     * Names and paths cross here: GET_DEVICE_MODE points to getDeviceType, while GET_DEVICE_TYPE
     * points to getDeviceClassify.
     */
    const val GET_DEVICE_MODE = URL_PREFIX + "device/getDeviceType"
    const val GET_DEVICE_TYPE = URL_PREFIX + "device/getDeviceClassify"

    /**
     * 实时告警
     */
    const val LIST_ON_TIME_ALARM = URL_PREFIX + "personWarnHandle/getRealWarn" // 告警记录
    /**
     * This one-key monitor call goes to the fixingHandle controller, the same one the maintenance
     * endpoints use.
     */
    const val START_MONITOR = URL_PREFIX + "fixingHandle/onekeyHandleWarnByApp" //一键盯控

    /**
     * 业务中相关
     */ //业务处理记录
    const val LIST_BUSINESS_RECORD = URL_PREFIX + "personWarnHandle/getWarnHandleList"

    //业务处理记录详情
    const val DETAIL_OF_BUSINESS_RECORD = URL_PREFIX + "personWarnHandle/getHandleWarnDetail"

    /*
     * 业务处理提交
     */
    const val SAVE_BUSINESS_ALARM = URL_PREFIX + "personWarnHandle/onekeyHandleWarn"
    /**
     * 检修相关
     */
    //检修处理记录
    const val LIST_MAINTAIN_RECORD = URL_PREFIX + "fixingHandle/getFixingHandleList"
    //检修处理记录详情
    const val DETAIL_OF_MAINTAIN_RECORD = URL_PREFIX + "fixingHandle/getFixingWarnDetail"
    //检修处理提交的结果
    const val SAVE_MAINTAIN_ALARM = URL_PREFIX + "fixingHandle/onekeyHandleWarn"

    /**
     * 点位信息相关
     */
    //视频输入流控制
    const val VIDEO_INPUT_STREAM_OPEN = URL_PREFIX + "device/map/openLive"
    /**
     * Pairs with the open path above; both are under device/map.
     */
    const val VIDEO_INPUT_STREAM_CLOSE = URL_PREFIX + "device/map/stopLive"

    //检测版本更新
    const val CHECK_VERSION = URL_PREFIX + "appVersion/index"
    //获取设备日志列表
    const val LIST_DEVICE_LOGS = URL_PREFIX + "personWarn/getWarnList"
    //获取选择区域列表
    const val OPT_REGION = "console/community/selectItemsApp"
}
