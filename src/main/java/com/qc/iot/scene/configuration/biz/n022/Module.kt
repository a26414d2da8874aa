/*
 * Issues the two requests behind IModule through one PlateStatApi instance made by ApiFactory.
 * getData and getCarNumList hand back that API's Observables unchanged.
 */
package com.qc.iot.scene.configuration.biz.n022

import io.reactivex.Observable
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import app.config.stat.PlateStatApi
import app.module.base.BaseModule
import app.network.ApiFactory

class Module : BaseModule() {

    /**
     * The lazy delegate defers creating the API until the first request, and later requests reuse
     * the same instance.
     */
    private val mApi: PlateStatApi by lazy { ApiFactory.instance().create(PlateStatApi::class.java) }

    /** 获取区域选项 */
    fun getData(): Observable<BaseResponse<RegionOpts>> = mApi.fetchRegions()

    /** 获取车牌号列表 */
    fun getCarNumList(): Observable<BaseResponse<CarNumList>> = mApi.fetchPlateList()
}
