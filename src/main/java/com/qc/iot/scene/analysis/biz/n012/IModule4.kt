/*
 * A paged media thumbnail source for MediaThumbListAct, with getList returning a ModuleCall. It is
 * bound through ModuleBinding to Module4.
 */
package com.qc.iot.scene.analysis.biz.n012

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, MediaThumbListAct.ListSource {
    override fun getList(pageNo: Int, pageSize: Int, keyword: String?, refresh: Boolean, extra: String?): ModuleCall<Resp.List.B<MediaThumbVo>>
}
