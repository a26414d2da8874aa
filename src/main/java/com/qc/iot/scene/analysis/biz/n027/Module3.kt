/*
 * Fetches real-time warnings and device map nodes for the selected device. The two responses are
 * combined into one BaseResponse by a ResponseMerger typed to D1.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.helper2.orDefault
import app.helper2.StringUtils
import app.analysis.chart.AnalysisApi
import app.scene.chart2.ResponseMerger
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module3 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(AnalysisApi::class.java)
    /**
     * The merger is created on first use and reused for every later call.
     */
    private val mParser by lazy { ResponseMerger<D1>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mApi = mApi
        val query = HashMap<String, Any>()
        // A key that is not a String counts as null before it goes through orDefaultDefault.
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        query["deviceSn"] = StringUtils.orDefaultDefault(deviceSn)
        // Both requests run together and their responses are merged into one
        return Observable.zip(
            mApi.getRealWarn(query),
            mApi.getDeviceMapNodes(query)
        ) { responseWarn, responseMapNodes ->
            mParser.mergeResponses(responseWarn, responseMapNodes)
        }
    }
}
