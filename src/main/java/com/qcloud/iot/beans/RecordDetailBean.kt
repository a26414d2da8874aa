/*
 * Adapts one warning-record detail to the list adapter's IVo view. The date comes from createDate,
 * the content picks a message by type, and the thumbnail is warnImage.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.adapters.WarningRecordsListAdapter

/**
 * RecordDetailBean
 */
class RecordDetailBean : WarningRecordsListAdapter.IVo() {

    var day: String? = null
        get() = field ?: ""

    var time: String? = null
        get() = field ?: ""

    var month: String? = null
        get() = field ?: ""

    var createDate: String? = null
        get() = field ?: ""

    /**
     * Reads through createDate's getter, so this yields an empty string rather than null.
     */
    override val date: String? get() {  // 表现为日期
        return createDate
    }

    var warnMsg: String? = null
        get() = field ?: ""

    var selfWarnMessage: String? = null
        get() = field ?: ""

    var type: Int? = null // 告警类型 1人工告警 2自带告警

    /**
     * Type 1 shows warnMsg and type 2 shows selfWarnMessage. A null or any other type yields null
     * content, even though both messages themselves default to empty.
     */
    override val content: String? get() = when (type) {
        1 -> warnMsg
        2 -> selfWarnMessage
        else -> null
    }  // 表现为文字

    var warnImage: String? = null

    override val thumbnail: String? get() {  // 文字旁边的图像
        return warnImage
    }
}
