/*
 * Gets real-time warnings and device map nodes for one device serial in parallel and merges them
 * into one response. Observable.zip pairs the first reply from each VocsStatApi call and hands
 * both to a ResponseMerger typed with ResultDto. The same params map is passed to both calls.
 */
package com.qc.iot.scene.analysis.biz.n023

import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.StringUtils
import app.stat.api.VocsStatApi
import app.scene.chart2.ResponseMerger
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {

    private val mModule = ApiFactory.getInstance().create(VocsStatApi::class.java)

    /**
     * Lazy, so the merger is built on the first zipped pair, not when the module is constructed.
     */
    private val mParser by lazy { ResponseMerger<ResultDto>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val module = mModule
        val params = HashMap<String, Any>()
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        params["deviceSn"] = StringUtils.orDefault(deviceSn)

        // If either call fails, zip ends with that error and no merged response is emitted.
        return Observable.zip(
            module.getRealWarn(params),
            module.getDeviceMapNodes(params)
        ) { rs1, rs2 ->
            mParser.mergeResponses(rs1, rs2)
        }
    }
}
