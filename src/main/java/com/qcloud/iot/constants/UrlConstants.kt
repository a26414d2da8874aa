/*
 * Holds the relative request paths the app sends to its backend as compile-time string constants
 * in one object; nothing here makes a request, so callers pass these strings to whatever client
 * builds the call. Every value but one is URL_PREFIX joined to a module segment and an action.
 * Many monitoring modules repeat the same action set (overView, elementList, deviceWarnBing,
 * elementReportByDate, elementReportByMonth, elementReportByThirtyDays). A new module of that kind
 * is usually a copied group with only the module segment changed. Several constants under
 * different names resolve to the same string, so search by path as well as by name.
 */
package com.qcloud.iot.constants

/**
 * As a Kotlin object with const val members, every value is a compile-time constant inlined into
 * Kotlin call sites and exposed to Java as a static final field, so callers in other modules must
 * be recompiled to see a changed path.
 */
object UrlConstants {
    /**
     * The trailing slash is part of the prefix, so the segments appended to it must not start with
     * a slash; for example "app/" + "account/login" gives "app/account/login". Changing this value
     * moves every path below except OPT_REGION.
     */
    const val URL_PREFIX = "app/"

    const val LOGIN = URL_PREFIX + "account/login"
    const val LOGOUT = URL_PREFIX + "account/logout"
    /**
     * These four paths and SUBMIT_FORGET_PASSWORD sit under forgetPassword/, while
     * VERIFY_SMS_CODE, between them, sits under account/.
     */
    const val GET_USER_ACCOUNT_BY_MOBILE = URL_PREFIX + "forgetPassword/getMobileUser"
    const val GET_PIC_CODE_BY_VERIFY_MOBILE = URL_PREFIX + "forgetPassword/getCodePic"
    const val GET_CODE_BY_VERIFY_MOBILE = URL_PREFIX + "forgetPassword/sendForgetPassword"
    const val VERIFY_SMS_CODE = URL_PREFIX + "account/checkSmsCode"
    const val SUBMIT_FORGET_PASSWORD = URL_PREFIX + "forgetPassword/setPwd"
    /**
     * Resolves to account/authLogin, so the name and the path share no words; look up this
     * endpoint by its path.
     */
    const val CHANGE_COMPANY = URL_PREFIX + "account/authLogin"
    const val CHANGE_PASSWORD = URL_PREFIX + "account/updatePassWord"
    const val CHANGE_CHARGE_MAN = URL_PREFIX + "person/changeManager"

    const val CHECK_VERSION = URL_PREFIX + "appVersion/index"

