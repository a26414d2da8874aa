/*
 * Loads one page of a camera's media thumbnails and calls reflashCjwyTime for a device, both
 * through a StatApi instance created once per module.
 */
package com.qc.iot.scene.analysis.biz.n039

import app.analysis.fragment.data.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class CameraMediaListModule : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)
    fun getList(
        page: Int,
        pageSize: Int,
        sn: String,
        asc: Boolean,
        mediaDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        return mApi.getCameraImageList(HashMap<String, Any>(0).apply {
            put("pageNo", page)
            put("pageSize", pageSize)
            // The page fields are always sent. Whether sn and mediaDate are sent depends on
            // putIfNotEmpty.
            ImagePickerUtils.putIfNotEmpty(this, "cameraSn", sn)
            ImagePickerUtils.putIfNotEmpty(this, "searchDate", mediaDate)
        }).map {
            // Status, message and total carry over. Each image becomes a MediaThumbVo of its
            // thumbnail and date, and a null list leaves results null.
            Resp.List.B<MediaThumbVo>().apply {
                status = it.status
                message = it.message
                totalRow = it.total
                results = it.list?.map { img ->
                    MediaThumbVo(img.thumbnail, img.date)
                }
            }
        }
    }

    fun reset(sn: String): Observable<BaseResponse<Any>> {
        // The raw response is returned without remapping.
        return mApi.reflashCjwyTime(HashMap<String, Any>().apply { put("deviceSn", sn) })
    }
}
