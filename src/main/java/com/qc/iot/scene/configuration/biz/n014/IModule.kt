/*
 * Declares the region and device lookups for RegionView.RegionApi and binds them to Module;
 * ConfigActivity hands this interface to RegionView. Signatures mirror Module's, with ModuleCall
 * in place of Observable.
 */
package com.qc.iot.scene.configuration.biz.n014

import android.os.Bundle

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, RegionView.RegionApi {
    override fun getDeviceOpt(
        sn: String,
        region: String,
        params: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(params: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
