/*
 * Module interface bound to Module1 through ModuleBinding, declaring calls for chart data, a
 * scene's device options and a device's element options.
 */
package com.qc.iot.scene.analysis.biz.n040

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {

    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(sceneId: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(deviceKey: String): ModuleCall<BaseResponse<Any>>

}
