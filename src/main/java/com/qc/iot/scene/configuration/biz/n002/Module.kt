/*
 * Supplies region options from a TingchechangStatApi client; device options are never requested
 * from it.
 */
package com.qc.iot.scene.configuration.biz.n002

import android.os.Bundle
import app.config.api.tingchechang.TingchechangStatApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    /**
     * ApiFactory creates the client on first use, so a Module that never serves getRegionOpt
     * builds none.
     */
    private val mApi: TingchechangStatApi by lazy { ApiFactory.getInstance().create(TingchechangStatApi::class.java) }

    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // Returns Observable.empty() whatever sn, region or bundle hold.
        return Observable.empty()
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        // bundle is ignored; the result is the API's Observable unchanged.
        return mApi.getRegions()
    }
}
