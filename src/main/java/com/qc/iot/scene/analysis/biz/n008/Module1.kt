/*
 * Fetches device view data from WaterQualityApi for GraphicViewApiSubImpl. getDeviceOpt and
 * getElementOpt build device and element option lists from reshaped responses, and getData turns a
 * FilterCriteriaDto into one report call. All three share the mApi proxy.
 */
package com.qc.iot.scene.analysis.biz.n008

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.network.ApiFactory
import app.util2.DateUtils
import app.scene.analysis.page.WaterQualityApi
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
/**
 * 设备视图
 */
class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.instance.create(WaterQualityApi::class.java)

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.showMountList(HashMap<String, Any>().also {
            // Only a non-empty templateKey is sent, so an empty key asks for the list without that
            // filter.
            if (templateKey.isNotEmpty()) it["search_EQ_dataTemplatePerson"] = templateKey
        }).map { r ->
            return@map Resp.List.B<Any>().also {
                // Left null when the response carries no data or no list.
                it.results = r.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.overviewDetail(HashMap<String, Any>().also {
            it["deviceSn"] = devSn
        }).map {
            return@map BaseResponse<Any>().also { r1 ->
                r1.data = D5().also { r2 ->
                    r2.list = it.data?.list?.map { opt ->
                        D5.Opt().also { r3 ->
                            r3.element = opt.key
                            // The unit is appended with no separator and dropped when null, so
                            // name "pH" with no unit gives "pH", and "Level" with unit "m" gives
                            // "Levelm".
                            r3.elementDesc = opt.name + opt.unit.orEmpty()
                        }
                    }
                }
            }
        }
    }

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params.putIfNotEmpty("deviceSn", (filterCriteriaDto.mDevice?.key as? String).orDefault())
        params.putIfNotEmpty("element", filterCriteriaDto.mElement?.key as? String)
        // The first non-null filter wins, in the order mDate, mMonth, mHour, then isRecently30.
        // Each adds its own key just before its call, so once an earlier filter matches, no later
        // filter's key is ever added.
        return with(mApi) {
            filterCriteriaDto.mDate?.also {
                params.putIfNotEmpty("date", it.key as? String)
            }?.let {
                reportByDate(params)
            } ?: filterCriteriaDto.mMonth?.also {
                params.putIfNotEmpty("month", it.key as? String)
            }?.let {
                reportByMonth(params)
            } ?: filterCriteriaDto.mHour?.also {
                params.putIfNotEmpty("year", it.key as? String)
            }?.let {
                reportByYear(params)
            } ?: if (filterCriteriaDto.isRecently30) {
                reportByThirtyDays(params)
            } else {
                // With no filter set, the report defaults to the current date in yyyy-MM-dd form.
                params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                reportByDate(params)
            }
        }
    }
}
