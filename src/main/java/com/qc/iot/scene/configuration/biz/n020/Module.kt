/*
 * Wraps JaltavanApi calls that return Observables of BaseResponse: device options filtered by
 * serial and region, region options, and the full element list. The API is created on first use.
 */
package com.qc.iot.scene.configuration.biz.n020

import android.os.Bundle
import app.jaltavan.JaltavanApi
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option.Device.A
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
        /**
         * ApiFactory.FACTORY serves as the lazy initializer, so the API is built once, on first
         * access.
         */
        private val mApi: JaltavanApi by lazy(ApiFactory.FACTORY)

    fun getDeviceOpt(sn: String, region: String, pagination: Bundle?): Observable<BaseResponse<Resp.List.A<A>>> {
        // The serial goes under the key "deviceSn" and the region under "changsuo".
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        map["changsuo"] = region
        return mApi.getDeviceByChansuo(map)
    }

    fun getRegionOpt(pagination: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getJaltavan1Changsuo()
    }

    fun getOptions():Observable<BaseResponse<OptionList>>{
        return mApi.getAllElementList()
    }
}
