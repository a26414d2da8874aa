/*
 * Declares the single data call that ModuleBinding ties to Module2. Module2 zips the
 * warning-percentage and map-node requests for one device.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi

/**
 * 数据接口2
 */
@ModuleBinding(Module2::class)
interface IModule2 : DataSourceApi, ModuleMarker {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
