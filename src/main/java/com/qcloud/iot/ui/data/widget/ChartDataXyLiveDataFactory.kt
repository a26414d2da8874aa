/*
 * Creates a new MutableLiveData<XYListBean> on each invocation, starting with no value set.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.XYListBean

internal object ChartDataXyLiveDataFactory : () -> MutableLiveData<XYListBean> {
    override fun invoke(): MutableLiveData<XYListBean> = MutableLiveData()
}
