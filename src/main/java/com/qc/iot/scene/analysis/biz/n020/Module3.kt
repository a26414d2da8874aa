/*
 * Wraps two StatApi calls: getDeviceList fetches the map nodes for one device serial, and
 * getTrajectory fetches its GPS track points between two dates. Each returns an Observable of a
 * BaseResponse.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.module.base.BaseModule
import app.network.ApiFactory
import app.analysis.trace.StatApi
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable

class Module3 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(
        StatApi::class.java
    )

    fun getDeviceList(sn: String): Observable<BaseResponse<NoteDto>> {
        return mApi.getDeviceMapNodes(HashMap<String, Any>().apply {
            put("deviceSn", sn)
        })
    }

    fun getTrajectory(sn: String, sDate: String, eDate: String): Observable<BaseResponse<ReturnDataBean<TrackPoint>>> {
        // The dates are passed through as given; no format is applied here.
        return mApi.getGpsNodes(HashMap<String, Any>().apply {
            put("deviceSn", sn)
            put("startDate", sDate)
            put("endDate", eDate)
        })
    }

}
