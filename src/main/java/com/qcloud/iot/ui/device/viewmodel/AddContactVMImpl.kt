/*
 * Builds the fixed notice-range choices: three Option.O2 entries keyed "1", "2" and "3" in the
 * order ALL, ALARM, MAINTAIN, each labelled by NoticeRangeType.getName with the given context.
 */
package com.qcloud.iot.ui.device.viewmodel

import android.content.Context
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.entity.AppConstants.NoticeRangeType

class AddContactVMImpl : ThemeViewModel() {
    /**
     * Returns a new mutable list on every call, so a caller may change it without affecting later
     * calls.
     */
    fun buildOptions(context: Context): MutableList<Option.O2> {
        val list = mutableListOf<Option.O2>()
        run {
            val op = Option.O2()
            op.keyStr = "1"
            op.label = NoticeRangeType.getName(NoticeRangeType.ALL, context)
            list.add(op)
        }
        run {
            val op = Option.O2()
            op.keyStr = "2"
            op.label = NoticeRangeType.getName(NoticeRangeType.ALARM, context)
            list.add(op)
        }
        run {
            val op = Option.O2()
            op.keyStr = "3"
            op.label = NoticeRangeType.getName(NoticeRangeType.MAINTAIN, context)
            list.add(op)
        }
        return list
    }
}
