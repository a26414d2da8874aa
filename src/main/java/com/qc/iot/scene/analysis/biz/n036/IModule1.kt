/*
 * Graphic view data contract bound to Module1 that narrows the inherited calls to ModuleCall
 * results: chart data from a filter, device options by key, and element options per device serial.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(value = Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filter: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(groupCode: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(deviceSN: String): ModuleCall<BaseResponse<Any>>
}
