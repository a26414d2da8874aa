/*
 * Loads one page of image records for a device from StatApi and maps the response into a
 * Resp.List.B of MediaThumbVo, copying status, message, total count and the list items.
 */
package com.qc.iot.scene.analysis.biz.n012

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.fragment2.StatApi
import app.helper2.ImagePickerUtils.putIfNotEmpty
import app.helper2.putIfNotEmpty
import io.reactivex.Observable

class Module4 : BaseModule() {
    private val api: StatApi = ApiFactory.instance().create(StatApi::class.java)

    fun getList(pageNo: Int, pageSize: Int, sn: String, isInActivity: Boolean, searchDate: String?): Observable<Resp.List.B<MediaThumbVo>> {
        return api.getXiaofangImages(hashMapOf<String, Any>().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("deviceSn", sn)
            // searchDate goes through putIfNotEmpty while pageNo, pageSize and deviceSn are always
            // put.
            putIfNotEmpty("searchDate", searchDate)
        }).map {
            val baseResponse = it
            Resp.List.B<MediaThumbVo>().apply {
                status = it.status
                message = it.message
                // A response without data reports a total of 0.
                totalRow = baseResponse.data?.total ?: 0
                // results stays null, not empty, when data or its list is missing; each item keeps
                // only its url and time.
                results = baseResponse.data?.list?.map { item ->
                    MediaThumbVo(item.url, item.time)
                }
            }
        }
    }
}
