/*
 * Module interface bound to Module that answers RegionView's lookups, returning device options and
 * region options as ModuleCall results; ConfigActivity hands it to its region view through
 * setViewModelClass.
 */
package com.qc.iot.scene.configuration.biz.n027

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

    override fun getDeviceOpt(
        devSns: String, region: String, bundle: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
