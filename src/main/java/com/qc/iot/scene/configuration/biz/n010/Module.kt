/*
 * Fetches site and device options from JinggaiApi for the region selector. getRegionOpt returns
 * the site list. getDeviceOpt returns the devices at one site, sending deviceSn and the chosen
 * region under changsuo. Neither method reads bundle.
 */
package com.qc.iot.scene.configuration.biz.n010

import android.os.Bundle
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import e.f.a.n.b.e.jinggai.JinggaiApi
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi: JinggaiApi by lazy(ModuleApiFactory)
    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["changsuo"] = region
        return mApi.getDeviceByChansuo(params)
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }
}
