/*
 * Fetches the option lists for a region picker from ChongqingStatApi: one call loads the region
 * options, and the other loads devices for a serial number within a chosen region. Both calls
 * return the API's Observable unchanged.
 */
package com.qc.iot.scene.configuration.biz.n035

import android.os.Bundle
import app.module.base.BaseModule
import app.soldenia.api.ChongqingStatApi
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

internal class Module : BaseModule() {

    /**
     * Built on first use, so creating the module does no network setup.
     */
    private val mApi: ChongqingStatApi by lazy { ApiFactory.getInstance().create(ChongqingStatApi::class.java) }

    /**
     * The Bundle is not read; only sn and region are sent, under deviceSn and changsuo.
     */
    fun getDeviceOpt(sn: String, region: String, params: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> =
            mApi.getDeviceByChansuo(HashMap<String, Any>().apply {
                this["deviceSn"] = sn
                this["changsuo"] = region
            })

    fun getRegionOpt(params: Bundle?): Observable<BaseResponse<RegionOpts>> = mApi.getChangsuo()
}
