/*
 * Module contract bound to Module1 through ModuleBinding, restating the three IGraphicViewApiSub
 * methods with ModuleCall return types; Module1 provides the same methods as RxJava Observables
 * for the chart data, the device options and the element options.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1: IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
