/*
 * Builds the request parameters for the overview statistics call from the selected device in the
 * filter criteria. It returns the API's Observable unchanged.
 */
package com.qc.iot.scene.analysis.biz.n033

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.scene.analysis.option.StatApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi = ApiFactory.instance().createApi(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getOverView(
            HashMap<String, Any>().apply {
                // A key that is missing or not a String yields null, so the call is sent with no
                // deviceSn at all.
                val sn = filterCriteriaDto.mDevice?.key as? String
                if (sn != null) {
                    // 多个编号以;分隔时只取第一个
                    this.putIfNotEmpty("deviceSn", if (sn.contains(";")) sn.split(";")[0] else sn)
                }
            }
        )
    }
}
