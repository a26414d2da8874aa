/*
 * Fetches the first page of up to six camera images for the filter's device and wraps the whole
 * API response as the data of a new BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.analysis.device.DeviceUtils
import app.helper2.orDefault
import app.module.base.BaseModule
import app.stat.data.CjwyStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val map: HashMap<String, Any?> = HashMap()
        map["pageNo"] = 1
        map["pageSize"] = 6
        val device = filterCriteriaDto.mDevice
        // A null device skips DeviceUtils.getSn, so cameraSn falls back through orDefault.
        val deviceSn = if(null == device) {
            null
        } else {
            DeviceUtils.getSn(device)
        }
        map["cameraSn"] = deviceSn.orDefault()
        return mApi.queryCameraImages(map).map {

            // Only data is set here, so the API response's status and message are not copied onto
            // the outer BaseResponse.
            BaseResponse<Any>().apply {
                data = it
            }
        }
    }
}
