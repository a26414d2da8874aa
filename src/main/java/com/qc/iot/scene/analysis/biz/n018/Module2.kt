/*
 * Loads the first page of six images taken today for the selected device and reshapes the paged
 * reply into a BaseResponse whose data is a D3.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.scene.analysis.waterlevel.ui.StatService
import app.helper2.putIfNotEmpty
import app.util2.DateUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module2: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatService::class.java)
    
    fun getData(filterCriteriaDto: FilterCriteriaDto)
            : Observable<BaseResponse<Any>> {
        val requestParams = HashMap<String, Any>().apply {
            this["pageNo"] = 1
            this["pageSize"] = 6
            this.putIfNotEmpty("deviceSn",
                filterCriteriaDto.mDevice?.key as? String)
            // searchDate is always today's date here, so any date or month chosen in the filter
            // plays no part in this request.
            this.putIfNotEmpty("searchDate", DateUtils.formatNow("yyyy-MM-dd"))
        }
        return mApi.fetchHequImages(requestParams)
            .map {
                BaseResponse<Any>().apply {
                    this.url = it.url
                    this.status = it.status
                    this.message = it.message
                    val resp = D3()
                    resp.total = it.totalRow
                    resp.list = it.results
                    this.data = resp
                }
            }
    }
}
