/*
 * Declares the region and device option calls that RegionView needs, and names Module1 in its
 * binding annotation. ConfigActivity passes this interface to the region view. Module1 has methods
 * with the same names and parameters that return Observable instead of ModuleCall.
 */
package com.qc.iot.scene.configuration.biz.n004

import android.os.Bundle
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : ModuleMarker, RegionView.RegionApi {
    override fun getDeviceOpt(
        sn: String,
        region: String,
        args: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(args: Bundle?): ModuleCall<BaseResponse<RegionOpts>>
}
