/*
 * Asks for the first page of up to six cameraImage entries for a device. It repackages the paged
 * list reply as a BaseResponse whose data is a D4.
 */
package com.qc.iot.scene.analysis.biz.n033

import app.module.base.BaseModule
import app.network.ApiFactory
import app.helper2.putIfNotEmpty
import app.scene.analysis.option.StatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {
    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val optMap = HashMap<String, Any>().apply {
            // Paging is fixed: every call asks for page 1 with six items.
            this["pageNo"] = 1
            this["pageSize"] = 6
            this["eleIndex"] = "cameraImage"
        }
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        // The whole device key is sent as searchSerialNumber, with no ';' splitting.
        optMap.putIfNotEmpty("searchSerialNumber", deviceSn)
        return mApi.let {
            it.getDeviceImagesSummary(optMap).map(this::toBaseResponse)
        }
    }

    /**
     * Copies url, status and message across, and moves totalRow and results into D4.total and
     * D4.list. A reply with five images therefore gives a D4 with those five items and the
     * server's totalRow.
     */
    private fun toBaseResponse(it: Resp.List.B<Any>): BaseResponse<Any> {
        return BaseResponse<Any>().also { response ->
            response.url = it.url
            response.status = it.status
            response.message = it.message
            response.data = D4().also { d ->
                d.total = it.totalRow
                d.list = it.results
            }
        }
    }
}
