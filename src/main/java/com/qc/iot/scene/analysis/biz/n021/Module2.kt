/*
 * Supplies Module2's data: getData ignores its criteria and always calls getDeviceWarnBing on a
 * warning-stat API created per instance.
 */
package com.qc.iot.scene.analysis.biz.n021

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import app.analysis.data.WarningStatApi
import app.module.base.BaseModule
import app.network.ApiFactory

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(WarningStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto) = mApi.getDeviceWarnBing()
}
