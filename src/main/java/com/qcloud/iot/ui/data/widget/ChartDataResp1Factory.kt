/*
 * Each invocation builds a new MutableLiveData<XYListBean> with no value, so observers receive
 * nothing until data is posted.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.XYListBean

import kotlin.jvm.functions.Function0

internal object ChartDataResp1Factory : Function0<MutableLiveData<XYListBean>> {
    override fun invoke(): MutableLiveData<XYListBean> {
        return MutableLiveData()
    }
}
