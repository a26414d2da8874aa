/*
 * Serves the media thumbnail list to MediaThumbListAct through CameraMediaListModule. getList
 * pages by page and mpp with an optional keyword and device id, and reset makes a separate call
 * for one device.
 */
package com.qc.iot.scene.analysis.biz.n039

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(CameraMediaListModule::class)
interface IModule5 : MediaThumbListAct.ListSource, ModuleMarker {
    override fun getList(
        page: Int,
        mpp: Int,
        keyword: String?,
        type: Boolean,
        deviceId: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>

    fun reset(
        deviceId: String
    ): ModuleCall<BaseResponse<Any>>
}
