/*
 * Turns the map nodes of the filter's device into a DevLocDto of locations. The reply's url,
 * status and message are copied across, and each node's latitude and longitude go through
 * GeoUtils.toLocation with the new DevLocDto.
 */
package com.qc.iot.scene.analysis.biz.n026

import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import analysis.scene.page.StatApi
import app.analysis.util.GeoUtils
import app.network.ApiFactory
import io.reactivex.Observable

class Module3 : BaseModule() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mModule.getDeviceMapNodes(HashMap<String, Any>().apply {
            put("deviceSn", StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String?))
        }).map { it ->
            BaseResponse<Any>().also { resp ->
                resp.url = it.url
                resp.status = it.status
                resp.message = it.message
                resp.data = DevLocDto().also { loc ->
                    loc.locationList = it.data?.let { data ->
                        data.dataList?.mapNotNull { dt ->
                            GeoUtils.toLocation(loc, dt.latitude, dt.longitude)
                        }
                    }
                }
            }
        }
    }
}
