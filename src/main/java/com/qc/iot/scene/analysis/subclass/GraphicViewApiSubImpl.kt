package com.qc.iot.scene.analysis.subclass

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import app.module.base.BaseModule

abstract class GraphicViewApiSubImpl : BaseModule() {

    /**
     * Unlike the other two calls, this result uses the Resp.List.B wrapper, not BaseResponse.
     */
    abstract fun getDeviceOpt(templateKey: String): i_2<Resp.List.B<Any>>

    // 获取指定数据
    abstract fun getData(filterCriteriaDto: FilterCriteriaDto): i_2<BaseResponse<Any>>

    // 指定数据选项
    abstract fun getElementOpt(devSn: String): i_2<BaseResponse<Any>>

}
