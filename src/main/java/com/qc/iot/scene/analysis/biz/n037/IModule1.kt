/*
 * Bound to Module1 through @ModuleBinding, which implements these calls as Observables: getData's
 * data is a list of ChartData, getDeviceOpt carries mount-list results, and getElementOpt passes
 * the element-list response through unchanged.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

/**
 * 折线图：图表数据、设备选项及监测要素（传感器）选项.
 * getElementOpt 需传入所选设备的 deviceSn.
 */
@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
    override fun getElementOpt(key: String): ModuleCall<BaseResponse<Any>>
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>
}
