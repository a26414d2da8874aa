/*
 * Declares the calls this scene makes for its tree, chart and map data, each returning a
 * ModuleCall over a typed response; @ModuleBinding names Module as the class bound to this
 * interface.
 */
package com.qcloud.iot.ui.data.scene019

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import app.module.base.ModuleMarker
import app.module.base.ModuleCall
import app.module.base.ModuleBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {

    fun api1(userId: String): ModuleCall<ResultsResponse<Data.RootTree>>

    fun api2(code: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * Served by Module.api3 as (type, deviceSn, element, time, warnType), none of which may be null.
     */
    fun api3(
        type: Int,
        endDate: String,
        startDate: String,
        code: String,
        capacity: Int
    ): ModuleCall<BaseResponse<Data.CarPresence>>

    /**
     * Returns BingData, whose items pair a name with an integer value.
     */
    fun api4(
        code: String,
        type: Int
    ): ModuleCall<BaseResponse<Data.BingData>>

    /**
     * The payload is typed Any, so this declaration gives callers no shape and they must check or
     * cast what they read.
     */
    fun api5(
        code: String,
        type: Int
    ): ModuleCall<BaseResponse<Any>>


    /**
     * 获取树节点上的点数据
     */

    fun api6(
        type: String,
        catalogId: String,
        checkJIds: String
    ): ModuleCall<BaseResponse<Data.DeviceNodes>>

    /**
     * 获取树节点上的轨迹数据
     */

    fun api7(
        startTime: String,
        endTime: String,
        deviceCode: String
    ): ModuleCall<BaseResponse<ReturnDataBean<Data.TracePoint>>>
}
