package com.qcloud.iot.module

import com.qc.iot.entity.Template
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.DataOfLineBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.module.impl.DataModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall as ApiCall
import app.module.base.ModuleMarker as IModule
import app.module.base.ModuleBinding as ModuleImpl

@ModuleImpl(DataModuleImpl::class)
interface IDataModule : IModule {

    /**
     * 数据模板
     */
    fun getTemplate(): ApiCall<BaseResponse<ReturnDataBean<Template>>>

    /**
     * 水金摄像头照片（分页，可按摄像头和日期筛选）
     */
    fun getSjldCameraThnList(pageNum: Int, pageSize: Int, idCamera: String?, date: String?): ApiCall<ResultsResponse<SjldfxCameraThnBean>>

    /**
     * 告警分布（设备维护、设备告警、业务告警）
     */
    fun countOfFan(): ApiCall<BaseResponse<DataOfFanBean>>

    /**
     * 告警趋势，type 1 今日、2 本周、3 本月
     */
    fun countOfLine(type: Int): ApiCall<BaseResponse<DataOfLineBean>>
}
