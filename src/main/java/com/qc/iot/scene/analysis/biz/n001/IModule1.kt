/*
 * Contract bound to Module1 through @ModuleBinding. It redeclares three IGraphicViewApiSub calls
 * (device options, element options and filtered data) with ModuleCall return types.
 */
package com.qc.iot.scene.analysis.biz.n001

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1: IGraphicViewApiSub {

    override fun getDeviceOpt(s: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(s: String): ModuleCall<BaseResponse<Any>>

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
