/*
 * Each invocation returns a fresh, empty MutableLiveData<Dev006.Dto1>, so separate calls never
 * return the same instance.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.Dev006

internal object ChartDataLiveDataFactory : () -> MutableLiveData<Dev006.Dto1> {
    override fun invoke(): MutableLiveData<Dev006.Dto1> = MutableLiveData()
}
