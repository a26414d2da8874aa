package com.qc.iot.scene.configuration.biz.n039

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import common.app.core.scene.config.api.device.DeviceConfigApi
import app.module.base.BaseModule
import app.network.ApiFactory
import f.a.i_2

class Module2 : BaseModule() {

    /**
     * Created on the first request and reused for later ones.
     */
    private val mApi: DeviceConfigApi by lazy {
        return@lazy ApiFactory.instance().create(DeviceConfigApi::class.java)
    }

    /**
     * Requests the element list for one device, keyed deviceSn.
     */
    fun getElement(sn: String): i_2<BaseResponse<ReturnDataBean<Element>>> {
        return mApi.getElementList(hashMapOf<String,Any?>().apply {
            this["deviceSn"] = sn
        })
    }

}