    /**
     * LIST_DEVICE targets the paged getDevicesPage action, while LIST_MAP_DEVICE targets
     * getDevices on the same device/map/ module.
     */
    const val LIST_DEVICE = URL_PREFIX + "device/map/getDevicesPage"
    const val LIST_MAP_DEVICE = URL_PREFIX + "device/map/getDevices"
    const val GET_DEVICE_MODE = URL_PREFIX + "device/getDeviceType"
    const val GET_WORK_SCENE = URL_PREFIX + "person/getSence"
    const val GET_DEVICE_TYPE = URL_PREFIX + "device/getDeviceClassify"
    /**
     * GET_DEVICE_AREA uses person/getCommunitys, while GET_SCENE_AREA uses
     * digital/scene/getCommunitys; the two share an action name but not a module.
     */
    const val GET_DEVICE_AREA = URL_PREFIX + "person/getCommunitys"
    const val GET_CHARGE_MAN = URL_PREFIX + "person/managerList"
    const val ADD_DEVICE = URL_PREFIX + "person/add"
    const val UPDATE_DEVICE_INFO = URL_PREFIX + "person/update"
    const val UNBIND_DEVICE = URL_PREFIX + "person/release"
    const val GET_DEVICE_DETAIL = URL_PREFIX + "person/toEdit"
    const val GET_DEVICE_INFO = URL_PREFIX + "device/map/deviceDetail"
    const val GET_DEVICE_CLASSIFY_BY_SN = URL_PREFIX + "person/getDeviceBySn"
    /**
     * This is the only constant that does not begin with URL_PREFIX, so it resolves to
     * "console/community/selectItemsApp" and does not follow a change to the prefix.
     */
    const val OPT_REGION = "console/community/selectItemsApp"
    /**
     * LIST_KAKOU_DEVICE uses the person/ module, while the kakou/stat/ group below does not
     * include a showMountList action.
     */
    const val LIST_KAKOU_DEVICE = URL_PREFIX + "person/showMountList"
    const val GET_DEVICE_WEATHER = URL_PREFIX + "open/api/weather"
    const val LOAD_USER_INFO = URL_PREFIX + "account/getUserInfo"
    const val RESET_USER_INFO = URL_PREFIX + "account/changeUserInfo"
    const val EDIT_USER_HEAD = URL_PREFIX + "account/updatePhoto"
    const val GET_DATA_TEMPLATE = URL_PREFIX + "account/getTemplate"
    const val REFRESH_WORK_STATUS = URL_PREFIX + "person/changeWorkStatus"
    /**
     * Scene paths use digital/scene/<action> and rule paths insert rule/, so DELETE_SCENE is
     * "app/digital/scene/delete" and DELETE_SCENE_RULE is "app/digital/scene/rule/delete"; each
     * set pairs list, add, toEdit, update, delete and statusOnOff.
     */
    const val DELETE_SCENE = URL_PREFIX + "digital/scene/delete"
    const val EDIT_SCENE = URL_PREFIX + "digital/scene/update"
    const val CHANGE_SCENE_STATUS = URL_PREFIX + "digital/scene/statusOnOff"
    const val SCENE_DETAIL = URL_PREFIX + "digital/scene/toEdit"
    const val ADD_SCENE = URL_PREFIX + "digital/scene/add"
    const val LIST_TEMPLATE_DEVICE = URL_PREFIX + "person/list"
    const val DELETE_SCENE_RULE = URL_PREFIX + "digital/scene/rule/delete"
    const val EDIT_SCENE_RULE = URL_PREFIX + "digital/scene/rule/update"
    const val CHANGE_SCENE_RULE_STATUS = URL_PREFIX + "digital/scene/rule/statusOnOff"
    const val SCENE_RULE_DETAIL = URL_PREFIX + "digital/scene/rule/toEdit"
    const val ADD_SCENE_RULE = URL_PREFIX + "digital/scene/rule/add"
    const val LIST_SCENE = URL_PREFIX + "digital/scene/list"
    const val LIST_SCENE_RULE = URL_PREFIX + "digital/scene/rule/list"
    const val LIST_SCENE_DEVICE_TYPE = URL_PREFIX + "digital/scene/rule/getDeviceTypes"
    const val LIST_SCENE_DEVICE = URL_PREFIX + "digital/scene/rule/getDevices"
    const val LIST_SCENE_DEVICE_CMD = URL_PREFIX + "digital/scene/rule/getDeviceCmdModel"
    const val LIST_SCENE_DEVICE_CMD_ATTR = URL_PREFIX + "digital/scene/rule/getCmdAttrs"
    const val LIST_SCENE_RULE_RECORD = URL_PREFIX + "digital/scene/rule/listRuleLog"
    const val GET_SCENE_AREA = URL_PREFIX + "digital/scene/getCommunitys"
    /**
     * The live-stream pair differs only in the last segment, openLive against stopLive, on
     * device/map/.
     */
    const val VIDEO_INPUT_STREAM_OPEN = URL_PREFIX + "device/map/openLive"
    const val VIDEO_INPUT_STREAM_CLOSE = URL_PREFIX + "device/map/stopLive"
    const val UPLOAD_FILE = URL_PREFIX + "file/add"

