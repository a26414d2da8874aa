/*
 * Turns each device-data query into a HashMap of request keys and hands it to IDataApi, returning
 * that call's Observable as it is; nothing here reads or changes a response. Most device kinds get
 * the same set: an element list and the current device data keyed by deviceSn, a chart statistic
 * picked by a type code, and an alarm or analysis summary. The chart methods build a base map,
 * then add "month" or "date" to that same map with apply before the call, while the 30-day
 * branches send the base keys alone. The only state is mApi, so the methods can be called in any
 * order.
 */
package com.qcloud.iot.module.impl

import com.qc.iot.entity.Template
import com.qcloud.iot.beans.AxisDto
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.Dev006
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.beans.ShuiZhiCycleBean
import com.qcloud.iot.beans.KaKouDataBean
import com.qcloud.iot.beans.KakouBingDataBean
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.beans.DataOfLineBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.Dev005
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import com.qcloud.iot.net.IDataApi
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

class DataModuleImpl : BaseModule() {

    /**
     * Created once per instance from ApiFactory.instance(); every method builds a new map per
     * call, so keys put in one request never carry into another.
     */
    private val mApi: IDataApi = ApiFactory.instance().create(IDataApi::class.java)

    /**
     * The template list is asked for with an empty map, so no filter or paging is sent.
     */
    fun getTemplate(): Observable<BaseResponse<ReturnDataBean<Template>>> {
        val map = HashMap<String, Any>()
        return mApi.getTemplate(map)
    }

    fun getSjldCameraThnList(pageNum: Int, pageSize: Int, idCamera: String?, date: String?): Observable<ResultsResponse<SjldfxCameraThnBean>> {
        // The camera's pictures a page at a time; a null camera or date filters nothing.
        val map = HashMap<String, Any>()
        // The caller's pageNum is sent under the key pageNo, the same paging key loadDevice and
        // the record and scene modules use.
        map["pageNo"] = pageNum
        map["pageSize"] = pageSize
        idCamera?.let { map["cameraSn"] = it }
        date?.let { map["date"] = it }
        // Unlike most calls here, the answer is a ResultsResponse, not a BaseResponse.
        return mApi.getSjldThnList(map)
    }

    /**
     * Fan counts take no parameters; the map is empty.
     */
    fun countOfFan(): Observable<BaseResponse<DataOfFanBean>> = mApi.countOfFan(HashMap())

    fun countOfLine(type: Int): Observable<BaseResponse<DataOfLineBean>> = when (type) {
        // the week and month answers are the api's own; any other type is today's
        2 -> mApi.countOfWeek(HashMap())
        3 -> mApi.countOfMonth(HashMap())
        else -> mApi.countOfDay(HashMap())
    }

    fun loadDevice(templateId: String): Observable<BaseResponse<ReturnDataBean<TemplateDeviceBean>>> {
        // every device of the template in one page
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        // Only page 1 is requested, so a template with more than 9999 devices answers with its
        // first 9999 alone.
        map["pageSize"] = 9999
        // The template id is the only filter; compare loadKaKouDevice, which sends it under
        // dataTemplatePerson without paging keys.
        map["search_EQ_dataTemplatePerson"] = templateId
        return mApi.loadDevice(map)
    }

