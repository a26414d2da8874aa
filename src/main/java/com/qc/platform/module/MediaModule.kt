/*
 * Loads one page of device images or videos. It builds a query map, calls
 * DeviceDetailApi.getDeviceImgs, and maps the reply into a Resp.List.B of MediaThumbVo.
 */
package com.qc.platform.module

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import app.device.api.DeviceDetailApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.module.base.BaseModule
import io.reactivex.Observable
class MediaModule : BaseModule() {
    /**
     * Created once per module instance from the shared ApiFactory.
     */
    private val api = ApiFactory.getInstance().create(DeviceDetailApi::class.java)

    fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String,
        isVideo: Boolean,
        date: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        return api.getDeviceImgs(HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            // isVideo selects which element index the query asks for.
            put("eleIndex", if (isVideo) "cameraVideo" else "cameraImage")
            put("searchSerialNumber", sn)
            putIfNotEmpty("searchImgDate", date)
        }).map { resp ->
            Resp.List.B<MediaThumbVo>().apply {
                status = resp.status
                message = resp.message
                totalRow = resp.totalRow
                // A null result list stays null instead of becoming empty.
                results = resp.results?.map {
                    // Each thumbnail takes the element value first and the collect date second.
                    MediaThumbVo(
                        it.elementValue,
                        it.collectDate
                    )
                }
            }
        }
    }
}
