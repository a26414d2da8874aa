package com.qc.iot.scene.configuration.biz.n019

import app.brilaro.alt.BrilaroAltApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    /**
     * Uses BrilaroAltApi rather than the BrilaroApi used by n018. The instance is
     * created on first use.
     */
    private val mApi: BrilaroAltApi by lazy {
        ApiFactory.instance.create(BrilaroAltApi::class.java)
    }

    fun getData(): Observable<BaseResponse<RegionOpts>> {
        return mApi.getGuishu()
    }
}
