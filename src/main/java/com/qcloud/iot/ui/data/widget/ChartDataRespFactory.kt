/*
 * Each invocation builds a new MutableLiveData<Dev005.Dto1> with no value, so observers receive
 * nothing until data is posted.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.Dev005

import kotlin.jvm.functions.Function0

internal object ChartDataRespFactory : Function0<MutableLiveData<Dev005.Dto1>> {
    override fun invoke(): MutableLiveData<Dev005.Dto1> {
        return MutableLiveData()
    }
}
