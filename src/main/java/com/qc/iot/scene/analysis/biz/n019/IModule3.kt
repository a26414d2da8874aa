/*
 * Data-source contract whose @ModuleBinding points to DeviceWarningModule. getData takes a
 * FilterCriteriaDto and returns a ModuleCall of BaseResponse<Any>.
 */
package com.qc.iot.scene.analysis.biz.n019

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(DeviceWarningModule::class)
interface IModule3 : ModuleMarker, DataSourceApi {

    override fun getData(condition: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
