/*
 * Module contract bound to Module5 through ModuleBinding, with one getData call that returns a
 * ModuleCall of the filtered response for DataSourceApi.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(Module5::class)
interface IModule5 : ModuleMarker, DataSourceApi {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
