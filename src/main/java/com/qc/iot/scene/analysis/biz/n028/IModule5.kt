/*
 * Declares the list source and reset calls backed by Module5, named in @ModuleBinding; each method
 * mirrors a Module5 method with the same parameters but returns a ModuleCall instead of an
 * Observable.
 */
package com.qc.iot.scene.analysis.biz.n028

import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module5::class)
interface IModule5 : ModuleMarker, MediaThumbListAct.ListSource {

    override fun getList(
        pageNo: Int,
        extra: Int,
        sn: String?,
        flag: Boolean,
        searchDate: String?,
    ): ModuleCall<Resp.List.B<MediaThumbVo>>

    fun reset(sn: String): ModuleCall<BaseResponse<Any>>
}
