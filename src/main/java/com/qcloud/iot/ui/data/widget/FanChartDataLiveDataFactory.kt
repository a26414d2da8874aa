package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.Dev006

/**
 * Each call returns a new, empty MutableLiveData; no instance is shared.
 */
internal object FanChartDataLiveDataFactory : () -> MutableLiveData<MutableList<Dev006.Dto2.Item>> {
    override fun invoke(): MutableLiveData<MutableList<Dev006.Dto2.Item>> = MutableLiveData()
}
