/*
 * Declares the scene calls bound to SceneModuleImpl. They cover scenes and their rules, rule
 * history, scene devices and device types, status changes, deletes, detail, the region lookup, and
 * a config016 whitelist group. The response wrappers differ. Scene and rule lists return
 * Resp.List.B, and config016Api3 returns ResultsResponse directly, while config016Api2 nests
 * ResultsResponse inside BaseResponse. The config016 writes return BaseResponse<Any>, whereas the
 * other writes return JSONObject. save and saveRule take isEdit beside id.
 */
package com.qcloud.iot.module

import com.qc.iot.entity.Scene
import com.qc.support.entity.Resp
import com.qcloud.iot.beans.SceneRuleBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.module.impl.SceneModuleImpl
import com.qcloud.iot.ui.appscene.config016.SceneDto
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

import org.json.JSONObject

/**
 * Methods take plain values, except config016Api4 and config016Api7, which pass a whole
 * SceneDto.PersonInfo.
 */
@ModuleBinding(SceneModuleImpl::class)
interface ISceneModule : ModuleMarker {

    /**
     * 数字场景列表
     */
    fun list(search_EQ_status: Int, pageNo: Int, pageSize: Int): ModuleCall<Resp.List.B<Scene.Data>>

    /**
     * 数字场景添加/修改
     */
    fun save(
        isEdit: Boolean,
        id: String,
        name: String,
        deviceTypeId: String,
        communityId: String,
        iconUrl: String,
        status: Int
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 场景·规则列表
     */
    fun listRule(digitalSceneId: String,
                 search_EQ_status: Int,
                 pageNo: Int,
                 pageSize: Int
    ): ModuleCall<Resp.List.B<SceneRuleBean>>

    /**
     * 场景·规则 详情
     */
    fun ruleDetail(id: String): ModuleCall<BaseResponse<Scene.Rule.Detail>>

    /**
     * 场景·规则 添加/修改
     */
    fun saveRule(
        isEdit: Boolean,
        id: String,
        digitalSceneId: String,
        name: String,
        ifContent: String,
        doContent: String,
        status: Int
    ): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 场景·规则 历史记录列表
     */
    fun listRuleRecord(
        search_EQ_digitalSceneRuleId: String,
        pageNo: Int,
        pageSize: Int
    ): ModuleCall<Resp.List.B<Scene.Rule.Record>>

    /**
     * 数字场景设备列表
     */
    fun listDevice(digitalSceneId: String, deviceTypeId: String): ModuleCall<BaseResponse<Scene.Device.List>>

    /**
     * If条件设备类型列表
     */
    fun listDeviceType(digitalSceneId: String): ModuleCall<BaseResponse<Scene.Device.Type>>

    /**
     * 修改数字场景启用状态
     */
    fun changeStatus( id: String, status: Int): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 修改数字场景规则启用状态
     */
    fun changeRuleStatus( id: String, status: Int): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 删除数字场景
     */
    fun delete( id: String): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 删除数字场景规则
     */
    fun deleteRule( id: String): ModuleCall<BaseResponse<JSONObject>>

    /**
     * 场景详情
     */
    fun detail(id: String): ModuleCall<BaseResponse<Scene.Detail>>

    /**
     * Takes no arguments and returns Scene.RegionList.
     */
    fun getSceneArea():  ModuleCall<BaseResponse<Scene.RegionList>>

    /**
     * config016 健康码：按场所获取设备
     */
    fun config016Api2(place: String, sn: String): ModuleCall<BaseResponse<ResultsResponse<SceneDto.DeviceItem>>>

    /**
     * config016 白名单分页查询
     */
    fun config016Api3(deviceSn: String, search: String?, pageSize: Int, pageNo: Int, hasImage: Int?, status: Int?): ModuleCall<ResultsResponse<SceneDto.PersonInfo>>

    /**
     * config016 白名单新增/修改
     */
    fun config016Api4(deviceSn: String, data: SceneDto.PersonInfo): ModuleCall<BaseResponse<Any>>

    /**
     * config016 白名单删除（按身份证号）
     */
    fun config016Api5(deviceSn: String, idCard: String): ModuleCall<BaseResponse<Any>>

    /**
     * config016 白名单自助补录分享链接
     */
    fun config016Api6(deviceSn: String, dateTime: String): ModuleCall<BaseResponse<SceneDto.ImageUrl>>

    /**
     * config016 白名单状态变更
     */
    fun config016Api7(deviceSn: String, data: SceneDto.PersonInfo, status: Int): ModuleCall<BaseResponse<Any>>

    /**
     * config016 短信提醒重录
     */
    fun config016Api8(deviceSn: String, name: String, phone: String): ModuleCall<BaseResponse<Any>>
}
