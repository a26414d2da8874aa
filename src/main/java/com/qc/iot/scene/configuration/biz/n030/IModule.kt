/*
 * Declares the calls made by the region widget and the activity's Vm, bound to Module, which has
 * same-named methods that return Observables. Each call is exposed here as a ModuleCall, so
 * callers enqueue it with a callback, as Vm.loadByKey does with search.
 */
package com.qc.iot.scene.configuration.biz.n030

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
interface IModule : RegionView.RegionApi, ModuleMarker{
    override fun getDeviceOpt(
        sn: String, region: String, bundle: Bundle?
    ): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

    fun search(key: String): ModuleCall<BaseResponse<Param>>
}
