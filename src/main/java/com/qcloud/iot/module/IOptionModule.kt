/*
 * Declares the option requests of the older scene configuration pages. The annotation binds the
 * interface to OptionsModule, and each call returns a ModuleCall that wraps the BaseResponse.
 */
package com.qcloud.iot.module

import com.qc.iot.basic.entity.Option.Region
import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.module.impl.OptionsModule
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

/**
 * The option lists of the older app-scene configuration pages, answered by OptionsModule.
 */
@ModuleBinding(OptionsModule::class)
interface IOptionModule : ModuleMarker {

    fun getConfig008Option(): ModuleCall<BaseResponse<StrListDto>>

    fun getConfig012Option(): ModuleCall<BaseResponse<StrListDto>>

    fun getConfig013Option(): ModuleCall<BaseResponse<StrListDto>>

    /**
     * Of these calls, only Config014 gets a typed answer, Config014Aty.Option, instead of the
     * shared StrListDto list.
     */
    fun getConfig014Option(): ModuleCall<BaseResponse<Config014Aty.Option>>

    fun getConfig015Option(): ModuleCall<BaseResponse<StrListDto>>

    fun getConfig016Option(): ModuleCall<BaseResponse<StrListDto>>

    /**
     * The one call with an argument; the code is passed on as given, and the regions come back as
     * a ReturnDataBean list.
     */
    fun getRegionOpt(code: String): ModuleCall<BaseResponse<ReturnDataBean<Region>>>
}
