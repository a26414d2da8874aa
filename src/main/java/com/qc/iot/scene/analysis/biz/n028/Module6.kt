/*
 * Requests the continuous points for the filter's device and returns the API response unchanged;
 * the device key is added through putIfNotEmpty, and the map is copied into a new HashMap for the
 * call.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.stat.data.CjwyStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module6 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val map: HashMap<String, Any> = HashMap()
        ImagePickerUtils.putIfNotEmpty(map, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
        return mApi.getContinuePoints(HashMap(map))

    }
}
