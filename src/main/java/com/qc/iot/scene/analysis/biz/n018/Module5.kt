/*
 * Serves the paged image list for MediaThumbListAct: it builds page, device and date parameters,
 * calls the image-list service and turns each returned entry into a MediaThumbVo holding a
 * thumbnail and a date.
 */
package com.qc.iot.scene.analysis.biz.n018

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.support.entity.Resp
import app.scene.analysis.waterlevel.ui.StatService
import app.helper2.putIfNotEmpty
import app.util2.DateUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * 图片列表的接口
 */
class Module5: BaseModule() {
    private val api = ApiFactory.getInstance().create(StatService::class.java)
    
    fun getList(pageNo: Int, pageSize: Int, sn: String?,
                onlineOnly: Boolean, searchDate: String?)
            : Observable<Resp.List.B<MediaThumbVo>> {
        val params = HashMap<String, Any>().apply {
            this["pageNo"] = pageNo
            this["pageSize"] = pageSize
            this.putIfNotEmpty("deviceSn", sn)
            
        }
        // A null or empty searchDate falls back to today's date in yyyy-MM-dd, so a missing date
        // means today's images rather than an unfiltered list.
        if(searchDate.isNullOrEmpty()) {
            DateUtils.formatNow("yyyy-MM-dd")
        } else {
            searchDate
        }.also {
            params.putIfNotEmpty("searchDate", it)
        }
        
        // totalRow comes from total and results from list; a null list stays null instead of
        // becoming an empty list.
        return api.fetchImageList(params).map {
            Resp.List.B<MediaThumbVo>().apply {
                this.status = it.status
                this.message = it.message
                this.totalRow = it.total
                this.results = it.list
                    ?.map { d ->
                        MediaThumbVo(
                            d.thumbnail,
                            d.date,
                        )
                    }
            }
        }
    }
}
