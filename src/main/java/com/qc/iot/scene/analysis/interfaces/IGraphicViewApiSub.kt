package com.qc.iot.scene.analysis.interfaces

import app.analysis.routes.ChartKeys
import app.analysis.routes.DataSourceApi
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

/**
 * 子项目数据接口
 */
interface IGraphicViewApiSub : ModuleMarker, ChartKeys, DataSourceApi {
    /**
     * 获取设备选项
     */
    override fun getDeviceOpt(name: String?): ModuleCall<Resp.List.ResultsResponse<Any?>?>?

    /**
     * 获取要素选项
     */
    override fun getElementOpt(deviceSn: String?): ModuleCall<BaseResponse<Any?>?>?

    /**
     * 获取数据
     */
    override fun getData(filterCriteria: FilterCriteriaDto?): ModuleCall<BaseResponse<Any?>?>?
}
