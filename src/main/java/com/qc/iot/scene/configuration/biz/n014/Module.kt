/*
 * Loads region options and the devices of a chosen region from ChenjiangweiyiApi. The client is
 * created lazily, once per Module, on first use.
 */
package com.qc.iot.scene.configuration.biz.n014

import android.os.Bundle

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import e.f.a.n.b.e.chenjiangweiyi.ChenjiangweiyiApi

import app.module.base.BaseModule

import io.reactivex.Observable

import app.network.ApiFactory

class Module : BaseModule() {

    private val mApi: ChenjiangweiyiApi by lazy { ApiFactory.instance().createApi(ChenjiangweiyiApi::class.java) }

    /**
     * params is unused; getChangsuo is called with no arguments.
     */
    fun getRegionOpt(params: Bundle?): Observable<BaseResponse<RegionOpts>> {
        return mApi.getChangsuo()
    }

    fun getDeviceOpt(
        sn: String,
        region: String,
        params: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // params is unused as well; the region travels under the key changsuo together with
        // deviceSn.
        return mApi.getDeviceByChansuo(hashMapOf<String, Any>(
            "deviceSn" to sn,
            "changsuo" to region,
        ))
    }
}
