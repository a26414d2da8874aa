/*
 * Binds the thumbnail list source of MediaThumbListAct to MediaModule through ModuleBinding.
 */
package com.qc.platform.module

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(MediaModule::class)
interface IMediaModule : ModuleMarker , MediaThumbListAct.ListSource {
    /**
     * Same parameter order as MediaModule.getList, but the result is wrapped in a ModuleCall.
     */
    override fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        isVideo: Boolean,
        date: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
