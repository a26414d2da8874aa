/*
 * Declares the single data call that ModuleBinding ties to Module3. Module3 requests the device
 * warning pie for one device and time choice.
 */
package com.qc.iot.scene.analysis.biz.n002

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import com.qc.iot.scene.analysis.source.DataSourceApi

/**
 * 数据接口3
 */
@ModuleBinding(Module3::class)
interface IModule3 : DataSourceApi, ModuleMarker {
    override fun getData(filterCriteriaDto: FilterCriteriaDto): ModuleCall<BaseResponse<Any>>
}
