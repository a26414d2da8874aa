/*
 * Declares the n014 module contract whose getData is bound to Module3, which requests the device
 * warning pie data for the criteria's device.
 */
package com.qc.iot.scene.analysis.biz.n014

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import com.qc.iot.scene.analysis.source.DataSourceApi
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module3::class)
interface IModule3: ModuleMarker, DataSourceApi {
    override fun getData(
        filterCriteriaDto: FilterCriteriaDto
    ): ModuleCall<BaseResponse<Any>>
}
