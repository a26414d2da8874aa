/*
 * Each call returns a new, empty MutableLiveData of Dev005.Dto6, the type that
 * DeviceDetailCallback builds and posts.
 */
package com.qcloud.iot.ui.data.widget

import androidx.lifecycle.MutableLiveData

import com.qcloud.iot.beans.Dev005

import kotlin.jvm.functions.Function0

internal object DevInfoRespFactory : Function0<MutableLiveData<Dev005.Dto6>> {
    override fun invoke(): MutableLiveData<Dev005.Dto6> {
        return MutableLiveData()
    }
}
