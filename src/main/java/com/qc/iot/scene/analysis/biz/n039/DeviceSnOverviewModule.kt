/*
 * Requests the overview for the filter's device and rebuilds the reply as a BaseResponse<Any?>
 * holding the same data, status, message and url.
 */
package com.qc.iot.scene.analysis.biz.n039

import app.analysis.fragment.data.StatApi
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class DeviceSnOverviewModule : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any?>> {
        return mApi.getOverView(HashMap<String, Any>().apply {
            // 多个设备号时取第一个
            put("deviceSn", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String).let {
                // A key of "S1;S2;S3" sends "S1", since only index 0 of the split is kept. A key
                // without ";" passes unchanged.
                return@let if (it.contains(";"))
                    it.split(";")[0]
                else it
            })
        }).map {
            BaseResponse<Any?>().apply {
                data = it.data
                status = it.status
                message = it.message
                url = it.url
            }
        }
    }
}
