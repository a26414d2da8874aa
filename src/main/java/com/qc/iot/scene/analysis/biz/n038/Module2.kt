/*
 * Fetches the latest camera images for the selected device. getData asks StatApi for page 1 with
 * six items, keyed by camera SN. It wraps whatever the endpoint emits as the data of a new
 * BaseResponse, so callers read it through the common response shape.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.network.ApiFactory
import app.analysis.device.DeviceUtils
import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import scene.analysis.view.StatApi

class Module2: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getCameraImageObjects(
            HashMap<String, Any>().also { p ->
                p["pageNo"] = 1
                p["pageSize"] = 6
                // The camera SN comes from DeviceUtils.getSn on the device option, not from its raw
                // key.
                p["cameraSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.let {
                    // With no device selected, the SN is StringUtils.orDefault's fallback for
                    // null.
                    DeviceUtils.getSn(it)
                })
            }
        ).map {
            // Only data is set on the wrapper; the endpoint's emitted object is passed through
            // without being unpacked.
            BaseResponse<Any>().also { c ->
                c.data = it
            }
        }
    }
}
