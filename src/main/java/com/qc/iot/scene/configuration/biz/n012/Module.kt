/*
 * Builds requests for the ShuichifenxiApi service and returns each one as an Observable for the
 * caller to subscribe to. One call asks for devices by serial number and region, and the other
 * fetches the region list with no parameters.
 */
package com.qc.iot.scene.configuration.biz.n012

import android.os.Bundle
import e.f.a.n.b.e.shuichifenxi.ShuichifenxiApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {

    /**
     * The client is created on first use and then reused, so ApiFactory is not touched until a
     * method runs.
     */
    private val mApi by lazy { ApiFactory.getInstance().create(ShuichifenxiApi::class.java) }

    fun getDeviceOpt(sn: String, region: String, args: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = sn
        // The region argument is sent under the key changsuo.
        param["changsuo"] = region
        return mApi.getDeviceByChansuo(param)
    }

    fun getRegionOpt(args: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }
}
