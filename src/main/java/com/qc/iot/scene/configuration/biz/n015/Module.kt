/*
 * Fetches option lists for RegionView through a lazily created MirarenApi. getRegionOpt returns
 * site options, and getDeviceOpt posts the device sn together with the chosen region.
 */
package com.qc.iot.scene.configuration.biz.n015

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.miraren.MirarenApi
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi: MirarenApi by lazy {
        ApiFactory.getInstance().create(MirarenApi::class.java)
    }

    fun getRegionOpt(args: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }

    /**
     * args is not used; the request map holds only deviceSn and changsuo.
     */
    fun getDeviceOpt(sn: String, region: String, args: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        return mApi.getDeviceByChansuo(HashMap<String, Any>().apply {
            this["deviceSn"] = sn
            this["changsuo"] = region
        })
    }
}
