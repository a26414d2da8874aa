/*
 * Declares the overview data call bound by ModuleBinding to Module2, which fetches overview
 * figures for the device serial chosen in the filter.
 */
package com.qc.iot.scene.analysis.biz.n003

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : DataSourceApi,ModuleMarker {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
