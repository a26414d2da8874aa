package com.qc.iot.scene.configuration.biz.n039

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import common.app.core.scene.config.api.device.DeviceConfigApi
import app.module.base.BaseModule
import app.network.ApiFactory
import f.a.i_2

class Module : BaseModule() {

    private val mApi: DeviceConfigApi by lazy {
        return@lazy ApiFactory.instance().create(DeviceConfigApi::class.java)
    }

    /**
     * bundle is not read; the region list takes no request parameters.
     */
    fun getRegionOpt(bundle: Bundle): i_2<BaseResponse<RegionOpts>> {
        return mApi.changsuo
    }

    fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle
    ): i_2<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // Device and region go out under the keys deviceSn and changsuo.
        return mApi.getDeviceByChansuo(hashMapOf<String, Any?>().apply {
            this["deviceSn"] = sn
            this["changsuo"] = region
        })
    }
}
