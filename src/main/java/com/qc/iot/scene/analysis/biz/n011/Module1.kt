/*
 * Serves a report chart through ReportStatApi. getData turns the filter selection into a query map
 * and picks the date, month or days endpoint. getDeviceOpt reshapes the mount list into a list
 * response. getElementOpt emits four fixed element options without any request. Every call builds
 * its own map, so calls share only the API instance.
 */
package com.qc.iot.scene.analysis.biz.n011

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.report.chart.ReportStatApi
import app.callback.LevelSource
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(ReportStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = hashMapOf<String, Any>()
        map.putIfNotEmpty("deviceSn", filterCriteriaDto.mDevice?.key as? String)
        val element = filterCriteriaDto.mElement?.key as? String
        map.putIfNotEmpty("element", element)
        // The level is 1 only when the device is a LevelSource that reports level 1; any other
        // level maps to 2. A device that is null or not a LevelSource gives null, and then no
        // shequLevel is sent.
        val level = filterCriteriaDto.mDevice.let {
            if (it is LevelSource) {
                if (it.getLevel() == 1) 1 else 2
            } else null
        }
        if (level != null && element == "SHEQU") {
            // 当element为SHEQU的时候，才有这个参数
            map["shequLevel"] = level
        }
        // The first selected period wins, checked in the order date, month, hour. For example,
        // with both mDate and mMonth set, only the date query is sent.
        return when {
            filterCriteriaDto.mDate != null -> {
                map.putIfNotEmpty("date", filterCriteriaDto.mDate?.key as? String)
                mApi.queryElementReportByDate(map)
            }
            filterCriteriaDto.mMonth != null -> {
                map.putIfNotEmpty("month", filterCriteriaDto.mMonth?.key as? String)
                mApi.queryElementReportByMonth(map)
            }
            filterCriteriaDto.mHour != null -> {
                try {
                    // A key of "30" sends days=30. A key that does not parse as an Int throws; the
                    // exception is caught and logged, and the request still goes out without days.
                    map["days"] = (filterCriteriaDto.mHour?.key as? String).orDefault().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mApi.queryElementReportByThirtyDays(map)
            }
            else -> {
                // 都没有选择的情况
                map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.queryElementReportByDate(map)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val map = HashMap<String, Any>()
        map.putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        // results takes the list from the response data, or null when data is null.
        return mApi.queryMountList(map).map {
            val b = Resp.List.B<Any>()
            b.results = it.data?.list
            return@map b
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Each subscription parses the fixed option list and emits one response with status 200,
        // then completes.
        return Observable.create { emitter ->
            emitter.onNext(BaseResponse<Any>().apply {
                status = 200
                data = ElementOptParser.parseData("{\"list\":[{\"elementDesc\":\"时段分析\",\"element\":\"SHIDUAN\"},{\"elementDesc\":\"场所分析\",\"element\":\"SHEQU\"},{\"elementDesc\":\"行程卡分析\",\"element\":\"D_DEVICE_JIANKANGMA_XCKCS_\"},{\"elementDesc\":\"人员类型\",\"element\":\"RYTYPE\"}]}")
            })
            emitter.onComplete()
        }
    }

}
