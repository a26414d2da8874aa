/*
 * Region and device lookup contract bound to Module1, which the activity obtains through obtain.
 * Module1 has methods with the same names and parameters but returns Observables, not ModuleCalls.
 */
package com.qc.iot.scene.configuration.biz.n008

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

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

    /**
     * The getRegionOpt(code) overload below is separate from the Bundle version; Vm.fetchRegions
     * uses it for the picker.
     */
    override fun getDeviceOpt(
        sn: String,
        region: String,
        bundle: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 获取指定地区的行政单位列表
     */
    fun getRegionOpt(code: String): ModuleCall<BaseResponse<Resp.List.A<Option.Region>>>

}
