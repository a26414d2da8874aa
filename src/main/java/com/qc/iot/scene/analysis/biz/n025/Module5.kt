/*
 * Loads one page of camera image details and reshapes each reply into a generic list response of
 * MediaThumbVo items, each built from a camera entry's thumbnail and date.
 */
package com.qc.iot.scene.analysis.biz.n025

import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import app.network.ApiFactory
import io.reactivex.Observable
import scene.analysis.n025.view.StatApi

class Module5 : BaseModule() {
    private val api = ApiFactory.instance.create(StatApi::class.java)

    fun getList(
        page: Int,
        count: Int,
        sn: String,
        arg: Boolean,
        dataString: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        return api.getCameraImageDetails(HashMap<String, Any>(0).also { map ->
            map["pageNo"] = page
            map["pageSize"] = count
            // Page number and size are always sent, but the camera serial and search date are
            // added only when putIfNotEmpty accepts them.
            map.putIfNotEmpty("cameraSn", sn)
            map.putIfNotEmpty("searchDate", dataString)
        }).map {
            Resp.List.B<MediaThumbVo>()
                .also { r ->
                    r.status = it.status
                    r.message = it.message
                    // Total row count comes from the reply's total so paging can use it; a null
                    // list stays null rather than becoming empty.
                    r.totalRow = it.total
                    r.results = it.list?.map { cam ->
                        MediaThumbVo(cam.thumbnail, cam.date)
                    }
                }
        }
    }

}
