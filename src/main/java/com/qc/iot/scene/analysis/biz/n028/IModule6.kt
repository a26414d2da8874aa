/*
 * Declares the DataSourceApi getData contract for Module6, named in @ModuleBinding, typing the
 * result as ModuleCall instead of the Observable that Module6 returns.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module6::class)
interface IModule6 : ModuleMarker, DataSourceApi {

    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
