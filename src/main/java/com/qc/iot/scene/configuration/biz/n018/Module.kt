/*
 * Supplies the region-option request as an Observable, using an API instance that ApiFactory
 * creates lazily on first use.
 */
package com.qc.iot.scene.configuration.biz.n018

import app.brilaro.BrilaroApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi: BrilaroApi by lazy { ApiFactory.instance.create(BrilaroApi::class.java) }
    fun getData(): Observable<BaseResponse<RegionOpts>> {
        return mApi.getGuishu()
    }
}
