package com.qcloud.iot.module

import com.qc.iot.basic.entity.Option.Region as RegionOpt
import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.module.impl.OptionsModule
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall as ApiCall
import app.module.base.ModuleMarker as IModule
import app.module.base.ModuleBinding as ModuleImpl

/**
 * The option lists of the older app-scene configuration pages, answered by OptionsModule.
 */
@ModuleImpl(OptionsModule::class)
interface IOptionModule : IModule {

    fun getConfig008Option(): ApiCall<BaseResponse<StrListDto>>

    fun getConfig012Option(): ApiCall<BaseResponse<StrListDto>>

    fun getConfig013Option(): ApiCall<BaseResponse<StrListDto>>

    fun getConfig014Option(): ApiCall<BaseResponse<Config014Aty.Option>>

    fun getConfig015Option(): ApiCall<BaseResponse<StrListDto>>

    fun getConfig016Option(): ApiCall<BaseResponse<StrListDto>>

    fun getRegionOpt(code: String): ApiCall<BaseResponse<ReturnDataBean<RegionOpt>>>
}
