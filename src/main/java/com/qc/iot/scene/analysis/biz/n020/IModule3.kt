/*
 * Declares the device-node and GPS-trajectory calls with ModuleCall results. @ModuleBinding names
 * Module3, which puts these arguments into request maps under deviceSn, startDate and endDate.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ModuleBinding(Module3::class)
interface IModule3 : ModuleMarker {

    fun getDeviceList(sn: String): ModuleCall<BaseResponse<NoteDto>>

    fun getTrajectory(sn: String?, sDate: String?, eDate: String?): ModuleCall<BaseResponse<ReturnDataBean<TrackPoint>>>
}
