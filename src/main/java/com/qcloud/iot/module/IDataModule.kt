package com.qcloud.iot.module

import com.qc.iot.entity.Template
import com.qcloud.iot.module.impl.DataModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import shared.support.base.module.core.ApiCall
import shared.support.base.module.core.IModule
import shared.support.base.module.core.ModuleImpl

@ModuleImpl(DataModuleImpl::class)
interface IDataModule : IModule {

    /**
     * 数据模板
     */
    fun getTemplate(): ApiCall<BaseResponse<ReturnDataBean<Template>>>
}
