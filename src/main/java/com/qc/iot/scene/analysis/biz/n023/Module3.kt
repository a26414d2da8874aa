/*
 * Requests high-level warning data from VocsStatApi for one device serial and the time option
 * chosen in the filter. The serial uses the same String-or-default step as the other modules.
 * radioGroupOptKey is sent unchanged as "time".
 */
package com.qc.iot.scene.analysis.biz.n023

import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.StringUtils
import app.stat.api.VocsStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module3 : BaseModule() {

    private val mModule = ApiFactory.getInstance().create(VocsStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val module = mModule
        val params = HashMap<String, Any>()

        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        params["deviceSn"] = StringUtils.orDefault(deviceSn)

        val time = filterCriteriaDto.radioGroupOptKey
        params["time"] = time

        return module.getHighLevelWarnBing(params)
    }
}
