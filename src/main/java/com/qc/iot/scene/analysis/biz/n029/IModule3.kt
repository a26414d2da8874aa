/*
 * Declares a module contract bound to Module3 through ModuleBinding, redeclaring getData from
 * DataSourceApi with a ModuleCall of BaseResponse as its return type.
 */
package com.qc.iot.scene.analysis.biz.n029

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {
    override fun getData(dto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
