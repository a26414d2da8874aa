/*
 * Maps filter criteria onto N036StatApi report requests for the chart. getData picks one report
 * endpoint from the chosen period. A date wins over a month, then comes the 30-day flag, and with
 * none of these it falls back to today's date. getDeviceOpt reshapes the mount list into a
 * Resp.List.B. getElementOpt fetches the elements for one serial.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.waterquality.data.N036StatApi
import io.reactivex.Observable
import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.instance().create(N036StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        val ele = filterCriteriaDto.mElement
        val dev = filterCriteriaDto.mDevice
        // A device key may hold several serial numbers separated by ';', only the first one is sent
        val s = (dev?.key as? String).orDefault()
        // Example: key "A1;B2" sends "A1", while "A1" is sent unchanged; a null or non-String key
        // goes through orDefault.
        param.putIfNotEmpty("deviceSn", if (s.contains(";")) s.split(";")[0] else s)
        param.putIfNotEmpty("element", ele?.key as? String)
        return with(mApi) {
            // Branch order matters: if both a date and a month are set, only the date is sent and
            // the month is ignored.
            when {
                filterCriteriaDto.mDate != null -> {
                    param.putIfNotEmpty("date", filterCriteriaDto.mDate!!.key as? String)
                    getElementReportByDate(param)
                }
                filterCriteriaDto.mMonth != null -> {
                    param.putIfNotEmpty("month", filterCriteriaDto.mMonth!!.key as? String)
                    getElementReportByMonth(param)
                }
                filterCriteriaDto.isRecently30 -> {
                    // Returns straight from getData; this request carries only device and element,
                    // with no period key.
                    return getElementReportByThirtyDays(param)
                }
                else -> {
                    // No period chosen: report of today
                    val key = "yyyy-MM-dd"
                    // Assigned directly rather than through putIfNotEmpty, so today's date is
                    // always present on this path.
                    param["date"] = DateUtils.formatNow(key)
                    getElementReportByDate(param)
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val map = HashMap<String, Any>()
        // An empty key sends an empty map with no search condition.
        if (templateKey.isNotEmpty()) {
            map["search_EQ_dataTemplatePerson"] = templateKey
        }
        val request = mApi.showMountList(map)
        // data must be null or a Resp.List.C, else the mapping throws; null data gives null results.
        val it = request.map { resp ->
            return@map Resp.List.B<Any>().apply { results = resp.data?.list }
        }
        return it
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Only deviceSn is sent, and the response is passed back without mapping.
        return mApi.getElementList(HashMap<String, Any>().apply { put("deviceSn", devSn) })
    }
}
