/*
 * Shared preference and intent keys, the page size, and the integer codes for tabs, log types,
 * notice ranges, handling and work states. Two helpers turn codes into localized labels through a
 * Context.
 */
package com.qc.iot.entity

import android.content.Context
import com.qc.iot.R

object AppConstants {
    const val IS_AGREE_PRIVACY = "is_agree_privacy"
    const val USER_ACCOUNT = "user_account"

    const val TARGET_ID    = "target_id"
    const val LOGIN_TARGET = "login_target"

    const val KEY_OF_IS_WARN = "key_of_is_warn"
    const val KEY_OF_DEVICE  = "key_of_device"  // 设备信息

    const val PAGE_SIZE = 20
    const val currAppType = 3

    object LogsType {
        const val DEVICE_LOGS   = 0
        const val BUSINESS_ALARM = 1
        const val DEVICE_ALARM  = 2
        const val START_MONITOR = 3
    }

    object MainActTabIndex {
        const val HOME    = 0
        const val RECORD = 1
        const val SCENE  = 2
        const val DATA = 3
        const val MINE = 4
    }

    object NoticeRangeType {
        const val ALL      = 1
        const val ALARM = 2
        const val MAINTAIN   = 3

        /**
         * Maps a range code to its string resource; any code outside 1 to 3, such as 0, yields an
         * empty string instead of failing.
         */
        fun getName(type: Int, context: Context): String {
            return when (type) {
                ALL      -> context.getString(R.string.str_0157)
                ALARM -> context.getString(R.string.str_0158)
                MAINTAIN   -> context.getString(R.string.str_0159)
                else -> ""
            }
        }
    }

    object HandleStatus {
        const val UN_HANDLE  = 0
        const val HAS_HANDLE = 1
        /**
         * At -1 this lies outside the real states 0 and 1.
         */
        const val ALL = -1
    }

    object WorkStatus {
        const val START = 1
        const val STOP  = 2

        /**
         * Only STOP picks the first label; START and any unknown code, such as 0, fall through to
         * the second.
         */
        fun getName(status: Int, context: Context): String {
            return if (status == STOP) {
                context.getString(R.string.str_0160)
            } else {
                context.getString(R.string.str_0161)
            }
        }
    }
}
