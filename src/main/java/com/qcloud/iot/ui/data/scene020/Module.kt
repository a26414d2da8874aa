/*
 * Builds the request parameter maps for this screen's network calls and hands them to an `IApi`
 * that `ApiFactory` creates. Each method fills a fresh `HashMap` and returns the resulting
 * `Observable` without subscribing to it, mapping it or handling errors, so callers choose the
 * threads and handle results. `api3` is the one method that picks between endpoints. It sends the
 * request to one of three `IApi` methods depending on `filterType`.
 */
package com.qcloud.iot.ui.data.scene020

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ListDto
import com.qcloud.iot.beans.MultiLevelOpt
import com.qcloud.iot.beans.NoteDto
import com.qcloud.iot.beans.RealTimeData
import com.qcloud.iot.beans.ResultsResponse
import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

class Module: BaseModule() {
    /**
     * The lazy delegate creates the `IApi` instance on first use and then reuses it for every call
     * on this `Module`.
     */
    private val mApi: IApi by lazy {
        ApiFactory.getInstance().create(IApi::class.java)
    }

    /**
     * Asks for page 1 with a page size of 9999 in a single call, filtered by `deviceSn` under the
     * `search_EQ_dataTemplatePerson` key.
     */
    fun api1(deviceSn: String): Observable<ResultsResponse<MultiLevelOpt>> {
        return mApi.api1(HashMap<String, Any>().apply {
            put("pageNo", 1)
            put("pageSize", 9999)
            put("search_EQ_dataTemplatePerson", deviceSn)
        })
    }

    fun api2(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> {
        return mApi.api2(HashMap<String, Any>().apply {
            put("deviceSn", deviceSn)
        })
    }

    // filterType: 1 queries by date, 3 by month, 5 by days
    fun api3(
        filterType: Int,
        deviceSn: String,
        element: String,
        date: String,
        warnType: Int,
        level: Int? = null,
        days: Int? = null
    ): Observable<BaseResponse<Data.I1>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = deviceSn
        map["element"] = element
        // A `warnType` of 0 leaves the key out of the request entirely rather than sending 0.
        if (warnType != 0) {
            map["warnType"] = warnType
        }
        // The same `date` string goes under `date` for type 1 and under `month` for type 3, and it
        // is ignored for type 5. `days` is only sent for type 5. `level` is sent for all three
        // whenever it is non-null. For example, `filterType` 3 with `level` 2 sends `deviceSn`,
        // `element`, `shequLevel`=2 and `month` to `api3x1`.
        return when (filterType) {
            1 -> {
                level?.let { map["shequLevel"] = it }
                map["date"] = date
                mApi.api3x2(map)
            }
            3 -> {
                level?.let { map["shequLevel"] = it }
                map["month"] = date
                mApi.api3x1(map)
            }
            5 -> {
                level?.let { map["shequLevel"] = it }
                days?.let { map["days"] = it }
                mApi.api3x3(map)
            }
            else -> {
                // Thrown synchronously, before any `Observable` exists, so callers get an
                // exception rather than an `onError` event.
                throw IllegalArgumentException("invalid filter type $filterType")
            }
        }
    }

    fun api4(deviceSn: String): Observable<BaseResponse<RealTimeData<Data.I3>>> {
        return mApi.api4(HashMap<String, Any>().apply {
            put("deviceSn", deviceSn)
        })
    }

    fun api5(deviceSn: String): Observable<BaseResponse<NoteDto>> {
        return mApi.api5(HashMap<String, Any>().apply {
            put("deviceSn", deviceSn)
        })
    }

    fun api6(time: String): Observable<BaseResponse<ListDto<Data.I4>>> {
        return mApi.api6(HashMap<String, Any>().apply {
            put("time", time)
        })
    }

    fun api7(time: String): Observable<BaseResponse<ListDto<Data.I4>>> {
        return mApi.api7(HashMap<String, Any>().apply {
            put("time", time)
        })
    }

    /**
     * The single `deviceSn` is sent under the plural key `deviceSns`, and `api9` and `api10` do
     * the same.
     */
    fun api8(deviceSn: String, sDate: String, eDate: String): Observable<BaseResponse<Data.I8>> {
        return mApi.api8(HashMap<String, Any>().apply {
            put("deviceSns", deviceSn)
            put("startDate", sDate)
            put("endDate", eDate)
        })
    }

    fun api9(deviceSn: String, sDate: String, eDate: String): Observable<BaseResponse<Data.I5>> {
        return mApi.api9(HashMap<String, Any>().apply {
            put("deviceSns", deviceSn)
            put("startDate", sDate)
            put("endDate", eDate)
        })
    }

    fun api10(deviceSn: String, sDate: String, eDate: String): Observable<BaseResponse<Data.I5>> {
        return mApi.api10(HashMap<String, Any>().apply {
            put("deviceSns", deviceSn)
            put("startDate", sDate)
            put("endDate", eDate)
        })
    }
}
