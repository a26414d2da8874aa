package com.qc.iot.scene.analysis.biz.n039

import app.analysis.fragment.data.StatApi
import app.analysis.device.DeviceUtils
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class CameraImageModule : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any?>> {
        // Only the first page of six images is asked for. The camera number comes from
        // DeviceUtils.getSn, not from the raw device key.
        return mApi.getCameraImages(HashMap<String, Any>().apply {
            put("pageNo", 1)
            put("pageSize", 6)
            put("cameraSn", StringUtils.orDefault(filterCriteriaDto.mDevice?.let { DeviceUtils.getSn(it) }))
        }).map {
            // The whole API response becomes data; the wrapper's own status and message are left
            // unset.
            BaseResponse<Any?>().apply {
                data = it
            }
        }
    }
}
