/*
 * Declares the region-picker calls that RegionView.RegionApi needs and binds them to Module
 * through ModuleBinding. Each method has the same name and parameters as a Module method, but it
 * returns a ModuleCall wrapper instead of Module's Observable.
 */
package com.qc.iot.scene.configuration.biz.n037

import android.os.Bundle
import app.module.base.ModuleCall
import app.module.base.ModuleBinding
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, RegionView.RegionApi {

	override fun getRegionOpt(params: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

	override fun getDeviceOpt(sn: String, region: String, params: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>
}
