/*
 * Supplies the calls behind IModule, with region options coming from VeldalorApi.getChangsuo. The
 * Bundle parameters are never read.
 */
package com.qc.iot.scene.configuration.biz.n016

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule
import app.network.ApiFactory
import app.veldalor.VeldalorApi

class Module : BaseModule() {

    /**
     * Built through ApiFactory the first time getRegionOpt runs, not when Module is constructed.
     */
    private val mApi: VeldalorApi by lazy { ApiFactory.get().create(VeldalorApi::class.java) }

    fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        return Observable.empty()
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }
}
