/*
 * Has the same shape as the Module2 contract: a DataSourceApi getData returning a ModuleCall of
 * BaseResponse, bound to Module3 through ModuleBinding.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
