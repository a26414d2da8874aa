package com.qc.iot.scene.configuration.biz.n038

import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory
import app.config.service.remote.SceneConfigApi
import f.a.i_2
import java.util.HashMap

class Module2 : BaseModule() {
    private val mApi by lazy { ApiFactory.instance.create(SceneConfigApi::class.java) };

    /**
     * The device serial goes out as deviceSn; the response wraps Element key/description pairs.
     */
    fun getElement(sn: String): i_2<BaseResponse<ReturnDataBean<Element>>> {
        return mApi.getElementList(HashMap<String, Any>().apply {
            put("deviceSn", sn);
        })

    }
}
