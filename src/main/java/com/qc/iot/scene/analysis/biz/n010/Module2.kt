/*
 * Fetches the overview for one device. getData copies the filter's device key, when it is a
 * String, into deviceSn and passes the map to StatApi.getOverview.
 */
package com.qc.iot.scene.analysis.biz.n010

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.waterquality.fragment.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

import java.util.HashMap

class Module2 : BaseModule() {

    private val mApi: StatApi =
        ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        ImagePickerUtils.putIfNotEmpty(
            params,
            "deviceSn",
            filterCriteriaDto.mDevice?.run { key as? String })
        return mApi.getOverview(params)
    }
}
