/*
 * Declares the region and device lookups that ConfigActivity's RegionView uses, and binds them to
 * Module.
 */
package com.qc.iot.scene.configuration.biz.n040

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
     * Overrides the RegionView.RegionApi member with a concrete return type: a device-option list
     * for one region and category.
     */
    override fun getDeviceOpt(
        regionId: String,
        category: String,
        extras: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(extras: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
