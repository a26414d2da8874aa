/*
 * Fetches option lists from the lazily created ShuijinStatApi. Device options are filtered by
 * serial number and region, while region options are requested without parameters.
 */
package com.qc.iot.scene.configuration.biz.n028

import android.os.Bundle
import app.config.api.shuijin.ShuijinStatApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {

    private val mApi by lazy { ApiFactory.getInstance().create(ShuijinStatApi::class.java) }

    fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val newPram = HashMap<String, Any>()
        // The region value goes under the request key changsuo, next to deviceSn.
        newPram["deviceSn"] = sn
        newPram["changsuo"] = region
        return mApi.getDevices(newPram)
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        // Calls getRegions with no parameters, so bundle is accepted but ignored.
        return mApi.getRegions()
    }
}
