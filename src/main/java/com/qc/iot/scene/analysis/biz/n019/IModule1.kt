/*
 * API contract tied to ElementModule through @ModuleBinding. It re-declares the element-option,
 * device-option and data calls of IGraphicViewApiSub with concrete ModuleCall response types.
 */
package com.qc.iot.scene.analysis.biz.n019

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(ElementModule::class)
interface IModule1 : IGraphicViewApiSub {

    override fun getElementOpt(param: String): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(param: String): ModuleCall<Resp.List.B<Any>>

    override fun getData(condition: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