    //监测图表数据统计
    const val GET_WARNING_001 = URL_PREFIX + "xiaofangshuan1/stat/deviceWarnBing"
    /**
     * In each numbered series in this block the suffix picks the module: 001 is miraren1,
     * 002 is jaltavan, 003 is jinggai5 and 004 is shuijin. The same suffix means the same module in
     * all six series.
     */
    const val GET_WARNING_002 = URL_PREFIX + "jaltavan/stat/deviceWarnBing"
    const val GET_WARNING_003 = URL_PREFIX + "jinggai5/stat/deviceWarnBing"
    const val GET_WARNING_004 = URL_PREFIX + "shuijin/stat/deviceWarnBing"
    /**
     * In each numbered series from here, 001 paths use xiaofangshuan1, 002 jaltavan, 003 jinggai5
     * and 004 shuijin. The 004 values equal the SHUI_JIN group; for example, GET_DEVICE_004 and
     * GET_SHUI_JIN_DEVICE are both "app/shuijin/stat/overView".
     */
    const val GET_DEVICE_001 = URL_PREFIX + "xiaofangshuan1/stat/overView"
    const val GET_DEVICE_002 = URL_PREFIX + "jaltavan/stat/overView"
    const val GET_DEVICE_003 = URL_PREFIX + "jinggai5/stat/overView"
    const val GET_DEVICE_004 = URL_PREFIX + "shuijin/stat/overView"
    const val GET_ELEMENT_001 = URL_PREFIX + "xiaofangshuan1/stat/elementList"
    const val GET_ELEMENT_002 = URL_PREFIX + "jaltavan/stat/elementList"
    const val GET_ELEMENT_003 = URL_PREFIX + "jinggai5/stat/elementList"
    const val GET_ELEMENT_004 = URL_PREFIX + "shuijin/stat/elementList"
    const val GET_CHART_DATA_FOR_DAY_001 = URL_PREFIX + "xiaofangshuan1/stat/elementReportByDate"
    const val GET_CHART_DATA_FOR_DAY_002 = URL_PREFIX + "jaltavan/stat/elementReportByDate"
    const val GET_CHART_DATA_FOR_DAY_003 = URL_PREFIX + "jinggai5/stat/elementReportByDate"
    const val GET_CHART_DATA_FOR_DAY_004 = URL_PREFIX + "shuijin/stat/elementReportByDate"
    const val GET_CHART_DATA_FOR_MONTH_001 = URL_PREFIX + "xiaofangshuan1/stat/elementReportByMonth"
    const val GET_CHART_DATA_FOR_MONTH_002 = URL_PREFIX + "jaltavan/stat/elementReportByMonth"
    const val GET_CHART_DATA_FOR_MONTH_003 = URL_PREFIX + "jinggai5/stat/elementReportByMonth"
    const val GET_CHART_DATA_FOR_MONTH_004 = URL_PREFIX + "shuijin/stat/elementReportByMonth"
    /**
     * RECENT maps to elementReportByThirtyDays, the same action that the later groups name DAY_30.
     */
    const val GET_CHART_DATA_FOR_RECENT_001 = URL_PREFIX + "xiaofangshuan1/stat/elementReportByThirtyDays"
    const val GET_CHART_DATA_FOR_RECENT_002 = URL_PREFIX + "jaltavan/stat/elementReportByThirtyDays"
    const val GET_CHART_DATA_FOR_RECENT_003 = URL_PREFIX + "jinggai5/stat/elementReportByThirtyDays"
    const val GET_CHART_DATA_FOR_RECENT_004 = URL_PREFIX + "shuijin/stat/elementReportByThirtyDays"
    //气象
    const val GET_QI_XIANG_DEVICE = URL_PREFIX + "qixiang/stat/overView"
    /**
     * Three weather groups use three modules, qixiang, qixiang2 and qixiangNew (SCENE021); equal
     * suffixes in two groups still reach different paths.
     */
    const val GET_QI_XIANG_ELEMENT = URL_PREFIX + "qixiang/stat/elementList"
    const val COUNT_OF_QI_XIANG_DAY = URL_PREFIX + "qixiang/stat/elementReportByDate"
    const val COUNT_OF_QI_XIANG_MONTH = URL_PREFIX + "qixiang/stat/elementReportByMonth"
    const val COUNT_OF_QI_XIANG_DAY_30 = URL_PREFIX + "qixiang/stat/elementReportByThirtyDays"
    //气象2
    const val GET_QI_XIANG2_DEVICE = URL_PREFIX + "qixiang2/stat/overView"
    const val GET_QI_XIANG2_ELEMENT = URL_PREFIX + "qixiang2/stat/elementList"
    const val COUNT_OF_QI_XIANG2_DAY = URL_PREFIX + "qixiang2/stat/elementReportByDate"
    const val COUNT_OF_QI_XIANG2_MONTH = URL_PREFIX + "qixiang2/stat/elementReportByMonth"
    const val COUNT_OF_QI_XIANG2_DAY_30 = URL_PREFIX + "qixiang2/stat/elementReportByThirtyDays"



