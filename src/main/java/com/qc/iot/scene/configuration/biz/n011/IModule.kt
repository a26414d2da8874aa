/*
 * Declares the calls that the n011 Module offers to region pickers: the annotation points at
 * Module, and each method mirrors a Module method but returns a ModuleCall instead of an
 * Observable.
 */
package com.qc.iot.scene.configuration.biz.n011

import android.os.Bundle
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, RegionView.RegionApi {
    /**
     * Module.getDeviceOpt sends sn as deviceSn and region as changsuo.
     */
    override fun getDeviceOpt(sn: String, region: String, args: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(args: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
