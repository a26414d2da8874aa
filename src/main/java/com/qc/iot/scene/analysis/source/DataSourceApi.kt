package com.qc.iot.scene.analysis.source

import app.module.base.ModuleCall
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

/**
 * A scene module that loads a chart's raw statistics for the chosen filter; the chart views keep it as their loader.
 */
interface DataSourceApi {
    fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