    /**
     * These four use management/data/; COUNT_DATA_OF_FAN ends in deviceWarnBing, the action that
     * module groups elsewhere call WARNING, ANALYSIS or PRE_ALARM.
     */
    const val COUNT_DATA_OF_DAY = URL_PREFIX + "management/data/showWarningStatToday"
    const val COUNT_DATA_OF_WEEK = URL_PREFIX + "management/data/showWarningStatThisWeek"
    const val COUNT_DATA_OF_MONTH = URL_PREFIX + "management/data/showWarningStatThisMonth"
    const val COUNT_DATA_OF_FAN = URL_PREFIX + "management/data/deviceWarnBing"

    //地图设备图标数据
    const val COUNT_OF_DEVICE = URL_PREFIX + "device/map/getStatusCount"

    //卡口预警
    const val GET_KA_KOU_DEVICE = URL_PREFIX + "kakou/stat/overView"
    /**
     * Besides the shared action set, kakou has showPlateList (GET_CAR_NO) and highLevelWarnBing
     * (GET_KA_KOU_AREA_ANALYSIS).
     */
    const val GET_KA_KOU_ELEMENT = URL_PREFIX + "kakou/stat/elementList"
    const val GET_KA_KOU_ANALYSIS = URL_PREFIX + "kakou/stat/deviceWarnBing"
    const val GET_CAR_NO = URL_PREFIX + "kakou/stat/showPlateList"
    const val GET_KA_KOU_AREA_ANALYSIS = URL_PREFIX + "kakou/stat/highLevelWarnBing"
    const val COUNT_OF_KA_KOU_DAY = URL_PREFIX + "kakou/stat/elementReportByDate"
    const val COUNT_OF_KA_KOU_MONTH = URL_PREFIX + "kakou/stat/elementReportByMonth"
    const val COUNT_OF_KA_KOU_DAY_30 = URL_PREFIX + "kakou/stat/elementReportByThirtyDays"

    //井盖远程监控
    const val GET_JING_GAI_DEVICE = URL_PREFIX + "jinggai/stat/overView"
    /**
     * This group uses the module jinggai, while GET_WARNING_003 and the other 003 constants use
     * jinggai5, so the two groups reach different paths.
     */
    const val GET_JING_GAI_ELEMENT = URL_PREFIX + "jinggai/stat/elementList"
    const val GET_JING_GAI_ANALYSIS = URL_PREFIX + "jinggai/stat/deviceWarnBing"
    const val COUNT_OF_JING_GAI_DAY = URL_PREFIX + "jinggai/stat/elementReportByDate"
    const val COUNT_OF_JING_GAI_MONTH = URL_PREFIX + "jinggai/stat/elementReportByMonth"
    const val COUNT_OF_JING_GAI_DAY_30 = URL_PREFIX + "jinggai/stat/elementReportByThirtyDays"

    //闸门监测
    const val GET_MEN_CI_DEVICE = URL_PREFIX + "menci/stat/overView"
    const val GET_MEN_CI_ELEMENT = URL_PREFIX + "menci/stat/elementList"
    const val GET_MEN_CI_ANALYSIS = URL_PREFIX + "menci/stat/deviceWarnBing"
    const val COUNT_OF_MEN_CI_DAY = URL_PREFIX + "menci/stat/elementReportByDate"
    const val COUNT_OF_MEN_CI_MONTH = URL_PREFIX + "menci/stat/elementReportByMonth"
    const val COUNT_OF_MEN_CI_DAY_30 = URL_PREFIX + "menci/stat/elementReportByThirtyDays"

