/*
 * Backs IModule with the backend API, which is created lazily on first use. It fetches device
 * options for a device and region, region options with no parameters, and section data by region
 * name. The bundle arguments are accepted but never read.
 */
package com.qc.iot.scene.configuration.biz.n030

import android.os.Bundle
import app.module.base.BaseModule
import app.network.ApiFactory
import app.config.api.shenyaji.ShenyajiStatApi
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi: ShenyajiStatApi by lazy {
        ApiFactory.instance().create(ShenyajiStatApi::class.java)
    }

    /**
     * 获取设备列表
     */
    fun getDeviceOpt(
        sn: String, region: String, bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // The region is sent under the changsuo key, alongside the device sn.
        val params = hashMapOf<String, Any>(
            "deviceSn" to sn,
            "changsuo" to region,
        )
        return mApi.getDevices(params)
    }

    /**
     * 获取配置选项
     */
    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getRegions()
    }


    fun search(key: String): Observable<BaseResponse<Param>> {
        // The search key is sent as duanmianName, the same key that ConfigChangeModule uses when
        // it stores section data.
        return this.mApi.getSectionData(hashMapOf<String, Any>("duanmianName" to key))
    }

}
