/*
 * Fetches a page of device images from ShengguangStatApi.getImages and reshapes the reply for
 * image-list screens. getList builds the query map, sends it, and maps the reply into a
 * Resp.List.B of MediaThumbVo, copying status, message and total and turning each entry's url and
 * time into one MediaThumbVo.
 */
package com.qc.iot.scene.analysis.biz.n024

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import scene.analysis.ui.ShengguangStatApi
import app.helper2.putIfNotEmpty
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module4: BaseModule() {
    private val api = ApiFactory.instance.create(ShengguangStatApi::class.java)

    fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        initList: Boolean,
        searchDate: String?
    ): Observable<Resp.List.B<MediaThumbVo>> {
        // pageNo, pageSize and deviceSn are always in the map; searchDate goes through
        // putIfNotEmpty so it can be left out.
        return api.getImages(hashMapOf<String, Any>(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "deviceSn" to sn.orEmpty()
        ).also { map ->
            map.putIfNotEmpty("searchDate", searchDate)
        }).map { source ->
            Resp.List.B<MediaThumbVo>().also { resp ->
                resp.status = source.status
                resp.message = source.message
                // A null data gives totalRow 0 and null results. A non-null data of any type other
                // than D5 throws ClassCastException.
                resp.totalRow = source.data?.total ?: 0
                resp.results = source.data?.list?.map { data ->
                    MediaThumbVo(data.url, data.time)
                }
            }
        }

    }
}
