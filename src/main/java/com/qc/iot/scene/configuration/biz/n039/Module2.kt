/*
 * Loads a device's element list by sending its sn as deviceSn through a ShoubuApi created on first
 * use. The results arrive as Element items inside a ReturnDataBean.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.iot.scene.configuration.remote.api.shoubu.ShoubuApi
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi: ShoubuApi by lazy {
        return@lazy ApiFactory.instance().create(ShoubuApi::class.java)
    }

    fun getElement(sn: String): Observable<BaseResponse<ReturnDataBean<Element>>> {
        return mApi.getElementList(hashMapOf<String,Any?>().apply {
            this["deviceSn"] = sn
        })
    }

}
