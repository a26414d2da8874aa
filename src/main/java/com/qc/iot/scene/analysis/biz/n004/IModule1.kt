/*
 * Declares the chart view's calls for data, element options and device options as ModuleCall
 * types, with ModuleBinding naming Module1, whose methods return Observables of the same payload
 * types.
 */
package com.qc.iot.scene.analysis.biz.n004

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
internal interface IModule1 : IGraphicViewApiSub {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
    override fun getElementOpt(key: String): ModuleCall<BaseResponse<Any>>
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>
}
