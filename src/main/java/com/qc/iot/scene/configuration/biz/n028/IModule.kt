/*
 * Declares the device and region option lookups required by RegionView.RegionApi, under a
 * ModuleBinding annotation naming Module. Module has methods with the same names that return
 * Observables, while these return ModuleCall wrappers.
 */
package com.qc.iot.scene.configuration.biz.n028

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
     * Module's matching method never reads bundle.
     */
    override fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
