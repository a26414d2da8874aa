/*
 * Module contract bound to Module1 through ModuleBinding. It restates the IGraphicViewApiSub calls
 * for element report data, device options and element options so that they return ModuleCall
 * wrappers.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
