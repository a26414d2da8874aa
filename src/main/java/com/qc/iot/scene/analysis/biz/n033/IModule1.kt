/*
 * Module contract bound to Module1 through @ModuleBinding. It restates the three
 * IGraphicViewApiSub methods so that each returns a ModuleCall typed with the response that the
 * matching Module1 method emits as an Observable.
 */
package com.qc.iot.scene.analysis.biz.n033

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(it: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
    override fun getDeviceOpt(it: String): ModuleCall<Resp.List.B<Any>>
    override fun getElementOpt(it: String): ModuleCall<BaseResponse<Any>>
}
