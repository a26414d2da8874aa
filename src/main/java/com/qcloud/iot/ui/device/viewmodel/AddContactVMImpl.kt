package com.qcloud.iot.ui.device.viewmodel

import android.content.Context
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import common.lib.data.option.OptionLabels

class AddContactVMImpl : ThemeViewModel() {
    /**
     * Returns a new mutable list of three options, keyed 1, 2 and 3 in that order. Each label is
     * looked up with the same key.
     */
    fun buildOptions(context: Context): MutableList<Option.O2> {
        val list = mutableListOf<Option.O2>()
        run {
            val op = Option.O2()
            op.key = 1
            op.label = OptionLabels.label(1, context)
            list.add(op)
        }
        run {
            val op = Option.O2()
            op.key = 2
            op.label = OptionLabels.label(2, context)
            list.add(op)
        }
        run {
            val op = Option.O2()
            op.key = 3
            op.label = OptionLabels.label(3, context)
            list.add(op)
        }
        return list
    }
}
