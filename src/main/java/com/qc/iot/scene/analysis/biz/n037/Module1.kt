/*
 * Builds line-chart data by choosing one or more device serials, sending one element-report
 * request per serial and zipping the replies into a single response. For element key "39" the
 * serials come from the guanlianYali list in the selected device's sceneConfig; otherwise the
 * selected device key is used. The query period is picked from the filter's date, month or
 * last-30-days flag, and defaults to today. In the zipped result the first non-200 reply wins;
 * otherwise each reply's data becomes one ChartData series.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.network.ApiFactory
import app.util2.DateUtils
import app.analysis.report.detail.OverviewStatApi
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.math.BigDecimal

class Module1 : GraphicViewApiSubImpl() {
    /**
     * One API proxy, shared by the chart, device-option and element-option calls.
     */
    private val mApi = ApiFactory.instance().create(OverviewStatApi::class.java)
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val deviceOpt: KeyValuePair? = filterCriteriaDto.mDevice
        val eleKey = filterCriteriaDto.mElement?.key as? String
        // Only element "39" on an Option.Device.B device reads serials from sceneConfig; any other
        // element uses the selected device key directly.
        val deviceIdList = if ("39" == eleKey) {
            if (deviceOpt is Option.Device.B) {
                try {
                    val ele: Param = Gson().fromJson<Param>(deviceOpt.sceneConfig.orDefault(), Param::class.java)
                    // Blank serials are dropped, so a config such as ["A1", "", "B2"] yields
                    // requests for A1 and B2 only.
                    val configYaLi = ele.customConfig.guanlianYali?.filter { it.isNotEmpty() }
                    configYaLi
                } catch (e: Exception) {
                    // A sceneConfig that fails to parse is treated like an empty guanlianYali
                    // list.
                    null
                } ?: emptyList()
            } else emptyList()
        } else mutableListOf((deviceOpt?.key as? String).orDefault())
        // An empty list falls back to the selected device key, so at least one request is always
        // built and the zip below always has a source.
        val temp = if (deviceIdList.isEmpty()) mutableListOf((deviceOpt?.key as? String).orDefault())
        else deviceIdList
        val zipList = temp.map {
            val map = HashMap<String, Any>()
            map.putIfNotEmpty("deviceSn", it)
            try {
                val element: String = (filterCriteriaDto.mElement?.key as? String).orDefault()
                // Parsed through BigDecimal so that "39" and "39.0" both send 39; a non-numeric
                // key throws, the error is printed, and element is left out.
                map["element"] = element.toBigDecimal().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val elementKey: String? = filterCriteriaDto.radioGroupOptKey
                // A null radioGroupOptKey makes BigDecimal throw; the exception is caught and
                // statType is omitted.
                map["statType"] = BigDecimal(elementKey).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val mDate = filterCriteriaDto.mDate
            val mMonth = filterCriteriaDto.mMonth
            // Priority is date, then month, then last 30 days, then today; every serial gets the
            // same branch because all of them share one filter.
            val call = when {
                mDate != null -> {
                    map.putIfNotEmpty("date", mDate.key as? String)
                    mApi.fetchElementReportByDate(map) //选择了单一日期
                }
                mMonth != null -> {
                    map.putIfNotEmpty("month", mMonth.key as? String)
                    mApi.fetchElementReportByMonth(map)  //选择了月
                }
                filterCriteriaDto.isRecently30 -> {
                    mApi.fetchElementReportByThirtyDays(map) //最近30天
                }
                else -> {
                    map["date"] = DateUtils.formatNow("yyyy-MM-dd")
                    mApi.fetchElementReportByDate(map)  //未选择时按当天查询
                }
            }
            return@map call
        }
        // zip emits once all sources have emitted, in the order of the serial list; an error in
        // any request fails the whole result.
        return Observable.zip(zipList) { list: Array<*>? ->
            list!!
            // Items that are not BaseResponse are dropped before the status check.
            val result = list.mapNotNull { it as? BaseResponse<*> }
            // With replies of status 200, 500 and 200, the result carries 500 and that reply's
            // message and has no data.
            val resp = result.firstOrNull { it.status != 200 }
            val response = if (null != resp) {
                BaseResponse<Any>(resp.status, resp.message)
            } else {
                val data: BaseResponse<Any> = BaseResponse()
                val gson = Gson()
                // Null data is skipped, and the JSON round trip turns untyped map data into
                // ChartData, so the list can be shorter than the number of serials.
                val modelList = result
                    .map { it.data }
                    .mapNotNull { it }
                    .map { gson.fromJson(gson.toJson(it), ChartData::class.java) }
                data.data = modelList
                data
            }
            response
        }
    }

    /**
     * Filters mounts by template key and returns response.data.list as results; null data leaves
     * results null.
     */
    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.fetchMountList(HashMap<String, Any>().apply {
            putIfNotEmpty("search_EQ_dataTemplatePerson", templateKey)
        }).map { response ->
            val temp: Resp.List.B<Any> = Resp.List.B()
            val data = response.data
            temp.results = data?.list
            temp
        }
    }

    /**
     * deviceSn is always put, even when empty, unlike the putIfNotEmpty keys elsewhere.
     */
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.fetchElementList(HashMap<String, Any>().apply { put("deviceSn", devSn) })
    }
}
