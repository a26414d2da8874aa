/*
 * Fetches one page of camera images for a device on a given day and reshapes the result. The paged
 * API reply is mapped into a Resp.List.B of MediaThumbVo, each built from an item's image and
 * creation date, ready for a thumbnail list.
 */
package com.qc.iot.scene.analysis.biz.n033

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp

import app.scene.analysis.option.StatApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.util2.DateUtils
import app.network.ApiFactory
import io.reactivex.Observable

class Module4 : BaseModule() {

    private val mApi = ApiFactory.instance().createApi(StatApi::class.java)

    fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        flag: Boolean,
        searchImgDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        val call = mApi.getDeviceImages(
            HashMap<String, Any>().apply {
                this["pageNo"] = pageNo
                this["pageSize"] = pageSize
                // This fixed element index limits the query to camera image records.
                this["eleIndex"] = "cameraImage"
                this.putIfNotEmpty("searchSerialNumber", sn)
                // A null or empty date falls back to today, formatted as yyyy-MM-dd, so each query
                // is tied to a single day.
                this.putIfNotEmpty(
                    "searchImgDate",
                    if (searchImgDate.isNullOrEmpty()) DateUtils.formatNow("yyyy-MM-dd") else searchImgDate
                )
            }
        ).map {
            val response = Resp.List.B<MediaThumbVo>()
            response.status = it.status
            response.message = it.message
            response.totalRow = it.total
            response.results = it.list
                ?.map { d -> MediaThumbVo(d.cameraImage, d.createDate) }
                ?.toCollection(ArrayList(it.list?.size ?: 0))
            response
        }
        return call
    }

}
