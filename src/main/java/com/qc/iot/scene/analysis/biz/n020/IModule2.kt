/*
 * Redeclares DataSourceApi.getData with a ModuleCall return type. @ModuleBinding names Module2,
 * whose getData sends a device serial and an integer time value.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
