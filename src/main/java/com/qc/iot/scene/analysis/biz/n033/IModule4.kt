/*
 * Contract bound to Module4 that serves as a MediaThumbListAct.ListSource. getList takes a page, a
 * page size, an optional content key, a sort-direction flag and an optional order column, and
 * returns a ModuleCall of a MediaThumbVo list response.
 */
package com.qc.iot.scene.analysis.biz.n033

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, MediaThumbListAct.ListSource {
    override fun getList(
        page: Int,
        pageSize: Int,
        contentKey: String?,
        ascFlag: Boolean,
        orderByCol: String?,
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
