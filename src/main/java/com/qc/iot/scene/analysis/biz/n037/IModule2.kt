/*
 * Binds Module2 as a DataSourceApi; its getData returns a BaseResponse whose data is a D3 holding
 * at most six of today's images for the selected device.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.source.DataSourceApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : DataSourceApi, ModuleMarker {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
