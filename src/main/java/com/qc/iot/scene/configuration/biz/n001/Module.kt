/*
 * Answers the two option requests of IModule with HequStatApi calls, returning Observables where
 * IModule declares ModuleCall results.
 */
package com.qc.iot.scene.configuration.biz.n001

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.config.api.hequ.HequStatApi
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * Implementation bound to IModule; both calls share one lazily created HequStatApi.
 */
class Module : BaseModule() {
    private val mApi: HequStatApi by lazy { ApiFactory.instance().create(HequStatApi::class.java) }

    // OPT：关联对应的设备
    fun getDeviceOpt(
        sn: String,
        region: String,
        args: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // Sends the device serial number and the chosen region under deviceSn and changsuo; args
        // is not read.
        val map2RequestParams: HashMap<String, Any> = HashMap<String, Any>()
        map2RequestParams["deviceSn"] = sn
        map2RequestParams["changsuo"] = region
        return mApi.getDevices(map2RequestParams)
    }

    // OPT:Region 配置项
    fun getRegionOpt(args: Bundle?): Observable<BaseResponse<RegionOpts>> {
        // Region options take no request parameters, and args is ignored.
        return mApi.getRegions()
    }
}