    /**
     * Both camera paths sit under shuijin2, a module separate from shuijin used by the SHUI_JIN
     * group and the 004 series.
     */
    const val SJLD_CAMERA_LIST = URL_PREFIX + "shuijin2/stat/getCameraList"
    const val SJLD_CAMERA_THN_LIST = URL_PREFIX + "shuijin2/stat/getCameraImages"


    //水质监测
    const val GET_SHUI_ZHI_DEVICE = URL_PREFIX + "shuizhi/stat/overView"
    /**
     * Water quality has two water-level actions, waterLevelStatByDay here and
     * waterLevelStatThisYear in GET_SHUI_ZHI_CYCLE_OF_YEAR below, alongside the shared action set.
     */
    const val GET_SHUI_ZHI_CYCLE = URL_PREFIX + "shuizhi/stat/waterLevelStatByDay"
    const val GET_SHUI_ZHI_PRE_ALARM = URL_PREFIX + "shuizhi/stat/deviceWarnBing"
    const val GET_SHUI_ZHI_ELEMENT = URL_PREFIX + "shuizhi/stat/elementList"
    const val COUNT_OF_SHUI_ZHI_DAY = URL_PREFIX + "shuizhi/stat/elementReportByDate"
    const val COUNT_OF_SHUI_ZHI_MONTH = URL_PREFIX + "shuizhi/stat/elementReportByMonth"
    const val COUNT_OF_SHUI_ZHI_DAY_30 = URL_PREFIX + "shuizhi/stat/elementReportByThirtyDays"
    //全年监控
    const val GET_SHUI_ZHI_CYCLE_OF_YEAR = URL_PREFIX + "shuizhi/stat/waterLevelStatThisYear"


    //水浸监测
    const val GET_SHUI_JIN_DEVICE = URL_PREFIX + "shuijin/stat/overView"
    /**
     * Each of these six values equals a 004 constant above, for example GET_SHUI_JIN_PRE_ALARM and
     * GET_WARNING_004; a path change has to be made in both places to keep them equal.
     */
    const val GET_SHUI_JIN_PRE_ALARM = URL_PREFIX + "shuijin/stat/deviceWarnBing"
    const val GET_SHUI_JIN_ELEMENT = URL_PREFIX + "shuijin/stat/elementList"
    const val COUNT_OF_SHUI_JIN_DAY = URL_PREFIX + "shuijin/stat/elementReportByDate"
    const val COUNT_OF_SHUI_JIN_MONTH = URL_PREFIX + "shuijin/stat/elementReportByMonth"
    const val COUNT_OF_SHUI_JIN_DAY_30 = URL_PREFIX + "shuijin/stat/elementReportByThirtyDays"

    //雨水监测
    const val GET_YU_YE_DEVICE = URL_PREFIX + "shuizhiyuye/stat/overView"
    /**
     * The YU_YE names map to the module shuizhiyuye, not to a segment spelled like the name.
     */
    const val GET_YU_YE_PRE_ALARM = URL_PREFIX + "shuizhiyuye/stat/deviceWarnBing"
    const val GET_YU_YE_ELEMENT = URL_PREFIX + "shuizhiyuye/stat/elementList"
    const val COUNT_OF_YU_YE_DAY = URL_PREFIX + "shuizhiyuye/stat/elementReportByDate"
    const val COUNT_OF_YU_YE_MONTH = URL_PREFIX + "shuizhiyuye/stat/elementReportByMonth"
    const val COUNT_OF_YU_YE_DAY_30 = URL_PREFIX + "shuizhiyuye/stat/elementReportByThirtyDays"

    //降雨量监测
    const val GET_YU_LIANG_DEVICE = URL_PREFIX + "jiangyu/stat/overView"
    /**
     * Unlike the other stat groups, jiangyu has hourly and weekly reports (elementReportByHour,
     * elementReportByWeek) and no elementReportByThirtyDays constant.
     */
    const val GET_YU_LIANG_ELEMENT = URL_PREFIX + "jiangyu/stat/elementList"
    const val GET_YU_LIANG_ANALYSIS = URL_PREFIX + "jiangyu/stat/deviceWarnBing"
    const val COUNT_OF_YU_LIANG_HOUR = URL_PREFIX + "jiangyu/stat/elementReportByHour"
    const val COUNT_OF_YU_LIANG_DAY = URL_PREFIX + "jiangyu/stat/elementReportByDate"
    const val COUNT_OF_YU_LIANG_WEEK = URL_PREFIX + "jiangyu/stat/elementReportByWeek"
    const val COUNT_OF_YU_LIANG_MONTH = URL_PREFIX + "jiangyu/stat/elementReportByMonth"

