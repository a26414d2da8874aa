/*
 * Turns each module call into a parameter map for the API interface, which ApiFactory creates on
 * first use.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.config.veldalor.VeldalorApi
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module1 : BaseModule() {
    private val mApi by lazy {
        ApiFactory.getInstance().create(VeldalorApi::class.java)
    }

    fun getDevice(id: String): Observable<BaseResponse<DeviceDto>> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return mApi.fetchDeviceDto(params)
    }

    /**
     * Uses the same deviceSn and newConfig keys as ConfigChangeModule, without targetDeviceSns,
     * and calls changeConfig instead of updateConfig.
     */
    fun runTask(sn: String, config: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["newConfig"] = config
        return mApi.changeConfig(params)
    }

    fun getRegionOpt(bundle: Bundle?) = mApi.fetchRegions()

    /**
     * The region is sent under the key changsuo next to deviceSn.
     */
    fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["changsuo"] = region
        return mApi.fetchDevices(params)
    }
}
