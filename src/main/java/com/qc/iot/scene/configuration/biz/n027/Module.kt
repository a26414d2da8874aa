/*
 * Backs IModule's lookups with VenueStatApi calls. Device options are requested with the device
 * serial and the region as parameters, and region options with no parameters.
 */
package com.qc.iot.scene.configuration.biz.n027

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import io.reactivex.Observable
import java.util.HashMap

class Module : BaseModule() {

    private val mApi by lazy(ModuleApiProvider)

    /**
     * The bundle argument is unused; only sn and region go into the request map.
     */
    fun getDeviceOpt(
        sn: String, region: String, bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        map["changsuo"] = region
        return mApi.fetchDevices(map)
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.fetchVenues()
    }
}
