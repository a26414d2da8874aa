package com.qc.iot.module

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.entity.Template
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 数据平台模块
 */
@ModuleBinding(DataModuleImpl::class)
interface IDataModule : ModuleMarker {
    /**
     * 获取模板
     */
    fun getTemplate(): ModuleCall<BaseResponse<ReturnDataBean<Template>>>
}
