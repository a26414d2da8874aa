/*
 * Declares the n014 module contract: device filter options for a template, element options for a
 * device, and report data for filter criteria, each returned as a ModuleCall.
 */
package com.qc.iot.scene.analysis.biz.n014

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleBinding
import app.module.base.ModuleCall

/**
 * The binding names Module1, which serves all three calls through StatApi requests.
 */
@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    /**
     * 设备筛选项目
     */
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    /**
     * 元素选项筛选项
     * @param devSn 设备编号
     */
    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>

    /**
     * Module1 picks a date, month or thirty-day report from these criteria.
     */
    override fun getData(
        filterCriteriaDto: FilterCriteriaDto
    ): ModuleCall<BaseResponse<Any>>
}
