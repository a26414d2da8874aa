/*
 * Supplies region picker options from WenduApi. It returns a region list, and a device list
 * filtered by device serial and the chosen region.
 */
package com.qc.iot.scene.configuration.biz.n033

import android.os.Bundle
import app.config.api.wendu.WenduApi
import app.network.ApiFactory
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    /**
     * Built lazily on first use through the signed API factory.
     */
    private val mApi: WenduApi by lazy {
        ApiFactory.getSignApiFactory().create(WenduApi::class.java)
    }

    /**
     * 获取设备选项
     */
    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        // The region goes out under the changsuo key, and the bundle is unused.
        map["changsuo"] = region
        return mApi.fetchDevices(map)
    }

    /**
     * 获取区域选项
     */
    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.fetchRegions()
    }
}
