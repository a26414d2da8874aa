/*
 * Returns a new MutableLiveData of ValueResp<SceneDto.PersonInfo> with no value set; each invoke
 * call builds a separate instance.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.ValueResp

internal object EditRespProvider : Function0<MutableLiveData<ValueResp<SceneDto.PersonInfo>>> {
    override fun invoke(): MutableLiveData<ValueResp<SceneDto.PersonInfo>> {
        return MutableLiveData()
    }
}
