package com.qc.iot.scene.analysis.biz.n032

import app.module.base.BaseModule
import app.network.ApiFactory
import app.iot.common.helper.orDefault
import app.iot.common.helper.putIfNotEmpty
import app.iot.main.scene.analysis.api.device.StatApi
import app.iot.main.util.strings.endsWithEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import f.a.i

/**
 * Overview source; unlike Module1 it takes only the device from the filter.
 */
class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): i<BaseResponse<Any>> {
        // Only the first serial number is used when several are joined by ';'
        val deviceSn = (filterCriteriaDto.mDevice?.key as? String)?.let {
            if (it.contains(";")) it.split(";")[0] else it
        }.orDefault()
        val optMap = HashMap<String, Any>()
        // As in Module1, the serial number sent is the part before any ';'.
        putIfNotEmpty(optMap, "deviceSn", deviceSn)
        return when {
            // The same endsWithEmpty test as Module1 picks the V3 overview.
            deviceSn.endsWithEmpty() -> {
                mApi.overView(optMap)
            }
            else -> {
                mApi.overViewV3(optMap)
            }
        }
    }
}
