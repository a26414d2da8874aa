/*
 * Module contract bound to Module4 that acts as a MediaThumbListAct.ListSource. It returns pages
 * of MediaThumbVo through ModuleCall for a device, page and optional date.
 */
package com.qc.iot.scene.analysis.biz.n027

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, MediaThumbListAct.ListSource {
    override fun getList(
        pageNo: Int,
        pageSize: Int,
        deviceSn: String?,
        flag: Boolean,
        searchDate: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
