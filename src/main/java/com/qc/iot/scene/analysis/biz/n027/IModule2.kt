/*
 * Module contract bound to Module2 that exposes its getData as a DataSourceApi call returning a
 * ModuleCall of BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
