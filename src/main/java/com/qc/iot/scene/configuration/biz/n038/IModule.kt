/*
 * Exposes RegionView's region and device lookups as a module bound to Module, with each result
 * wrapped in a ModuleCall.
 */
package com.qc.iot.scene.configuration.biz.n038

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
        override fun getRegionOpt(args: Bundle?): ModuleCall<BaseResponse<RegionOpts>>;
        /**
         * Looks up devices for one device serial within one region.
         */
        override fun getDeviceOpt(sn: String, region: String, args: Bundle?):
        ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>;

}
