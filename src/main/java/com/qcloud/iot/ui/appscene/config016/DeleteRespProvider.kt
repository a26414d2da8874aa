/*
 * Returns a new MutableLiveData of ValueResp<Int> with no value set; each invoke call builds a
 * separate instance.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.ValueResp

internal object DeleteRespProvider : Function0<MutableLiveData<ValueResp<Int>>> {
    override fun invoke(): MutableLiveData<ValueResp<Int>> {
        return MutableLiveData()
    }
}
