/*
 * Declares the two option lookups used by RegionView as ModuleCall results. ModuleBinding names
 * Module as the class providing the same-named methods.
 */
package com.qc.iot.scene.configuration.biz.n006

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

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

    override fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>
}
