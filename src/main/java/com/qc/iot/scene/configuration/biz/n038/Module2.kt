/*
 * Backs IModule2 by asking ShuifeiApi for the element list of one device.
 */
package com.qc.iot.scene.configuration.biz.n038

import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory
import app.iot.scene.configuration.remote.api.shuifei.ShuifeiApi
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {
    /**
     * Created through ApiFactory on the first getElement call.
     */
    private val mApi by lazy { ApiFactory.instance.create(ShuifeiApi::class.java) };

    fun getElement(sn: String): Observable<BaseResponse<ReturnDataBean<Element>>> {
        // deviceSn is the only request field.
        return mApi.getElementList(HashMap<String, Any>().apply {
            put("deviceSn", sn);
        })

    }
}
