/*
 * Annotated with ModuleBinding naming Module2 and declaring the DataSourceApi getData with a
 * ModuleCall result. Module2's getData ignores the criteria it is given.
 */
package com.qc.iot.scene.analysis.biz.n021

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
