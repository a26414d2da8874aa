/*
 * Fetches the region options and the devices in a region through one ShoubuApi.
 */
package com.qc.iot.scene.configuration.biz.n039

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.iot.scene.configuration.remote.api.shoubu.ShoubuApi
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module : BaseModule() {

    /**
     * Created on the first request, then reused for both calls.
     */
    private val mApi: ShoubuApi by lazy {
        return@lazy ApiFactory.instance().create(ShoubuApi::class.java)
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }

    fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // Each map key becomes a request parameter, so sn is sent as deviceSn and region is sent
        // as changsuo.
        return mApi.getDeviceByChansuo(hashMapOf<String, Any?>().apply {
            this["deviceSn"] = sn
            this["changsuo"] = region
        })
    }
}
