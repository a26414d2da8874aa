/*
 * Implements the data-platform template request. It forwards an empty parameter map to TemplateApi
 * and returns the API's observable unchanged.
 */
package com.qc.iot.module

import app.api2.TemplateApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.entity.Template
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable

internal class DataModuleImpl : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(TemplateApi::class.java)
    /**
     * 获取模板
     */
    fun getTemplate(): Observable<BaseResponse<ReturnDataBean<Template>>> {
        // No parameters are added, so the request is sent empty.
        val map = HashMap<String, Any>()
        return mApi.getTemplate(map)
    }
}
