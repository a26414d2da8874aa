/*
 * Declares getData, getDeviceOpt and getElementOpt with ModuleCall results, and ModuleBinding ties
 * the interface to Module1, whose same-named methods return Observable.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
    override fun getDeviceOpt(dataTemplatePerson: String): ModuleCall<Resp.List.B<Any>>
    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
