/*
 * Turns a FilterCriteriaDto into a query map and returns the matching StatApi element-report
 * Observable. It checks date first, then month, then the thirty-day flag, and otherwise requests
 * today's report. getDeviceOpt filters the mount list by template person when a key is given and
 * maps the reply into a Resp.List.B. getElementOpt requests the element list for one serial
 * number. Calls are only built here; subscribing is left to the caller.
 */
package com.qc.iot.scene.analysis.biz.n033

import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.putIfNotEmpty
import app.scene.analysis.option.StatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.instance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val optMap = HashMap<String, Any>()

        // Only the first serial number is used when several are joined by ';'
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        // A missing or non-String device key adds no deviceSn entry at all.
        if (deviceSn != null) {
            optMap.putIfNotEmpty("deviceSn", if (deviceSn.contains(";")) deviceSn.split(";")[0] else deviceSn)
        }

        val element = filterCriteriaDto.mElement
        // A non-String element key becomes null here and is handed to putIfNotEmpty as such.
        val elementField = (element?.key) as? String
        optMap.putIfNotEmpty("element", elementField)
        val date = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        return mApi.let {
            // Branch order sets the precedence. A set date means month and isRecently30 are
            // ignored.
            when {
                (date != null) -> {
                    optMap.putIfNotEmpty("date", date.key as? String)
                    it.getElementReportByDate(optMap)
                }

                (month != null) -> {
                    optMap.putIfNotEmpty("month", month.key as? String)
                    it.getElementReportByMonth(optMap)
                }

                (filterCriteriaDto.isRecently30) -> {
                    it.getElementReportByThirtyDays(optMap)
                }

                else -> {
                    it.getElementReportByDate(optMap.apply {
                        // The fallback puts today's date, formatted as yyyy-MM-dd, straight into
                        // the map before the call.
                        this["date"] = DateUtils.formatNow("yyyy-MM-dd")
                    })
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(
            HashMap<String, Any>().apply {
                // A blank template key sends no search field.
                if (templateKey.isNotEmpty()) {
                    this["search_EQ_dataTemplatePerson"] = templateKey
                }
            }
        ).map(this::toDeviceOptResults)
    }

    private fun toDeviceOptResults(it: BaseResponse<Resp.List.C<Any>>): Resp.List.B<Any> {
        return Resp.List.B<Any>().apply {
            // A response with null data gives null results instead of an exception.
            results = it.data?.list
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // The serial is sent as given, without the ';' splitting that getData applies.
        return mApi.getElementList(
            HashMap<String, Any>().apply {
                this["deviceSn"] = devSn
            }
        )
    }
}
