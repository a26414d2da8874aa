/*
 * Declares paged listing and per-record calls on Vo records. It is bound to Module2 through
 * ModuleBinding and takes modify from AllowListCreateAct.AllowListApi, so that screen can call it
 * too.
 */
package com.qc.iot.scene.configuration.biz.n008

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import com.qc.iot.scene.configuration.act.AllowListCreateAct
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

@ModuleBinding(Module2::class)
internal interface IModule2 : ModuleMarker, AllowListCreateAct.AllowListApi {

    /**
     * Unlike the other calls here, its result is a Resp.List.A itself and is not wrapped in a
     * BaseResponse. Every filter after searchContent is nullable.
     */
    fun getList(
        page: Int,
        pageSize: Int,
        searchContent: String,
        region: String?,
        type: Int?,
        status: Int?,
        havePicture: Int?
    ): ModuleCall<Resp.List.A<Vo>>

    override fun modify(
        id: String,
        deviceSn: String?,
        region: String?,
        name: String?,
        address: String?,
        imageUrl: String?,
        remark: String?
    ): ModuleCall<BaseResponse<Any>>

    fun delete(id: String, sensitiveLabel: String): ModuleCall<BaseResponse<Any>>

    /**
     * Takes both the record id and the Vo record, along with the new personStatus value.
     */
    fun changeStatus(
        id: String,
        vo: Vo,
        personStatus: Int
    ): ModuleCall<BaseResponse<Any>>

    fun getFaceSupShareLink(
        deviceSn: String,
        region: String
    ): ModuleCall<BaseResponse<ShareLink>>

    fun notify(
        deviceSn: String,
        region: String?,
        content: String
    ): ModuleCall<BaseResponse<Any>>
}
