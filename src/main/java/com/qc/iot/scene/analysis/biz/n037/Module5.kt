/*
 * Loads one page of images for a device and a date, then converts every record into a MediaThumbVo
 * for the thumbnail list, passing on status, message and the total count.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.BaseModule
import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.report.detail.OverviewStatApi
import app.helper2.putIfNotEmpty
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import io.reactivex.Observable

class Module5 : BaseModule() {
    private val api = ApiFactory.instance().create(OverviewStatApi::class.java)

    fun getList(
        pageIndex: Int, pageSize: Int, sn: String?, isRefresh: Boolean, date: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        val map = HashMap<String, Any>(0).apply {
            put("pageNo", pageIndex)
            put("pageSize", pageSize)
            putIfNotEmpty("deviceSn", sn)
            // A null or empty date falls back to today's yyyy-MM-dd, so a call with no date shows
            // today's images.
            putIfNotEmpty("searchDate", if (date.isNullOrEmpty()) {
                DateUtils.formatNow("yyyy-MM-dd")
            } else date)
        }
        return api.fetchImageList(map).map {
            val x: Resp.List.B<MediaThumbVo> = Resp.List.B()
            x.status = it.status
            x.message = it.message
            // total becomes totalRow; a null list leaves results null, and each record passes its
            // thumbnail and then its date to MediaThumbVo.
            x.totalRow = it.total
            x.results = it.list?.map { d -> MediaThumbVo(d.thumbnail, d.date) }
            x
        }
    }
}
