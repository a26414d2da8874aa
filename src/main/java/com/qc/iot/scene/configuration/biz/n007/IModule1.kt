/*
 * Declares the calls used by ConfigActivity.Vm and RegionView, and @ModuleBinding names Module1 as
 * its implementation. getDevice returns a DeviceDto whose config ConfigActivity parses. runTask
 * sends a serialized Param as the new config.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.os.Bundle
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module1::class)
interface IModule1 : ModuleMarker, RegionView.RegionApi {

    fun getDevice(id: String): ModuleCall<BaseResponse<DeviceDto>>

    override fun getDeviceOpt(sn: String, region: String, bundle: Bundle?): ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

    override fun getRegionOpt(bundle: Bundle?): ModuleCall<BaseResponse<RegionOpts>>

    fun runTask(sn: String, config: String): ModuleCall<BaseResponse<Any>>
}
