/*
 * Each call returns a new MutableLiveData<String> with no value set, so no two callers share one
 * holder.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0

internal object BarChartDataErrorResp1Factory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
