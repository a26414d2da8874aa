/*
 * Supplies Module3's data by calling getTotalCount on a warning-stat API created per instance.
 */
package com.qc.iot.scene.analysis.biz.n021

import app.analysis.data.WarningStatApi
import app.module.base.BaseModule
import app.network.ApiFactory

class Module3 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(WarningStatApi::class.java)

    fun getData() = mApi.getTotalCount()
}
