/*
 * Each call gives a new MutableLiveData for a list of Dev005.Dto2.Item entries, starting with no
 * value.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.Dev005

import kotlin.jvm.functions.Function0

internal object FanChartDataRespFactory : Function0<MutableLiveData<List<Dev005.Dto2.Item>>> {
    override fun invoke(): MutableLiveData<List<Dev005.Dto2.Item>> {
        return MutableLiveData()
    }
}
