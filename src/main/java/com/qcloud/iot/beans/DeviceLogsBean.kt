/*
 * Holds one device log or warning record and feeds the warning records list adapter through the
 * date, content and thumbnail overrides, which read warnDate, warnMsg and warnImage. Most string
 * properties read back as an empty string when unset, so content is never null, while deviceSn and
 * warnImage keep no fallback.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.adapters.WarningRecordsListAdapter

class DeviceLogsBean : WarningRecordsListAdapter.IVo() {
    var address: String? = null
        get() = field ?: ""
    var communityName: String? = null
        get() = field ?: ""
    var day: String? = null
        get() = field ?: ""
    var deviceLog: String? = null
        get() = field ?: ""
    /**
     * Unlike most fields here, this has no empty-string getter, so it can read back as null.
     */
    var deviceSn: String? = null
    var messageStatus = 0
    var messageStatusStr: String? = null
        get() = field ?: ""
    var month: String? = null
        get() = field ?: ""
    var name: String? = null
        get() = field ?: ""
    var sceneConfig: String? = null
        get() = field ?: ""
    var selfWarnMessage: String? = null
        get() = field ?: ""
    var time: String? = null
        get() = field ?: ""
    var warnDate: String? = null
        get() = field ?: ""

    var warnImage: String? = null
    var warnMsg: String? = null
        get() = field ?: ""

    override val date: String? get() {
        return warnDate
    }

    override val content: String? get() {
        return warnMsg
    }

    /**
     * May be null, since warnImage has no fallback getter.
     */
    override val thumbnail: String? get() {
        return warnImage
    }
}
