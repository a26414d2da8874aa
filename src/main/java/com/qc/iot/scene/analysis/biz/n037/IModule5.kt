/*
 * Feeds MediaThumbListAct's paged list through Module5, which fetches one page of images for a
 * device and a date, using today when no date is given, and maps each record to a MediaThumbVo.
 */
package com.qc.iot.scene.analysis.biz.n037

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp

@ModuleBinding(Module5::class)
interface IModule5 : MediaThumbListAct.ListSource, ModuleMarker {
    override fun getList(
        pageIndex: Int, pageSize: Int, sn: String?, isRefresh: Boolean, date: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
