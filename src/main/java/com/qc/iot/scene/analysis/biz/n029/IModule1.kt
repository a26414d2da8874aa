/*
 * Declares the module-call contract bound to Module1 through ModuleBinding, redeclaring the
 * IGraphicViewApiSub methods for chart data, device options and element options with ModuleCall
 * return types.
 */
package com.qc.iot.scene.analysis.biz.n029

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(dto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
