/*
 * Module contract bound to Module3 that exposes its getData as a DataSourceApi call; Module3
 * answers with the overview and map-node replies merged.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module3::class)
interface IModule3:ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
