/*
 * Serves RegionView's option lookups from a lazily created Qc500020602Api. Regions come from
 * getChangsuo, and the devices for a chosen region come from getDeviceByChansuo.
 */
package com.qc.iot.scene.configuration.biz.n043

import android.os.Bundle
import app.qc500020602.Qc500020602Api
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {

    private val mApi by lazy { ApiFactory.instance.create(Qc500020602Api::class.java) }

    fun getRegionOpt(params: Bundle?): Observable<BaseResponse<RegionOpts>> = this.mApi.getChangsuo()

    fun getDeviceOpt(sn: String, region: String, params: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        with(mApi) {
            // The device query is keyed by the caller's deviceSn, with the chosen region string
            // sent under changsuo.
            val p = HashMap<String, Any>()
            p["deviceSn"] = sn
            p["changsuo"] = region
            return getDeviceByChansuo(p)
        }
    }

}
