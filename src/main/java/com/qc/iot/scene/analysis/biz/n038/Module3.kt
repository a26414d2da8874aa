/*
 * Combines two StatApi responses for the selected device into one. Observable.zip subscribes to
 * getOverview and getDeviceMapNodes, pairs their first emissions and hands them to a
 * ResponseMerger typed on D1. If either source errors, the zipped stream errors too.
 */
package com.qc.iot.scene.analysis.biz.n038

import app.network.ApiFactory
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.scene.chart2.ResponseMerger
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import scene.analysis.view.StatApi

class Module3 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)

    /**
     * The merger is created on the first getData call and reused after that.
     */
    private val mParser by lazy {
        ResponseMerger<D1>()
    }

    /**
     * 合并 overview 和 deviceMap 的数据
     */
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return Observable.zip(
            mApi.getOverview(
                HashMap<String, Any>().also {
                    // 含有 ";" 时只取第一段设备编号
                    val sn =
                        StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
                    // For example, key "A1;B2" sends "A1" to the overview request, while the
                    // map-node request below receives the full "A1;B2".
                    val a = if (sn.contains(";")) {
                        val b = sn.split(";")
                        b[0]
                    } else {
                        sn
                    }
                    it["deviceSn"] = a
                }
            ), mApi.getDeviceMapNodes(
                HashMap<String, Any>().also { m ->
                    m["deviceSn"] = StringUtils.orDefault(
                        filterCriteriaDto.mDevice?.key as? String
                    )
                }
            ), { t1, t2 -> mParser.mergeResponses(t1, t2) }
        )
    }
}
