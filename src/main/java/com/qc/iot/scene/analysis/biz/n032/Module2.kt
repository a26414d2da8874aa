/*
 * Requests the overview for the first device serial number in the filter. It calls overView when
 * the serial satisfies endsWithEmpty and overViewV3 otherwise. Only deviceSn is sent; the other
 * filter fields are ignored.
 */
package com.qc.iot.scene.analysis.biz.n032

import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.scene.analysis.device.ui.StatApi
import app.util.strings.endsWithEmpty
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        // Only the first serial number is used when several are joined by ';'
        val deviceSn = (filterCriteriaDto.mDevice?.key as? String)?.let {
            if (it.contains(";")) it.split(";")[0] else it
        }.orDefault()
        val optMap = HashMap<String, Any>()
        optMap.putIfNotEmpty("deviceSn", deviceSn)
        return when {
            deviceSn.endsWithEmpty() -> {
                mApi.overView(optMap)
            }
            else -> {
                mApi.overViewV3(optMap)
            }
        }
    }
}
