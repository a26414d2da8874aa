/*
 * Backs the IModule lookups by calling ShuifeiApi, first for the region list and then for the
 * devices in one chosen region. It returns the raw Observables.
 */
package com.qc.iot.scene.configuration.biz.n038

import android.os.Bundle
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.iot.scene.configuration.remote.api.shuifei.ShuifeiApi
import io.reactivex.Observable
import java.util.HashMap

class Module : BaseModule() {
    private val mApi by lazy { ApiFactory.instance.create(ShuifeiApi::class.java) }


    public fun getDeviceOpt(sn: String, region: String, args: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>? {
        // The region goes under the key changsuo, next to deviceSn.
        return mApi.getDeviceByChansuo(HashMap<String, Any>().apply {
            put("deviceSn", sn);
            put("changsuo", region);
        })

    }

    fun getRegionOpt(args: Bundle?): Observable<BaseResponse<RegionOpts>>? {
        // The call takes no request parameters, so the same region list is requested for any
        // caller.
        return mApi.getChangsuo();
    }


}
