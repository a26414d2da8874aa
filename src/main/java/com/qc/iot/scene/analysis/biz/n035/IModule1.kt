/*
 * Graphic-view data source contract bound to Module1. It overrides IGraphicViewApiSub to supply
 * chart data, device options by template key and element options by device serial number, each as
 * a ModuleCall.
 */
package com.qc.iot.scene.analysis.biz.n035

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

/**
 * 数据源
 *
 */
@ModuleBinding(value = Module1::class)
interface IModule1 : IGraphicViewApiSub {

    override fun getData(param: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(deviceSn: String): ModuleCall<BaseResponse<Any>>
}
