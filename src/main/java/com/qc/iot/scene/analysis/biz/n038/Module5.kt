/*
 * Pages camera images for the thumbnail list bound through IModule5. getList sends the page number
 * and size, and adds cameraSn and searchDate through putIfNotEmpty. It then converts StatApi's
 * page into Resp.List.B, copying status, message and total and mapping each entry to a
 * MediaThumbVo of thumbnail and date.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.network.ApiFactory
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import io.reactivex.Observable
import scene.analysis.view.StatApi

class Module5: BaseModule() {
    private val api = ApiFactory.getInstance().create(StatApi::class.java)
    fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        flag: Boolean,
        searchDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        return api.getCameraImageList(
            HashMap<String, Any>(0).also { p ->
                p["pageNo"] = pageNo
                p["pageSize"] = pageSize
                p.putIfNotEmpty("cameraSn", sn)
                p.putIfNotEmpty("searchDate", searchDate)
            }).map {
            Resp.List.B<MediaThumbVo>().also { r ->
                r.status = it.status
                r.message = it.message
                r.totalRow = it.total
                // A null list in the response gives null results rather than an empty list.
                r.results = it.list?.map {
                    MediaThumbVo(it.thumbnail, it.date)
                }
            }
        }
    }
}