    //位移监测
    const val GET_GPS_DEVICE = URL_PREFIX + "gps/stat/overView"
    /**
     * The gps, turang and guanwang groups follow the standard six-action pattern; only the module
     * segment differs.
     */
    const val GET_GPS_ELEMENT = URL_PREFIX + "gps/stat/elementList"
    const val GET_GPS_ANALYSIS = URL_PREFIX + "gps/stat/deviceWarnBing"
    const val COUNT_OF_GPS_DAY = URL_PREFIX + "gps/stat/elementReportByDate"
    const val COUNT_OF_GPS_MONTH = URL_PREFIX + "gps/stat/elementReportByMonth"
    const val COUNT_OF_GPS_DAY_30 = URL_PREFIX + "gps/stat/elementReportByThirtyDays"

    //土壤墒情
    const val GET_TU_RANG_DEVICE = URL_PREFIX + "turang/stat/overView"
    const val GET_TU_RANG_ELEMENT = URL_PREFIX + "turang/stat/elementList"
    const val GET_TU_RANG_ANALYSIS = URL_PREFIX + "turang/stat/deviceWarnBing"
    const val COUNT_OF_TU_RANG_DAY = URL_PREFIX + "turang/stat/elementReportByDate"
    const val COUNT_OF_TU_RANG_MONTH = URL_PREFIX + "turang/stat/elementReportByMonth"
    const val COUNT_OF_TU_RANG_DAY_30 = URL_PREFIX + "turang/stat/elementReportByThirtyDays"

    //管网监测
    const val GET_GUAN_WANG_DEVICE = URL_PREFIX + "guanwang/stat/overView"
    const val GET_GUAN_WANG_ELEMENT = URL_PREFIX + "guanwang/stat/elementList"
    const val GET_GUAN_WANG_PRE_ALARM = URL_PREFIX + "guanwang/stat/deviceWarnBing"
    const val COUNT_OF_GUAN_WANG_DAY = URL_PREFIX + "guanwang/stat/elementReportByDate"
    const val COUNT_OF_GUAN_WANG_MONTH = URL_PREFIX + "guanwang/stat/elementReportByMonth"
    const val COUNT_OF_GUAN_WANG_DAY_30 = URL_PREFIX + "guanwang/stat/elementReportByThirtyDays"

    //业务巡检
    const val LIST_BUSINESS_RECORD = URL_PREFIX + "personWarnHandle/getWarnHandleList"
    /**
     * Business inspection uses personWarnHandle/ and maintenance uses fixingHandle/. Both save
     * constants end in onekeyHandleWarn, so SAVE_BUSINESS_ALARM and SAVE_MAINTAIN_ALARM differ
     * only by module.
     */
    const val LIST_ON_TIME_ALARM = URL_PREFIX + "personWarnHandle/getRealWarn"
    const val GET_DEVICE_IN_BUSINESS = URL_PREFIX + "personWarnHandle/toWarnHandleWinOnekey"
    const val DETAIL_OF_BUSINESS_RECORD = URL_PREFIX + "personWarnHandle/getHandleWarnDetail"
    const val SAVE_BUSINESS_ALARM = URL_PREFIX + "personWarnHandle/onekeyHandleWarn"

    //运营维护
    const val LIST_MAINTAIN_RECORD = URL_PREFIX + "fixingHandle/getFixingHandleList"
    const val GET_DEVICE_IN_MAINTAIN = URL_PREFIX + "fixingHandle/toFixingHandleWinOnekey"
    const val DETAIL_OF_MAINTAIN_RECORD = URL_PREFIX + "fixingHandle/getFixingWarnDetail"
    const val SAVE_MAINTAIN_ALARM = URL_PREFIX + "fixingHandle/onekeyHandleWarn"
    /**
     * Despite the name, the path is fixingHandle/onekeyHandleWarnByApp, the by-app variant of the
     * maintenance save action.
     */
    const val START_MONITOR = URL_PREFIX + "fixingHandle/onekeyHandleWarnByApp"

