/*
 * Fetches real-time warnings and device map nodes for one device at the same time. Both responses
 * are merged into a single response, using D1 as the merger's type parameter.
 */
package com.qc.iot.scene.analysis.biz.n022

import app.network.ApiFactory
import app.analysis.view.PowerDataApi
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(PowerDataApi::class.java)

    /**
     * Created on first use; the D1 type parameter ties the merged result to the warning model.
     */
    private val mParser by lazy { ResponseMerger<D1>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return with(mApi) {
            val map = HashMap<String, Any>()
            // The same map instance goes to both requests. If either observable errors, zip errors
            // too and no merged response is emitted.
            map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
            // Both requests run together and their responses are merged into one
            Observable.zip(
                getRealWarn(map),
                getDeviceMapNodes(map)
            ) { warnInfoRes, mapNodesRes ->
                mParser.mergeResponses(warnInfoRes, mapNodesRes)
            }
        }
    }
}
