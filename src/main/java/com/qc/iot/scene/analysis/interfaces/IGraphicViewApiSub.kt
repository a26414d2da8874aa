package com.qc.iot.scene.analysis.interfaces

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.ChartKeys
import com.qc.iot.scene.analysis.source.DataSourceApi

/**
 * 子项目数据接口
 */
interface IGraphicViewApiSub : ModuleMarker, ChartKeys, DataSourceApi {
    /**
     * 获取设备选项
     */
    override fun getDeviceOpt(templateKey: String): ModuleCall<Resp.List.B<Any>>

    /**
     * 获取要素选项
     */
    override fun getElementOpt(devSn: String): ModuleCall<BaseResponse<Any>>

    /**
     * 获取数据
     */
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
