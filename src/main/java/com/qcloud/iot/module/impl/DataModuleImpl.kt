package com.qcloud.iot.module.impl

import com.qc.iot.entity.Template
import com.qcloud.iot.beans.DataOfFanBean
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

}
