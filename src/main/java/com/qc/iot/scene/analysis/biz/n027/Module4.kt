/*
 * Serves paged image thumbnails for a media list screen. It builds the page and filter query,
 * calls the primary images endpoint, and converts each D4 record into a MediaThumbVo inside a
 * Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.helper2.ImagePickerUtils
import app.analysis.chart.AnalysisApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

class Module4 internal constructor() : BaseModule() {
    private val api: AnalysisApi = ApiFactory.getInstance().create(AnalysisApi::class.java)

    fun getList(
        pageNo: Int,
        pageSize: Int,
        deviceSn: String?,
        flag: Boolean,
        searchDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        val api = api
        val query = HashMap<String, Any>()
        query["pageNo"] = pageNo
        query["pageSize"] = pageSize
        // A null device serial is sent as an empty string. The date, however, is passed through
        // putIfNotEmpty.
        query["deviceSn"] = deviceSn.orEmpty()
        ImagePickerUtils.putIfNotEmpty(query, "searchDate", searchDate)
        return api.getImagesPrimary(query).map { resp: Resp.List.A<D4> ->
            val rs = Resp.List.B<MediaThumbVo>()
            rs.status = resp.status
            rs.message = resp.message
            // The reply's total becomes totalRow for paging.
            rs.totalRow = resp.total
            // A null list leaves results null. Otherwise each record's url and time become one
            // MediaThumbVo in the same order, in a list presized to the input.
            val thumbs = resp.list?.run {
                val list = ArrayList<MediaThumbVo>(size)
                for (el in this)
                    list.add(MediaThumbVo(el.url, el.time))
                list
            }
            rs.results = thumbs
            rs
        }
    }
}
