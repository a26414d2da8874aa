/*
 * Declares the data, device-option and element-option requests of IGraphicViewApiSub as ModuleCall
 * results, and names Module1 through ModuleBinding; getDeviceOpt takes a device serial and
 * getElementOpt takes an element key.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.interfaces.IGraphicViewApiSub
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall

@ModuleBinding(Module1::class)
interface IModule1 : IGraphicViewApiSub{
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>

    override fun getDeviceOpt(deviceSn: String): ModuleCall<Resp.List.B<Any>>

    override fun getElementOpt(elementKey: String): ModuleCall<BaseResponse<Any>>


}
