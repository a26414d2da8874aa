/*
 * Implements the IModule1 calls on top of Veldalor2Api, which ApiFactory creates once for each
 * Module1 instance on first use.
 */
package com.qc.iot.scene.configuration.biz.n008

import android.os.Bundle
import app.elrovio.ui.Veldalor2Api
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class Module1 : BaseModule() {

    private val mApi: Veldalor2Api by lazy {
        ApiFactory.getInstance().create(Veldalor2Api::class.java)
    }

    /**
     * The bundle is ignored; the request takes no arguments.
     */
    fun getRegionOpt(bundle: Bundle?): Observable<BaseResponse<RegionOpts>> = mApi.getVeldalor2Changsuo()

    fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> {
        // The region goes under the key "changsuo"; the bundle is ignored here too.
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["changsuo"] = region
        return mApi.getDeviceByChansuo(params)
    }

    /**
     * Copies url, message and status from the getAreaChilds response into a new BaseResponse and
     * moves only its list into a fresh Resp.List.A. If response.data is null, data holds an A with
     * a null list, which Vm.fetchRegions turns into an empty list.
     */
    fun getRegionOpt(code: String): Observable<BaseResponse<Resp.List.A<Option.Region>>> {
        return mApi.getAreaChilds(code)
            .map { response ->
                BaseResponse<Resp.List.A<Option.Region>>()
                    .also {
                        it.url = response.url
                        it.message = response.message
                        it.status = response.status

                        val data: Resp.List.A<Option.Region> =
                            Resp.List.A<Option.Region>()
                                .also { item ->
                                    item.list = response.data?.list
                                }

                        it.data = data
                    }
            }

    }
}
