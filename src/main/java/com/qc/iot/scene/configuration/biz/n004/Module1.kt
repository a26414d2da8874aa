/*
 * Fetches the option lists for the region view from MenjinApi. The API proxy is created lazily on
 * first call and reused.
 */
package com.qc.iot.scene.configuration.biz.n004

import android.os.Bundle
import app.config.section.MenjinApi
import app.network.ApiFactory
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : BaseModule() {
    private val mApi by lazy { ApiFactory.getInstance().create(MenjinApi::class.java) }

    /**
     * args is not used; the region list comes straight from the API.
     */
    fun getRegionOpt(args: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getRegions()
    }

    fun getDeviceOpt(
        sn: String,
        region: String,
        args: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // The region is sent under the key "changsuo", alongside the device serial number.
        val options = HashMap<String, Any>()
        options["deviceSn"] = sn
        options["changsuo"] = region
        return mApi.fetchDevices(options)
    }
}