    //人脸识别
    const val DEV_005_API_1 = URL_PREFIX + "brilaro/stat/showMountList"
    /**
     * The numbers follow declaration order, not action. API_3_1, API_3_2 and API_3_3 are the
     * month, date and thirty-day reports, in that order.
     */
    const val DEV_005_API_2 = URL_PREFIX + "brilaro/stat/elementList"
    const val DEV_005_API_3_1 = URL_PREFIX + "brilaro/stat/elementReportByMonth"
    const val DEV_005_API_3_2 = URL_PREFIX + "brilaro/stat/elementReportByDate"
    const val DEV_005_API_3_3 = URL_PREFIX + "brilaro/stat/elementReportByThirtyDays"
    const val DEV_005_API_4 = URL_PREFIX + "brilaro/stat/overView"
    const val DEV_005_API_5 = URL_PREFIX + "brilaro/stat/deviceWarnBing"
    const val DEV_005_API_6 = URL_PREFIX + "brilaro/stat/highLevelWarnBing"
    const val DEV_005_API_7 = URL_PREFIX + "brilaro/stat/rllLine"
    const val DEV_005_API_8 = URL_PREFIX + "brilaro/stat/getRealWarnPc"
    const val DEV_005_API_9 = URL_PREFIX + "brilaro/stat/getDeviceMapNodes"

    //走私偷渡
    const val DEV_006_API_1 = URL_PREFIX + "zousitoudu/stat/showMountList"
    /**
     * Numbering here does not line up with DEV_005: DEV_006_API_4 is deviceWarnBing, while
     * DEV_005_API_4 is overView, and zousitoudu has no overView or rllLine constant.
     */
    const val DEV_006_API_2 = URL_PREFIX + "zousitoudu/stat/elementList"
    const val DEV_006_API_3_1 = URL_PREFIX + "zousitoudu/stat/elementReportByMonth"
    const val DEV_006_API_3_2 = URL_PREFIX + "zousitoudu/stat/elementReportByDate"
    const val DEV_006_API_3_3 = URL_PREFIX + "zousitoudu/stat/elementReportByThirtyDays"
    const val DEV_006_API_4 = URL_PREFIX + "zousitoudu/stat/deviceWarnBing"
    const val DEV_006_API_5 = URL_PREFIX + "zousitoudu/stat/highLevelWarnBing"
    const val DEV_006_API_6 = URL_PREFIX + "zousitoudu/stat/getRealWarnPc"
    const val DEV_006_API_7 = URL_PREFIX + "zousitoudu/stat/getDeviceMapNodes"
    // 气象(SCENE021)
    const val SCENE021_API1 = URL_PREFIX + "qixiangNew/stat/elementList"
    /**
     * SCENE021 numbers run elementList, month, date, thirty days, then overView, so API5 rather
     * than API1 is the overview request.
     */
    const val SCENE021_API2 = URL_PREFIX + "qixiangNew/stat/elementReportByMonth"
    const val SCENE021_API3 = URL_PREFIX + "qixiangNew/stat/elementReportByDate"
    const val SCENE021_API4 = URL_PREFIX + "qixiangNew/stat/elementReportByThirtyDays"
    const val SCENE021_API5 = URL_PREFIX + "qixiangNew/stat/overView"

    /**
     * The warning list uses personWarn/, which is a separate module from the personWarnHandle/
     * paths in the business group.
     */
    const val LIST_DEVICE_LOGS = URL_PREFIX + "personWarn/getWarnList"
    /**
     * The push-type path uses the user/ module, while the other profile paths (LOAD_USER_INFO,
     * RESET_USER_INFO, EDIT_USER_HEAD) sit under account/.
     */
    const val SET_PUSH_TYPE = URL_PREFIX + "user/updatePushType"
}
