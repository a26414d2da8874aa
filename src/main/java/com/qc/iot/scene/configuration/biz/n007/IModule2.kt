/*
 * Declares list, notify, status-change, delete and modify calls, all keyed by a device sn, and
 * @ModuleBinding names Module2 as their implementation. getList takes a page and size plus
 * optional keyword, level, type and status filters. modify comes from
 * AllowListCreateAct.AllowListApi, and every argument except sn may be null.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.qc.iot.scene.configuration.act.AllowListCreateAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, AllowListCreateAct.AllowListApi {

    fun getList(
        page: Int, size: Int,
        sn: String, keyword: String?,
        level: Int?, type: Int?, status: Int?
    ): ModuleCall<Resp.List.A<Vo>>

    fun notify(sn: String, name: String, plate: String): ModuleCall<BaseResponse<Any>>

    fun changeStatus(sn: String, vo: Vo, status: Int): ModuleCall<BaseResponse<Any>>

    fun delete(sn: String, id: String): ModuleCall<BaseResponse<Any>>

    override fun modify(
        sn: String, id: String?,
        name: String?, phone: String?,
        idCard: String?, startTime: String?, endTime: String?
    ): ModuleCall<BaseResponse<Any>>
}
