package com.qcloud.iot.module

import com.qc.iot.entity.Template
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
}
