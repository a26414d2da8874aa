/*
 * Module interface bound to Module1 through ModuleBinding. It re-declares the three
 * IGraphicViewApiSub calls with concrete return types: chart data and element options as
 * BaseResponse, and device options as Resp.List.B, each wrapped in a ModuleCall.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(id: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(id: String): ModuleCall<BaseResponse<Any>>
}
