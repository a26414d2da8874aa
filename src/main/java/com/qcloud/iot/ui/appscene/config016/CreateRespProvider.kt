/*
 * Returns a new MutableLiveData of ValueResp<Any> with no value set; each invoke call builds a
 * separate instance.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.ValueResp

internal object CreateRespProvider : Function0<MutableLiveData<ValueResp<Any>>> {
    override fun invoke(): MutableLiveData<ValueResp<Any>> {
        return MutableLiveData()
    }
}
