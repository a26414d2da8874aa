/*
 * Collects the app's shared constants in one object: string keys, a page size, a directory path
 * and nested objects that each group the integer or string codes of one category. Each getName
 * function maps a code to a Chinese display label through a when expression, and unrecognised
 * codes fall through to a default label instead of failing. The same number means different things
 * in different objects, so callers must use the object that matches the field they read.
 */
package com.qcloud.iot.constants

object AppConstants {

    const val IS_AGREE_PRIVACY = "is_agree_privacy"

    const val LAST_LAT = "last_lat"
    const val LAST_LNG = "last_lng"

    const val LOGIN_TARGET = "login_target"

    const val USER_ACCOUNT: String = "user_account"
    const val USER_PERMISSION: String = "user_permission"
    const val USER_TYPE: String = "user_type"
    const val USER_NAME: String = "user_name"
    const val COMPANY_ID: String = "company_id"

    /**
     * This is a count, 20 items per page, not a key string like its neighbours.
     */
    const val PAGE_SIZE = 20
    const val TARGET_ID = "target_id"

    const val KEY_OF_ID: String = "key_of_id"
    const val KEY_OF_NAME: String = "key_of_name"

    const val KEY_OF_MOBILE: String = "key_of_mobile"
    const val KEY_OF_DEVICE: String = "key_of_device"
    const val KEY_OF_IS_WARN: String = "key_of_is_warn"
    const val KEY_OF_STATUS: String = "key_of_status"
    const val KEY_TEMPLATE: String = "TEMPLATE_ID"

    const val WATER_PICTURE_DIR = "/iot/waterPhoto"

    object UserType { // 0 公司，1 运维人员
        const val COMPANY = 0
        const val OPERATOR = 1
    }

    object TabMain {
        const val TAB_HOME = 0
        const val TAB_RECORD = 1
        const val TAB_ADD_DEVICE = 2
        const val TAB_DATA = 3
        const val TAB_MINE = 4
    }

    /**
     * Online is 0 here but 1 in DeviceWorkStatus, so a value read for one object cannot be checked
     * against the other's constants.
     */
    object DeviceStatus {
        const val ALL = -1
        const val ONLINE = 0
        const val OFFLINE = 1
    }

    object DeviceWorkStatus {
        const val ALL = -1
        const val ONLINE = 1   //在线
        const val OFFLINE = 2 //离线
        const val MAINTAIN = 3 //维护中
        const val ALARM = 4  //预警中

        /**
         * Any value outside 1 to 4, including ALL and for example 0, falls to the else branch and
         * gets the "all" label.
         */
        fun getName(status: Int): String {
            return when (status) {
                ONLINE -> "在线"
                OFFLINE -> "离线"
                MAINTAIN -> "维护"
                ALARM -> "预警"
                else -> "全部"
            }
        }
    }

    object HandleStatus {
        const val ALL = -1
        const val UN_HANDLE = 0
        const val HAS_HANDLE = 1

        /**
         * Only 0 and 1 get their own labels, and -1 or any other value, such as 2, gets the "all"
         * label.
         */
        fun getName(status: Int): String {
            return when (status) {
                UN_HANDLE -> "未处理"
                HAS_HANDLE -> "已处理"
                else -> "全部"
            }
        }
    }

    object EnableStatus { //0:启用，1:禁用，-1：全部
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1

        fun getName(status: Int): String {
            return when (status) {
                ENABLE -> "启用"
                DISABLE -> "禁用"
                else -> "全部"
            }
        }
    }

    object OpenCloseValue {
        const val OPEN = "open"
        const val CLOSE = "close"

        /**
         * Matching is exact and case-sensitive, so only "open" gives the open label while "Open"
         * or any other string gives the close label.
         */
        fun getName(key: String): String {
            return when (key) {
                OPEN -> "打开"
                else -> "关闭"
            }
        }
    }

    object HomeMode {
        const val MAP_MODE = 0
        const val LIST_MODE = 1
    }

    object WorkStatus {
        const val START = 1
        const val STOP = 2

        /**
         * Every status except STOP, including START and unknown values such as 0, gets the
         * start-monitoring label.
         */
        fun getName(status: Int): String {
            return when (status) {
                STOP -> "运维/暂停"
                else -> "启动监测"
            }
        }
    }

    //日志类型  0:设备日志，1:业务预警，2:设备预警，3:启动监测
    object LogsType {
        const val DEVICE_LOGS = 0
        const val BUSINESS_ALARM = 1 //业务预警
        const val DEVICE_ALARM = 2
        const val START_MONITOR = 3
    }

    /**
     * HOUR is 6 while the other codes run from 1 to 5, so the codes do not follow the order of the
     * time spans.
     */
    @Deprecated("use DateTimeType")
    object CountDataTime {
        const val HOUR = 6
        const val DAY = 1
        const val WEEK = 2
        const val MONTH = 3
        const val YEAR = 4
        const val DAY_30 = 5
    }

    object CountDataType {
        const val ALL = -1 //全部
        const val MAINTAIN = 0 //设备运维
        const val ALARM = 1 //设备预警
        const val BUSINESS = 2 //业务预警

        fun getName(status: Int): String {
            return when (status) {
                MAINTAIN -> "设备运维"
                ALARM -> "设备预警"
                BUSINESS -> "业务预警"
                else -> "全部"
            }
        }
    }

    /**
     * ALL is 1 here rather than the -1 used by the other objects, and the codes start at 1.
     */
    object NoticeRangeType {
        const val ALL = 1 //业务+运维
        const val ALARM = 2 //业务
        const val MAINTAIN = 3 //运维

        /**
         * Unknown types, for example 0 or -1, give an empty label rather than the "all" label that
         * the other getName functions return.
         */
        fun getName(type: Int): String {
            return when (type) {
                ALL -> "业务+运维"
                ALARM -> "业务"
                MAINTAIN -> "运维"
                else -> ""
            }
        }
    }

    object VerifyMobileType {
        const val FOR_FORGET_PASSWORD = 1
        const val FOR_CHANGE_PASSWORD = 2
        const val FOR_EDIT_USER_INFO = 3
    }

    object SceneIcon {
        const val SENGFANG_ICON = "senfang"
        const val SHUIJIN_ICON = "shuijin"
        const val SHUIZHI_ICON = "shuizhi"
        const val SHUIBENG_ICON = "shuibeng"
    }

    const val currAppType = 3
    const val CUSTOM_MAP_STYLE_ID = "YOUR_MAP_STYLE_ID"

    const val HF_USER_NAME = "YOUR_HF_USER_NAME"
    const val HF_KEY = "YOUR_HF_KEY"
}
