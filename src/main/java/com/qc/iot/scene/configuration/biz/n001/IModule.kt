/*
 * Redeclares the region and device option calls of RegionView.RegionApi with concrete response
 * types and binds them to Module through ModuleBinding. ConfigActivity hands this interface to its
 * RegionView.
 */
package com.qc.iot.scene.configuration.biz.n001

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, RegionView.RegionApi {

    // OPT:Region 配置项
    override fun getRegionOpt(args: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

    // OPT：关联对应的设备
    override fun getDeviceOpt(sn: String, region: String, args: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>
}
