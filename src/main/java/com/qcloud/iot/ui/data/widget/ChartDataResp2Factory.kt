/*
 * Each invocation builds a new MutableLiveData<XYAxisBean> with no value, so observers receive
 * nothing until data is posted.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.XYAxisBean

import kotlin.jvm.functions.Function0

internal object ChartDataResp2Factory : Function0<MutableLiveData<XYAxisBean>> {
    override fun invoke(): MutableLiveData<XYAxisBean> {
        return MutableLiveData()
    }
}
