/*
 * Module call contract bound to Module1 through ModuleBinding. It narrows IGraphicViewApiSub's
 * device options, element options and data query to ModuleCall results, which Module1 serves from
 * same-named methods returning Observables.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
