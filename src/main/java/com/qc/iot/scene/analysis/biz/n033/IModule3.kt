/*
 * DataSourceApi contract bound through @ModuleBinding to Module3. It exposes getData over a
 * FilterCriteriaDto as a ModuleCall of BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n033

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker, DataSourceApi {
    override fun getData(it: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
