/*
 * Backs IModule's region and device lookups with CloudCameraApi, which is created lazily on the
 * first call. Each method returns the API's Observable directly, without subscribing to it.
 */
package com.qc.iot.scene.configuration.biz.n034

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.config.api.cloudcamera.CloudCameraApi
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi by lazy { ApiFactory.instance().create(CloudCameraApi::class.java) }

    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // The selected region goes under the key changsuo, next to the requesting device's serial
        // in deviceSn.
        val map = hashMapOf<String, Any>(
            "deviceSn" to sn,
            "changsuo" to region,
        )
        return mApi.fetchDevices(map)
    }

    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.fetchRegions()
    }
}
