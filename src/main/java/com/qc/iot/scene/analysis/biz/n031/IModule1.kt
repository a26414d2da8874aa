/*
 * Call-style counterpart of Module1: it offers the three IGraphicViewApiSub requests for report
 * data, device options and element options, each returning a ModuleCall instead of Module1's
 * Observable.
 */
package com.qc.iot.scene.analysis.biz.n031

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
