/*
 * Data source contract bound to Module2; its single getData call returns the overview response for
 * the device chosen in the filter.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(value = Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filter: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
