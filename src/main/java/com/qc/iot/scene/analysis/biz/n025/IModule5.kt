/*
 * Serves MediaThumbListAct.ListSource through ModuleBinding to Module5, with getList taking the
 * same page, device and date parameters as getList in the n024 Module4 but returning a ModuleCall.
 */
package com.qc.iot.scene.analysis.biz.n025

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module5::class)
interface IModule5 : ModuleMarker,
    MediaThumbListAct.ListSource {
    override fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        initList: Boolean,
        searchDate: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
