/*
 * Gets real-time warnings and device map nodes from ShengguangStatApi for one device serial. It
 * zips the two replies into one. Observable.zip waits for the first reply from each call, and a
 * ResponseMerger typed with D1 merges them. Both calls share the same params map.
 */
package com.qc.iot.scene.analysis.biz.n024

import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.StringUtils
import scene.analysis.ui.ShengguangStatApi
import app.scene.chart2.ResponseMerger
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module3 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(ShengguangStatApi::class.java)

    /**
     * Created lazily, on the first zipped pair.
     */
    private val mParser by lazy { ResponseMerger<D1>() }

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val module = mApi
        val _params = HashMap<String, Any>()
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        _params["deviceSn"] = StringUtils.orDefault(deviceSn)

        // If either call errors, the zipped stream errors and no merged result is emitted.
        return Observable.zip(
            module.getRealWarn(_params),
            module.getDeviceMapNodes(_params)
        ) { rs1, rs2 ->
            mParser.mergeResponses(rs1, rs2)
        }
    }
}
