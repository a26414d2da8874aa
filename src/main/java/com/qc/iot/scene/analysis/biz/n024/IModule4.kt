/*
 * Binds Module4 through @ModuleBinding as a MediaThumbListAct.ListSource. It redeclares getList
 * with the same five parameters so that it returns a ModuleCall wrapping a Resp.List.B of
 * MediaThumbVo.
 */
package com.qc.iot.scene.analysis.biz.n024

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp

@ModuleBinding(Module4::class)
interface IModule4 : ModuleMarker, MediaThumbListAct.ListSource {

    override fun getList(
        offset: Int,
        length: Int,
        q: String?,
        m2: Boolean,
        key: String?
    ): ModuleCall<Resp.List.B<MediaThumbVo>>
}
