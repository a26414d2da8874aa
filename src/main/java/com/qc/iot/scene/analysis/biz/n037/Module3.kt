/*
 * Requests the overview for one device and copies its status, message and data into a new
 * BaseResponse<Any>, leaving url unset.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.report.detail.OverviewStatApi
import app.helper2.orDefault
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module3 : BaseModule() {
    private val mApi = ApiFactory.instance().create(OverviewStatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.fetchOverView(hashMapOf<String, Any>().apply {
            // For the key "A1;B2" the request sends deviceSn "A1"; a key without ';' is sent
            // whole, and a missing device sends the orDefault value.
            val deviceKey: String = (filterCriteriaDto.mDevice?.key as? String).orDefault()
            // 多个设备以 ";" 分隔时取第一个
            put("deviceSn", if (deviceKey.contains(";")) deviceKey.split(";")[0]
            else deviceKey)
        }).map { r ->
            val x = BaseResponse<Any>()
            x.status = r.status
            x.message = r.message
            x.data = r.data
            x
        }
    }
}
