/*
 * Backs IModule: region options come from the API service, which ApiProvider builds lazily.
 */
package com.qc.iot.scene.configuration.biz.n006

import android.os.Bundle
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    /**
     * ApiProvider.invoke runs once, on the first getRegionOpt call; later calls reuse that
     * instance.
     */
    private val mApi by lazy(ApiProvider)
    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        return Observable.empty()
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.fetchRegions()
    }
}
