/*
 * Supplies region-view data from one lazily created ShengguangStatApi client: device options are
 * requested with the device serial and chosen region, region options with no arguments.
 */
package com.qc.iot.scene.configuration.biz.n003

import android.os.Bundle
import app.config.api.shengguang.ShengguangStatApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {

    private val mApi: ShengguangStatApi by lazy { ApiFactory.getInstance().create(ShengguangStatApi::class.java) }

    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // bundle is unused; sn and region go into the request map under the keys below.
        return mApi.getDevices(
                HashMap<String, Any>().apply {
                    this["deviceSn"] = sn
                    this["changsuo"] = region
                })
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        // bundle is ignored here as well.
        return mApi.getRegions()
    }
}
