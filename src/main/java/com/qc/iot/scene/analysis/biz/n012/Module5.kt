/*
 * Requests the first page of up to six images for the selected device and today's date from
 * StatApi.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.util2.DateUtils
import app.scene.analysis.fragment2.StatApi
import app.helper2.putIfNotEmpty
import app.helper2.ImagePickerUtils.putIfNotEmpty
import io.reactivex.Observable

class Module5 : BaseModule() {
    private val mApi: StatApi = ApiFactory.instance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getShengguangImages(hashMapOf<String, Any>().apply {
            put("pageNo", 1)
            put("pageSize", 6)
            // The serial comes from mExtra only when mDevice is a D3; any other type yields null
            // here.
            putIfNotEmpty("deviceSn", (filterCriteriaDto.mDevice as? D3)?.mExtra?.key as? String)
            // searchDate always uses today's date in the yyyy-MM-dd pattern.
            put("searchDate", DateUtils.formatNow("yyyy-MM-dd"))
        })
    }
}
