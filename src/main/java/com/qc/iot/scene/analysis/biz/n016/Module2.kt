/*
 * Sends the selected device serial, when its key is a String, to WorkStatApi.fetchOverview and
 * returns that Observable unchanged. No other entry is added, so date and month filters have no
 * effect on this call.
 */
package com.qc.iot.scene.analysis.biz.n016

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.scene.work.WorkStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi = ApiFactory.instance().create(WorkStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        ImagePickerUtils.putIfNotEmpty(map, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.fetchOverview(map)
    }
}
