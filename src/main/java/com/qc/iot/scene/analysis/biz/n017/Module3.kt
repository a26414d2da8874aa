/*
 * Requests one StatApi series for the filter's device. It adds a "time" parameter taken from the
 * selected radio option only when that option parses as an integer.
 */
package com.qc.iot.scene.analysis.biz.n017

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import chart.data.StatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module3: BaseModule() {

    private val mApi: StatApi = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map1 = HashMap<String, Any>().apply {
            this["deviceSn"] = (filterCriteriaDto.mDevice?.key as? String).orDefault()
        }
        // A key such as "abc" throws NumberFormatException here. The exception is printed and
        // swallowed, so the request still goes out, without "time".
        val v = try {filterCriteriaDto.radioGroupOptKey.toInt() } catch (e: Exception) { e.printStackTrace(); null }
        if (v != null) { map1["time"] = v }
        return mApi.getRllLine(map1)
    }
}
