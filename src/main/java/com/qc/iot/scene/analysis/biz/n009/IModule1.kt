/*
 * Declares the calls that ModuleBinding ties to Module1 in this package, one for each of its three
 * overrides, with ModuleCall results in place of Module1's Observable ones.
 */
package com.qc.iot.scene.analysis.biz.n009

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
