package com.qcloud.iot.module.impl

import com.qc.iot.entity.Template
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
        return mApi.template(map)
    }

}
