/*
 * Supplies the graphic view with element report data, device options and element options. getData
 * turns the filter into request parameters and picks the report endpoint by the kind of time
 * filter set. getDeviceOpt maps the mount list response into a Resp.List.B. getElementOpt builds
 * its single option list locally instead of calling the network.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.helper2.orDefault
import app.helper2.StringUtils
import app.analysis.chart.AnalysisApi
import app.network.ApiFactory
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.HashMap

class Module1 internal constructor() : GraphicViewApiSubImpl() {
    /**
     * One AnalysisApi instance from the shared ApiFactory serves all three calls.
     */
    private val mApi = ApiFactory.getInstance()
        .create(AnalysisApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mParams = HashMap<String, Any>()
        // A device or element key that is not a String counts as null before it is passed to
        // orDefaultDefault.
        mParams["deviceSn"] = StringUtils.orDefaultDefault(filterCriteriaDto.mDevice?.key as? String)
        mParams["element"] = StringUtils.orDefaultDefault(filterCriteriaDto.mElement?.key as? String)

        val mDate = filterCriteriaDto.mDate
        val mMonth = filterCriteriaDto.mMonth
        val mHour = filterCriteriaDto.mHour
        // The chosen date, month or day range selects the report; without one, today's date is used
        if (null != mDate) {
            val date = mDate.key as? String
            if (null != date) {
                mParams["date"] = date
            }
            return mApi.getElementReportByDate(mParams)
        } else if (null != mMonth) {
            val month = mMonth.key as? String
            if (null != month) {
                mParams["month"] = month
            }
            return mApi.getElementReportByMonth(mParams)
        } else if (null != mHour) {
            val hour = mHour.key as? String
            if (null != hour) {
                // The day-range key is sent under "days" to the thirty-day report.
                mParams["days"] = hour
            }
            return mApi.getElementReportByThirtyDays(mParams)
        }
        // Reached only when no time filter is set, so today's date is formatted as yyyy-MM-dd, for
        // example 2020-03-05.
        mParams["date"] = DateUtils.formatNow("yyyy-MM-dd")
        return mApi.getElementReportByDate(mParams)
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val mApi = mApi
        val mParams = HashMap<String, Any>()
        // Filter by data template only when a key is given
        if (templateKey.isNotEmpty()) {
            mParams["search_EQ_dataTemplatePerson"] = templateKey
        }
        // Only the list inside data is kept. A null data field gives null results, and status and
        // message are not copied.
        return mApi.getMountList(mParams).map { response ->
            val data = response.data
            val result = Resp.List.B<Any>()
            result.results = data?.list
            result
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Emits one response with status 200, whose data is parsed from a fixed JSON string by
        // ElementOptParser, and then completes.
        return Observable.create { emitter: ObservableEmitter<BaseResponse<Any>> ->
            val rs = BaseResponse<Any>()
            rs.status = 200
            val json = "" +
                    "{\"list\":[{\"elementDesc\":\"\",\"element\":\"D_DEVICE_SHENGGUANG_RLL_\"}]}"
            rs.data = ElementOptParser.parseData(json)
            emitter.onNext(rs)
            emitter.onComplete()
        }
    }
}
