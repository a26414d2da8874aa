/*
 * Pages through camera thumbnails for a device and reshapes each page into a Resp.List.B of
 * MediaThumbVo; reset sends a serial number to the time refresh endpoint and returns its response
 * as is.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.stat.data.CjwyStatApi
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module5 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    fun getList(
        pageNo: Int,
        extra: Int,
        sn: String?,
        flag: Boolean,
        searchDate: String?,
    ): Observable<Resp.List.B<MediaThumbVo>> {

        val body = HashMap<String, Any>()
        body["pageNo"] = pageNo
        body["pageSize"] = extra
        // Unlike pageNo and extra, which is used as the page size, sn and searchDate are handed to
        // putIfNotEmpty rather than set directly.
        ImagePickerUtils.putIfNotEmpty(body, "cameraSn", sn)
        ImagePickerUtils.putIfNotEmpty(body, "searchDate", searchDate)
        return mApi.queryCameraImageList(HashMap(body)).map {

            // status, message and total are copied across; a null list leaves results null,
            // otherwise each item keeps only its thumbnail and date.
            Resp.List.B<MediaThumbVo>().apply {
                status = it.status
                message = it.message
                totalRow = it.total

                results = it.list?.map {
                    MediaThumbVo(it.thumbnail, it.date)
                }
            }
        }
    }

    fun reset(sn: String): Observable<BaseResponse<Any>> {

        val map = HashMap<String, Any?>()
        map["deviceSn"] = sn
        return mApi.refreshCjwyTime(map)
    }
}
