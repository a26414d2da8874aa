/*
 * Narrows RegionView.RegionApi's region and device lookups to ModuleCall results. ModuleBinding
 * pairs it with Module, whose methods of the same names return Observable. ConfigActivity hands
 * this interface to RegionView through setViewModelClass.
 */
package com.qc.iot.scene.configuration.biz.n044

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

    override fun getDeviceOpt(sn: String, region: String, params: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(params: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
