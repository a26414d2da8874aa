/*
 * Interface named in ModuleBinding for Module2, declaring its getData. The call returns ModuleCall
 * here, where Module2 returns Observable.
 */
package com.qc.iot.scene.analysis.biz.n010

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi

@ModuleBinding(
    value = Module2::class
)
interface IModule2 : ModuleMarker, DataSourceApi {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
