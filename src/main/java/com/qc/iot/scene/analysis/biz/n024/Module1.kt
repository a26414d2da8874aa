/*
 * Builds report queries from a FilterCriteriaDto and sends them to ShengguangStatApi. Unlike
 * n023's Module1, it passes the day count through as a string. getDeviceOpt reshapes the mount
 * list into a Resp.List.B. getElementOpt makes no network call: it emits one response parsed from
 * a fixed JSON list that holds a single element entry. All the network methods share one API proxy
 * created at construction.
 */
package com.qc.iot.scene.analysis.biz.n024

import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.StringUtils
import scene.analysis.ui.ShengguangStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module1 : GraphicViewApiSubImpl() {

    /**
     * One proxy per instance, shared by getData and getDeviceOpt.
     */
    private val mApi = ApiFactory.getInstance().create(ShengguangStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val _params = HashMap<String, Any>()
        val deviceSn = filterCriteriaDto.mDevice?.key as? String
        _params["deviceSn"] = StringUtils.orDefault(deviceSn)

        val element = filterCriteriaDto.mElement?.key as? String
        _params["element"] = StringUtils.orDefault(element)

        val _api = mApi
        //按照选择的日期获取数据
        val date = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        val hour = filterCriteriaDto.mHour
        // Date wins over month, and month wins over hour, so only one endpoint is ever called and
        // only that filter's key is sent.
        return if (date != null) {
            val sDate = date.key as? String
            sDate?.let { _params["date"] = it }
            _api.getElementReportByDate(_params)
        } else {

            if (month != null) {
                val sMonth = month.key as? String
                sMonth?.let { _params["month"] = it }
                _api.getElementReportByMonth(_params)
            } else {

                //按照过往30天的时间
                if (hour != null) {
                    val sHours = hour.key as? String
                    // The hour key is sent as-is: "30" goes out as the string "30", not as a
                    // number. Non-String keys are left out.
                    sHours?.let { _params["days"] = it }
                    _api.getElementReportByThirtyDays(_params)
                } else {
                    // With no time filter, today's date in yyyy-MM-dd form is used on the by-date
                    // endpoint.
                    val date_ = DateUtils.formatNow("yyyy-MM-dd")
                    _params["date"] = date_
                    _api.getElementReportByDate(_params)
                }
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val api = mApi
        val params = HashMap<String, Any>()
        // Without a templateKey, no search filter is sent.
        if (templateKey.isNotEmpty()) {
            params["search_EQ_dataTemplatePerson"] = templateKey
        }
        return api.loadMountList(params).map { t ->
            val map = Resp.List.B<Any>()
            val holder = t.data
            // Null data gives null results.
            map.results = holder?.list
            map
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Ignores devSn. The method emits exactly one response and then completes, so subscribers
        // get the same element list for every device.
        return Observable.create { emitter ->
            emitter.onNext(
                BaseResponse<Any>().apply {
                    // The status is set to 200 by hand next to the data parsed from the inline
                    // JSON.
                    status = 200
                    data = ElementOptParser.parseData(json = "{\"list\":[{\"elementDesc\":\"\",\"element\":\"D_DEVICE_SHENGGUANG_RLL_\"}]}")
                }
            )
            emitter.onComplete()
        }
    }
}
