/*
 * Binds Module3 as a DataSourceApi; its getData fetches the overview for the first ';'-separated
 * serial in the selected device key and copies status, message and data.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module3::class)
interface IModule3 : DataSourceApi, ModuleMarker {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
