/*
 * Declares the data, device-option and element-option calls that ModuleBinding ties to Module1.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

/**
 * 数据接口1
 */
@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    /**
     * Module1 answers this by fetching the mount list and copying its data list into a new
     * Resp.List.B.
     */
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
