package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.ValueResp

/**
 * Each call returns a new, empty holder, so callers never share one.
 */
internal object EditRespProvider : Function0<MutableLiveData<ValueResp<SceneDto.I2>>> {
    override fun invoke(): MutableLiveData<ValueResp<SceneDto.I2>> {
        return MutableLiveData()
    }
}