    /**
     * Each element-list call in this class sends the single key deviceSn and answers a paged
     * ReturnDataBean of ElementBean.
     */
    fun getWsgwszElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getWsgwszElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfWsgwsz(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            // apply adds the key to map itself and returns that same map, so this request carries
            // deviceSn, element and month, with the date argument's value under month.
            3 -> mApi.countOfWsgwszMonth(map.apply { put("month", date) })
            // No date goes with the 30-day request, so the date argument has no effect when type
            // is 5.
            5 -> mApi.countOfWsgwszDay30(map)
            else -> mApi.countOfWsgwszDay(map.apply { put("date", date) })
        }
    }

    /**
     * Current values of one device, keyed by deviceSn only; the other get...Device calls follow
     * the same form.
     */
    fun getWsgwszDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getWsgwszDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    /**
     * time is sent as timeRange without any check on its value.
     */
    fun getWsgwszPreAlarm(deviceSn: String, time: Int): Observable<BaseResponse<BingDataBean>> =
        mApi.getWsgwszPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getShuiJinElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getShuiJinElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfShuiJin(type: Int, deviceSn: String, element: String, date: String, statType: Int): Observable<BaseResponse<XYListBean>> {
        // statType is in the base map, so it goes with all three branches, including the 30-day
        // one that sends no date.
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element, "statType" to statType)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfShuiJinMonth(map.apply { put("month", date) })
            5 -> mApi.countOfShuiJinDay30(map)
            else -> mApi.countOfShuiJinDay(map.apply { put("date", date) })
        }
    }

    fun getShuiJinDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getShuiJinDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    /**
     * Unlike the Wsgwsz alarm call, this one sends no time range and answers a paged list of name
     * and value pairs.
     */
    fun getShuiJinPreAlarm(deviceSn: String): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getShuiJinPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getMenCiElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getMenCiElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getMenCiDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getMenCiDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfMenCi(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            // For example countOfMenCi(3, sn, e, d) sends deviceSn, element and month=d;
            // countOfMenCi(1, sn, e, d) sends the same keys with date=d in place of month.
            3 -> mApi.countOfMenCiMonth(map.apply { put("month", date) })
            5 -> mApi.countOfMenCiDay30(map)
            else -> mApi.countOfMenCiDay(map.apply { put("date", date) })
        }
    }

    /**
     * The analysis is asked by deviceSn alone and comes back as a BingDataBean, the type the
     * time-ranged alarm calls of Wsgwsz and YuYe also return.
     */
    fun getMenCiAnalysis(deviceSn: String): Observable<BaseResponse<BingDataBean>> =
        mApi.getMenCiAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGpsElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getGpsElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGpsDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getGpsDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfGps(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfGpsMonth(map.apply { put("month", date) })
            5 -> mApi.countOfGpsDay30(map)
            else -> mApi.countOfGpsDay(map.apply { put("date", date) })
        }
    }

    /**
     * Answers name and value pairs, with no time range sent.
     */
    fun getGpsAnalysis(deviceSn: String): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getGpsAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGuanWangElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getGuanWangElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGuanWangDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getGuanWangDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfGuanWang(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfGuanWangMonth(map.apply { put("month", date) })
            5 -> mApi.countOfGuanWangDay30(map)
            else -> mApi.countOfGuanWangDay(map.apply { put("date", date) })
        }
    }

    fun getGuanWangPreAlarm(deviceSn: String): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getGuanWangPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn))

    /**
     * A distinct set of endpoints from the QiXiang ones further down; neither set has an alarm or
     * analysis call in this class.
     */
    fun getQiXiang2Element(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getQiXiang2Element(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getQiXiang2Device(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getQiXiang2Device(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfQiXiang2(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfQiXiang2Month(map.apply { put("month", date) })
            5 -> mApi.countOfQiXiang2Day30(map)
            else -> mApi.countOfQiXiang2Day(map.apply { put("date", date) })
        }
    }

    fun getYuYeElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getYuYeElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getYuYeDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getYuYeDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfYuYe(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfYuYeMonth(map.apply { put("month", date) })
            5 -> mApi.countOfYuYeDay30(map)
            else -> mApi.countOfYuYeDay(map.apply { put("date", date) })
        }
    }

    /**
     * As with the Wsgwsz alarm, the time argument goes out as timeRange and the answer is a
     * BingDataBean.
     */
    fun getYuYePreAlarm(deviceSn: String, time: Int): Observable<BaseResponse<BingDataBean>> =
        mApi.getYuYePreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getShuiZhiElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getShuiZhiElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getShuiZhiDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getShuiZhiDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfShuiZhi(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfShuiZhiMonth(map.apply { put("month", date) })
            5 -> mApi.countOfShuiZhiDay30(map)
            else -> mApi.countOfShuiZhiDay(map.apply { put("date", date) })
        }
    }

    fun getShuiZhiPreAlarm(deviceSn: String, time: Int): Observable<BaseResponse<BingDataBean>> =
        mApi.getShuiZhiPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getShuiZhiCycle(deviceSn: String, time: Int): Observable<BaseResponse<ShuiZhiCycleBean>> {
        // time 4 is this year, asked without a range; 2 (week) and 3 (month) go to the by-day statistics
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn)
        // Worked example: getShuiZhiCycle(sn, 2) sends deviceSn and timeRange=2 to the api's
        // getShuiZhiCycle, while getShuiZhiCycle(sn, 4) sends deviceSn alone to
        // getShuiZhiCycleOfYear.
        return if (time == 4) mApi.getShuiZhiCycleOfYear(map) else mApi.getShuiZhiCycle(map.apply { put("timeRange", time) })
    }

    fun getQiXiangElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getQiXiangElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getQiXiangDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getQiXiangDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfQiXiang(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfQiXiangMonth(map.apply { put("month", date) })
            5 -> mApi.countOfQiXiangDay30(map)
            else -> mApi.countOfQiXiangDay(map.apply { put("date", date) })
        }
    }

    /**
     * Element list for scene021, in the same form as the named device kinds.
     */
    fun scene021Api1(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.scene021Api1(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun scene021Api2(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            // The endpoint suffixes do not follow the type codes: x1 is the month, x2 the day and
            // x3 the 30 days.
            3 -> mApi.scene021Api2x1(map.apply { put("month", date) })
            5 -> mApi.scene021Api2x3(map)
            else -> mApi.scene021Api2x2(map.apply { put("date", date) })
        }
    }

    /**
     * Current device data for scene021, answered as a CurrDeviceBean like the other device calls.
     */
    fun scene021Api3(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.scene021Api3(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getJingGaiElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getJingGaiElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getJingGaiDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getJingGaiDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfJingGai(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfJingGaiMonth(map.apply { put("month", date) })
            5 -> mApi.countOfJingGaiDay30(map)
            else -> mApi.countOfJingGaiDay(map.apply { put("date", date) })
        }
    }

    /**
     * Sends timeRange yet answers a paged name and value list, unlike the BingDataBean answers of
     * getWsgwszPreAlarm and getYuYePreAlarm.
     */
    fun getJingGaiAnalysis(deviceSn: String, time: Int): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getJingGaiAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getElementList001(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getElement001(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getDevData001(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getDevData001(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getChartData001(param: ChartDataReqParam): Observable<BaseResponse<XYListBean>> {
        // The request keys stay deviceSn and element even though the values come from
        // param.deviceKey and param.elementKey.
        val map = hashMapOf<String, Any>("deviceSn" to param.deviceKey, "element" to param.elementKey)
        // filter type 3 is a month, 5 the last 30 days, any other a day
        return when (param.filterType) {
            // A null filterDate goes out as an empty string, so month and day requests always
            // carry their date key; filterType 3 with no date still sends a month key.
            3 -> mApi.getChartDateForMonth001(map.apply { put("month", param.filterDate ?: "") })
            5 -> mApi.getChartDateForRecent001(map)
            else -> mApi.getChartDateForDay001(map.apply { put("date", param.filterDate ?: "") })
        }
    }

    /**
     * No time range here, unlike getWarning002.
     */
    fun getWarning001(deviceSn: String): Observable<BaseResponse<BingDataBean>> =
        mApi.getWarning001(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getElementList002(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getElementList002(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getDevData002(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getDevData002(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getChartData002(param: ChartDataReqParam): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to param.deviceKey, "element" to param.elementKey)
        // filter type 3 is a month, 5 the last 30 days, any other a day
        return when (param.filterType) {
            3 -> mApi.getChartDateForMonth002(map.apply { put("month", param.filterDate ?: "") })
            5 -> mApi.getChartDateForRecent002(map)
            else -> mApi.getChartDateForDay002(map.apply { put("date", param.filterDate ?: "") })
        }
    }

    /**
     * time is sent as timeRange, and the answer is a BingDataBean rather than the name and value
     * list of getWarning003 and getWarning004.
     */
    fun getWarning002(deviceSn: String, time: Int): Observable<BaseResponse<BingDataBean>> =
        mApi.getWarning002(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getElementList003(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getElementList003(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getDevData003(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getDevData003(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getChartData003(param: ChartDataReqParam, statType: Int): Observable<BaseResponse<XYListBean>> {
        // statType comes as its own argument, not from param, and sits in the base map for all
        // three branches.
        val map = hashMapOf<String, Any>("deviceSn" to param.deviceKey, "element" to param.elementKey, "statType" to statType)
        // filter type 3 is a month, 5 the last 30 days, any other a day
        return when (param.filterType) {
            3 -> mApi.getChartDateForMonth003(map.apply { put("month", param.filterDate ?: "") })
            5 -> mApi.getChartDateForRecent003(map)
            else -> mApi.getChartDateForDay003(map.apply { put("date", param.filterDate ?: "") })
        }
    }

    /**
     * Answers name and value pairs from deviceSn alone, like getWarning004.
     */
    fun getWarning003(deviceSn: String): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getWarning003(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getElementList004(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getElementList004(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getDevData004(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getDevData004(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getChartData004(param: ChartDataReqParam, statType: Int): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to param.deviceKey, "element" to param.elementKey, "statType" to statType)
        // filter type 3 is a month, 5 the last 30 days, any other a day
        return when (param.filterType) {
            3 -> mApi.getChartDateForMonth004(map.apply { put("month", param.filterDate ?: "") })
            5 -> mApi.getChartDateForRecent004(map)
            else -> mApi.getChartDateForDay004(map.apply { put("date", param.filterDate ?: "") })
        }
    }

    fun getWarning004(deviceSn: String): Observable<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getWarning004(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getTuRangElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getTuRangElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getTuRangDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getTuRangDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfTuRang(type: Int, deviceSn: String, element: String, date: String): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfTuRangMonth(map.apply { put("month", date) })
            5 -> mApi.countOfTuRangDay30(map)
            else -> mApi.countOfTuRangDay(map.apply { put("date", date) })
        }
    }

    /**
     * Analysis by deviceSn only, answered as a BingDataBean.
     */
    fun getTuRangAnalysis(deviceSn: String): Observable<BaseResponse<BingDataBean>> =
        mApi.getTuRangAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getYuLiangElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getYuLiangElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getYuLiangDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getYuLiangDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfYuLiang(type: Int, deviceSn: String, element: String, date: String, hour: Int): Observable<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 6 is the last hours, 2 the week, 3 a month, any other a day
        return when (type) {
            // hour is sent only in this branch; e.g. countOfYuLiang(6, sn, e, d, 12) sends
            // deviceSn, element and hour=12 and no date.
            6 -> mApi.countOfYuLiangHour(map.apply { put("hour", hour) })
            // The week request carries only deviceSn and element. There is no 30-day branch here,
            // so type 5 falls to the day endpoint and sends date.
            2 -> mApi.countOfYuLiangWeek(map)
            3 -> mApi.countOfYuLiangMonth(map.apply { put("month", date) })
            else -> mApi.countOfYuLiangDay(map.apply { put("date", date) })
        }
    }

    fun getYuLiangAnalysis(deviceSn: String, time: Int): Observable<BaseResponse<BingDataBean>> =
        mApi.getYuLiangAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    /**
     * Unlike loadDevice, the template id goes under dataTemplatePerson with no search_EQ_ prefix,
     * and no page keys are sent.
     */
    fun loadKaKouDevice(templateId: String): Observable<BaseResponse<ReturnDataBean<TemplateDeviceBean>>> =
        mApi.loadKaKouDevice(hashMapOf<String, Any>("dataTemplatePerson" to templateId))

    fun getKaKouElement(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getKaKouElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getKaKouDevice(deviceSn: String): Observable<BaseResponse<CurrDeviceBean>> =
        mApi.getKaKouDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfKaKou(type: Int, deviceSn: String, element: String, date: String, warnType: Int): Observable<BaseResponse<KaKouDataBean>> {
        // warnType sits in the base map and goes with every branch; the answer is a KaKouDataBean,
        // not the XYListBean of the other counts.
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element, "warnType" to warnType)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfKaKouMonth(map.apply { put("month", date) })
            5 -> mApi.countOfKaKouDay30(map)
            else -> mApi.countOfKaKouDay(map.apply { put("date", date) })
        }
    }

    fun getKaKouAnalysis(deviceSn: String, time: Int): Observable<BaseResponse<KakouBingDataBean>> =
        mApi.getKaKouAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    /**
     * Same request as getKaKouAnalysis, sent to a different endpoint with the same answer type.
     */
    fun getKaKouAreaAnalysis(deviceSn: String, time: Int): Observable<BaseResponse<KakouBingDataBean>> =
        mApi.getKaKouAreaAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    /**
     * The template filter is always sent, even when templateId is empty; dev006Api1 leaves it out
     * in that case.
     */
    fun dev005Api1(templateId: String): Observable<ResultsResponse<Dev005.Dto3>> =
        mApi.dev005Api1(hashMapOf<String, Any>("search_EQ_dataTemplatePerson" to templateId))

    fun dev005Api2(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.dev005Api2(hashMapOf<String, Any>("deviceSn" to deviceSn))

    /** The fifth argument is 0 at its caller and no endpoint names a key for it, so it is not sent. */
    fun dev005Api3(type: Int, deviceSn: String, element: String, date: String, statType: Int): Observable<BaseResponse<Dev005.Dto1>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.dev005Api3x1(map.apply { put("month", date) })
            5 -> mApi.dev005Api3x3(map)
            else -> mApi.dev005Api3x2(map.apply { put("date", date) })
        }
    }

    /**
     * This call's time goes out as timeRange, while dev005Api6 and dev005Api7 send their time
     * argument under the key time.
     */
    fun dev005Api5(deviceSn: String, time: Int): Observable<BaseResponse<Dev005.Dto2>> =
        mApi.dev005Api5(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    /**
     * The answer is an AxisDto, the type dev006Api5 also returns.
     */
    fun dev005Api6(deviceSn: String, time: Int): Observable<BaseResponse<AxisDto>> =
        mApi.dev005Api6(hashMapOf<String, Any>("deviceSn" to deviceSn, "time" to time))

    /**
     * Same request as dev005Api6, answered as an XYAxisBean.
     */
    fun dev005Api7(deviceSn: String, time: Int): Observable<BaseResponse<XYAxisBean>> =
        mApi.dev005Api7(hashMapOf<String, Any>("deviceSn" to deviceSn, "time" to time))

    fun dev005Api8(deviceSn: String): Observable<BaseResponse<Dev005.Dto4>> =
        mApi.dev005Api8(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun dev005Api9(deviceSn: String): Observable<BaseResponse<Dev005.Dto5>> =
        mApi.dev005Api9(hashMapOf<String, Any>("deviceSn" to deviceSn))

    /**
     * For example dev006Api1("") sends an empty map, while dev006Api1(id) sends only
     * search_EQ_dataTemplatePerson=id.
     */
    fun dev006Api1(templateId: String): Observable<ResultsResponse<Dev006.Dto3>> =
        // the whole tree when no template is given
        mApi.dev006Api1(hashMapOf<String, Any>().apply { if (templateId.isNotEmpty()) put("search_EQ_dataTemplatePerson", templateId) })

    fun dev006Api2(deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.dev006Api2(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun dev006Api3(type: Int, deviceSn: String, element: String, date: String, hour: Int): Observable<BaseResponse<Dev006.Dto1>> {
        // type 3 is a month, 5 the last 30 days, any other a day; the zone's reports have no hour report, so hour
        // (the page passes 0) selects nothing
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        return when (type) {
            3 -> mApi.dev006Api3x1(map.apply { put("month", date) })
            5 -> mApi.dev006Api3x3(map)
            else -> mApi.dev006Api3x2(map.apply { put("date", date) })
        }
    }

    /**
     * dev006Api4 and dev006Api5 send time under the key time, not timeRange.
     */
    fun dev006Api4(deviceSn: String, time: Int): Observable<BaseResponse<Dev006.Dto2>> =
        mApi.dev006Api4(hashMapOf<String, Any>("deviceSn" to deviceSn, "time" to time))

    fun dev006Api5(deviceSn: String, time: Int): Observable<BaseResponse<AxisDto>> =
        mApi.dev006Api5(hashMapOf<String, Any>("deviceSn" to deviceSn, "time" to time))

    fun dev006Api6(deviceSn: String): Observable<BaseResponse<Dev006.Dto4>> =
        mApi.dev006Api6(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun dev006Api7(deviceSn: String): Observable<BaseResponse<Dev006.Dto5>> =
        mApi.dev006Api7(hashMapOf<String, Any>("deviceSn" to deviceSn))
}
