/*
 * Fetches one StatApi series for the filter's device serial. An integer "time" parameter is added
 * when the selected radio option key parses, and omitted otherwise.
 */
package com.qc.iot.scene.analysis.biz.n017

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import chart.data.StatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module4: BaseModule() {

    private val mApi: StatApi = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map1 = HashMap<String, Any>().apply {
            this["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        }
        // For a non-numeric key the parse failure is logged and swallowed. "time" is then left out
        // instead of the call failing.
        val v = try {filterCriteriaDto.radioGroupOptKey.toInt() } catch (e: Exception) { e.printStackTrace(); null }
        if (v != null) { map1["time"] = v }
        return mApi.getHighLevelWarnBing(map1)
    }
}
