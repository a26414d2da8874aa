/*
 * Returns a new MutableLiveData of ValueResp<String> with no value set; each invoke call builds a
 * separate instance.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.ValueResp

internal object NotifyRespProvider : Function0<MutableLiveData<ValueResp<String>>> {
    override fun invoke(): MutableLiveData<ValueResp<String>> {
        return MutableLiveData()
    }
}
