/*
 * Binds its calls to AnalysisDataModule through ModuleBinding: chart data for a filter, device
 * options, and element options for a device. Each call returns a ModuleCall whose response payload
 * is untyped.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCall
import app.module.base.ModuleBinding

@ModuleBinding(AnalysisDataModule::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteria: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(
        deviceId: String
    ): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(deviceId: String): ModuleCall<BaseResponse<Any>>
}
