/*
 * Declares ten server calls, each returning a ModuleCall that wraps the typed response, and
 * @ModuleBinding ties the interface to Module. Every call takes a deviceSn. api3 also needs
 * sceneId, a date range and type, and api8 to api10 add only a date range.
 */
package com.qcloud.iot.ui.data.scene020

import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ListDto
import com.qcloud.iot.beans.MultiLevelOpt
import com.qcloud.iot.beans.NoteDto
import com.qcloud.iot.beans.RealTimeData
import com.qcloud.iot.beans.ResultsResponse
import app.module.base.ModuleMarker
import app.module.base.ModuleCall
import app.module.base.ModuleBinding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ModuleBinding(Module::class)
interface IModule : ModuleMarker {

    fun api1(deviceSn: String): ModuleCall<ResultsResponse<MultiLevelOpt>>

    fun api2(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * pageIndex and pageSize default to null, so callers that do not page can omit them.
     */
    fun api3(
        sceneId: Int, deviceSn: String, sDate: String, eDate: String,
        type: Int, pageIndex: Int? = null, pageSize: Int? = null
    ): ModuleCall<BaseResponse<Data.I1>>

    fun api4(deviceSn: String): ModuleCall<BaseResponse<RealTimeData<Data.I3>>>

    fun api5(deviceSn: String): ModuleCall<BaseResponse<NoteDto>>

    fun api6(deviceSn: String): ModuleCall<BaseResponse<ListDto<Data.I4>>>

    fun api7(deviceSn: String): ModuleCall<BaseResponse<ListDto<Data.I4>>>

    fun api8(deviceSn: String, sDate: String, eDate: String): ModuleCall<BaseResponse<Data.I8>>

    /**
     * api9 and api10 share parameters and both return Data.I5.
     */
    fun api9(deviceSn: String, sDate: String, eDate: String): ModuleCall<BaseResponse<Data.I5>>

    fun api10(deviceSn: String, sDate: String, eDate: String): ModuleCall<BaseResponse<Data.I5>>

}
