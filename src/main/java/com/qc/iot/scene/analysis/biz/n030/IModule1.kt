/*
 * Declares the call contract that @ModuleBinding ties to Module1. The three graphic-view methods
 * are redeclared to return ModuleCall, whereas Module1 implements them as Observable-returning
 * methods.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub {

    /**
     * Fetches report data for the given filter criteria.
     */
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    /**
     * 获取设备选项
     *
     * @param templateKey
     */
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    /**
     * 获取监测要素选项
     *
     * @param devSn
     */
    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>
}
