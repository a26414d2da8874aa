/*
 * Supplies a new, empty MutableLiveData<String> on each invocation, with no initial value.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

internal object BarChartDataErrorLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
