package com.qc.iot.scene.analysis.biz.n035

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

/**
 * 数据源
 *
 */
@ModuleBinding(value = ShuifeiModule::class)
interface IModule2 : ModuleMarker, DataSourceApi {

    /**
     * Bound to ShuifeiModule through the annotation, and getData is its only call.
     */
    override fun getData(param: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
