/*
 * Narrows the graphic view API to fixed return types for chart data, device options and element
 * options. The annotation names Module1 as the class bound to this interface.
 */
package com.qc.iot.scene.analysis.biz.n032

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(criteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(key: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(key: String): ModuleCall<BaseResponse<Any>>
}
