/*
 * Abstract module that declares the requests a graphic view needs, each returned as an RxJava
 * Observable: device options for a template key, data for a filter, and element options for a
 * device serial.
 */
package com.qc.iot.scene.analysis.subclass

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import app.module.base.BaseModule

abstract class GraphicViewApiSubImpl : BaseModule() {

    abstract fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>>

    // 获取指定数据
    abstract fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>>

    // 指定数据选项
    abstract fun getElementOpt(devSn: String): Observable<BaseResponse<Any>>

}
