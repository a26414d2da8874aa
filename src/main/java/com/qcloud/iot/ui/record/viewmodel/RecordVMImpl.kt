/*
 * Publishes two record type labels, read from string resources, to recordTypes in a fixed order.
 * Observers can therefore map positions 0 and 1 back to each label.
 */
package com.qcloud.iot.ui.record.viewmodel

import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.iot.R

/**
 * 状态记录 viewModel
 */
class RecordVMImpl : BaseViewModel() {

    /*数据*/
    val recordTypes = MutableLiveData<List<String>>()

    /**
     * 获取状态记录类型
     *
     * @param context
     */
    fun loadRecordTypes(context: Context) {
        val types: MutableList<String> = ArrayList()
        val type = context.getString(R.string.str_0233)
        types.add(type)
        val timeAlarm = context.getString(R.string.str_0234)
        types.add(timeAlarm)
        recordTypes.setValue(types)
    }
}
