package com.qc.iot.scene.analysis.biz.n038

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp

/**
 * Routed to Module5; supplies paged camera thumbnails through the ListSource contract of
 * MediaThumbListAct.
 */
@ModuleBinding(Module5::class)
interface IModule5: ModuleMarker, MediaThumbListAct.ListSource {
    override fun getList(
        pageNo: Int,
        pageSize: Int,
        sn: String?,
        flag: Boolean,
        searchDate: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
