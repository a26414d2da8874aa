/*
 * Declares the allow-list calls, bound by annotation to Module2. It extends
 * AllowListCreateAct.AllowListApi, whose modify it overrides. Alongside that it adds paging,
 * status change, deletion, share links and notification.
 */
package com.qc.iot.scene.configuration.biz.n004

import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.configuration.act.AllowListCreateAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
interface IModule2 : ModuleMarker, AllowListCreateAct.AllowListApi {
    /**
     * Paged search by keyword. The device serial number, type, status and region are nullable
     * filters.
     */
    fun getList(
        page: Int,
        pageSize: Int,
        keyword: String,
        deviceSn: String?,
        type: Int?,
        status: Int?,
        region: Int?
    ): ModuleCall<Resp.List.A<Vo>>

    /**
     * Takes both the record id and its Vo together with the status to set.
     */
    fun changeStatus(
        id: String,
        vo: Vo,
        newStatus: Int
    ): ModuleCall<BaseResponse<Any>>

    fun delete(
        id: String,
        deviceSn: String
    ): ModuleCall<BaseResponse<Any>>

    fun getFaceSupShareLink(
        id: String,
        deviceSn: String
    ): ModuleCall<BaseResponse<ShareLink>>

    /**
     * Every field except id is nullable.
     */
    override fun modify(
        id: String,
        deviceSn: String?,
        name: String?,
        phone: String?,
        idCard: String?,
        avatar: String?,
        remark: String?
    ): ModuleCall<BaseResponse<Any>>

    /**
     * Sends a message with a remark for the given device.
     */
    fun notify(
        deviceSn: String,
        msg: String,
        remark: String
    ): ModuleCall<BaseResponse<Any>>
}
