/*
 * Builds query-parameter maps and passes them to one shared IApi instance, returning each request
 * as an RxJava Observable. Subscribing and threading are left to the caller. Most methods map
 * their arguments one-to-one onto map keys. api3 is the exception: it adds optional or
 * type-specific keys and picks one of three endpoints.
 */
package com.qcloud.iot.ui.data.scene019

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory
import io.reactivex.Observable

class Module : BaseModule() {
    /**
     * Created from ApiFactory on first use and reused by every call of this module.
     */
    private val mApi: IApi by lazy {
        ApiFactory.getInstance().create(IApi::class.java)
    }

    fun api1(key: String): Observable<ResultsResponse<Data.RootTree>> {
        val params = HashMap<String, Any>()
        params["pageNo"] = 1
        // Page 1 with a page size of 9999 fetches the whole list in a single page.
        params["pageSize"] = 9999
        params["search_EQ_dataTemplatePerson"] = key
        return mApi.api1(params)
    }

    fun api2(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        return mApi.api2(params)
    }

    fun api3(type: Int, deviceSn: String, element: String, time: String, warnType: Int): Observable<BaseResponse<Data.CarPresence>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        params["element"] = element

        // A warnType of 0 leaves the key out, so the request carries no warnType filter.
        if (warnType != 0) {
            params["warnType"] = warnType
        }

        // type 1 sends time as "date" to api3x2, and type 3 sends it as "month" to api3x1. type 5
        // uses api3x3 with no time key. Any other type throws before a request is built.
        val observable: Observable<BaseResponse<Data.CarPresence>> = when (type) {
            1 -> {// by date
                params["date"] = time
                mApi.api3x2(params)
            }
            3 -> {// by month
                params["month"] = time
                mApi.api3x1(params)
            }
            5 -> {
                mApi.api3x3(params)
            }
            else -> throw IllegalArgumentException("invalid filter type $type")
        }
        return observable
    }

    fun api4(deviceSn: String, time: Int): Observable<BaseResponse<Data.BingData>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        params["time"] = time
        return mApi.api4(params)
    }

    fun api5(deviceSn: String, time: Int): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        params["time"] = time
        return mApi.api5(params)
    }

    fun api6(deviceSn: String, startDate: String, endDate: String): Observable<BaseResponse<Data.DeviceNodes>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        return mApi.api6(params)
    }

    fun api7(deviceSn: String, startDate: String, endDate: String): Observable<BaseResponse<ReturnDataBean<Data.TracePoint>>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = deviceSn
        params["startDate"] = startDate
        params["endDate"] = endDate
        return mApi.api7(params)
    }
}
