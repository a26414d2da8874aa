package com.qcloud.iot.module.impl

import com.qc.iot.entity.Template
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.beans.DataOfLineBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import com.qcloud.iot.net.IDataApi as DataApi
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable as i_2

import java.util.HashMap

class DataModuleImpl : BaseModule() {

    /**
     * The API proxy is built from ApiFactory when the module is constructed.
     */
    private val mApi: DataApi = ApiFactory.instance().create(DataApi::class.java)

    fun getTemplate(): i_2<BaseResponse<ReturnDataBean<Template>>> {
        // The template request carries no query parameters.
        val map = HashMap<String, Any>()
        return mApi.getTemplate(map)
    }

    fun getSjldCameraThnList(pageNum: Int, pageSize: Int, idCamera: String?, date: String?): i_2<ResultsResponse<SjldfxCameraThnBean>> {
        // The camera's pictures a page at a time; a null camera or date filters nothing.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNum
        map["pageSize"] = pageSize
        idCamera?.let { map["cameraSn"] = it }
        date?.let { map["date"] = it }
        return mApi.getSjldThnList(map)
    }

    fun countOfFan(): i_2<BaseResponse<DataOfFanBean>> = mApi.countOfFan(HashMap())

    fun countOfLine(type: Int): i_2<BaseResponse<DataOfLineBean>> = when (type) {
        // the week and month answers are the api's own; any other type is today's
        2 -> mApi.countOfWeek(HashMap())
        3 -> mApi.countOfMonth(HashMap())
        else -> mApi.countOfDay(HashMap())
    }

    fun loadDevice(templateId: String): i_2<BaseResponse<ReturnDataBean<TemplateDeviceBean>>> {
        // every device of the template in one page
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 9999
        map["search_EQ_dataTemplatePerson"] = templateId
        return mApi.loadDevice(map)
    }

    fun getWsgwszElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getWsgwszElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfWsgwsz(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfWsgwszMonth(map.apply { put("month", date) })
            5 -> mApi.countOfWsgwszDay30(map)
            else -> mApi.countOfWsgwszDay(map.apply { put("date", date) })
        }
    }

    fun getWsgwszDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getWsgwszDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getWsgwszPreAlarm(deviceSn: String, time: Int): i_2<BaseResponse<BingDataBean>> =
        mApi.getWsgwszPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))

    fun getShuiJinElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getShuiJinElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfShuiJin(type: Int, deviceSn: String, element: String, date: String, statType: Int): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element, "statType" to statType)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfShuiJinMonth(map.apply { put("month", date) })
            5 -> mApi.countOfShuiJinDay30(map)
            else -> mApi.countOfShuiJinDay(map.apply { put("date", date) })
        }
    }

    fun getShuiJinDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getShuiJinDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getShuiJinPreAlarm(deviceSn: String): i_2<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getShuiJinPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getMenCiElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getMenCiElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getMenCiDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getMenCiDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfMenCi(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfMenCiMonth(map.apply { put("month", date) })
            5 -> mApi.countOfMenCiDay30(map)
            else -> mApi.countOfMenCiDay(map.apply { put("date", date) })
        }
    }

    fun getMenCiAnalysis(deviceSn: String): i_2<BaseResponse<BingDataBean>> =
        mApi.getMenCiAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGpsElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getGpsElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGpsDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getGpsDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfGps(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfGpsMonth(map.apply { put("month", date) })
            5 -> mApi.countOfGpsDay30(map)
            else -> mApi.countOfGpsDay(map.apply { put("date", date) })
        }
    }

    fun getGpsAnalysis(deviceSn: String): i_2<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getGpsAnalysis(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGuanWangElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getGuanWangElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getGuanWangDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getGuanWangDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfGuanWang(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfGuanWangMonth(map.apply { put("month", date) })
            5 -> mApi.countOfGuanWangDay30(map)
            else -> mApi.countOfGuanWangDay(map.apply { put("date", date) })
        }
    }

    fun getGuanWangPreAlarm(deviceSn: String): i_2<BaseResponse<ReturnDataBean<NameValueBean>>> =
        mApi.getGuanWangPreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getQiXiang2Element(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getQiXiang2Element(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getQiXiang2Device(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getQiXiang2Device(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfQiXiang2(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfQiXiang2Month(map.apply { put("month", date) })
            5 -> mApi.countOfQiXiang2Day30(map)
            else -> mApi.countOfQiXiang2Day(map.apply { put("date", date) })
        }
    }

    fun getYuYeElement(deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementBean>>> =
        mApi.getYuYeElement(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun getYuYeDevice(deviceSn: String): i_2<BaseResponse<CurrDeviceBean>> =
        mApi.getYuYeDevice(hashMapOf<String, Any>("deviceSn" to deviceSn))

    fun countOfYuYe(type: Int, deviceSn: String, element: String, date: String): i_2<BaseResponse<XYListBean>> {
        val map = hashMapOf<String, Any>("deviceSn" to deviceSn, "element" to element)
        // type 3 is a month, 5 the last 30 days, any other a day
        return when (type) {
            3 -> mApi.countOfYuYeMonth(map.apply { put("month", date) })
            5 -> mApi.countOfYuYeDay30(map)
            else -> mApi.countOfYuYeDay(map.apply { put("date", date) })
        }
    }

    fun getYuYePreAlarm(deviceSn: String, time: Int): i_2<BaseResponse<BingDataBean>> =
        mApi.getYuYePreAlarm(hashMapOf<String, Any>("deviceSn" to deviceSn, "timeRange" to time))
}
