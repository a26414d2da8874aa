/*
 * Returns a new MutableLiveData of UploadPicBean with no value set; each invoke call builds a
 * separate instance.
 */
package com.qcloud.iot.ui.appscene.config016

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.UploadPicBean

internal object UploadRespProvider : Function0<MutableLiveData<UploadPicBean>> {
    override fun invoke(): MutableLiveData<UploadPicBean> {
        return MutableLiveData()
    }
}
