/*
 * Declares the calls the screen makes on Module, each one returned as a ModuleCall around its
 * response, with ModuleBinding naming Module as the implementation. It also acts as a
 * MediaThumbListAct.ListSource, so the thumbnail list pages through getList.
 */
package com.qc.iot.scene.analysis.biz.n034

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module::class)
interface IModule : ModuleMarker, MediaThumbListAct.ListSource {
    /**
     * A null or empty sn makes the implementation pick a device by itself.
     */
    fun refreshList(sn: String?): ModuleCall<BaseResponse<Package>>

    fun getRtmp(sn: String): ModuleCall<BaseResponse<String>>

    /**
     * 控制云台
     *
     * @param sn 控制的设备
     * @param action 控制命令
     */
    fun action(sn: String, action: String): ModuleCall<BaseResponse<Any>>

    /**
     * 获取设备多媒体信息
     *
     * @param searchSerialNumber 设备
     * @param imageOrVideo 是否是视频
     */
    override fun getList(
        pageNo: Int,
        pageSize: Int,
        searchSerialNumber: String?,
        imageOrVideo: Boolean,
        searchImgDate: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
