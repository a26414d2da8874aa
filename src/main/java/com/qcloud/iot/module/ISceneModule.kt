package com.qcloud.iot.module

import com.qc.iot.entity.Scene
import com.qc.support.entity.Resp
import com.qcloud.iot.beans.SceneRuleBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.module.impl.SceneModuleImpl
import com.qcloud.iot.ui.appscene.config016.SceneDto
import com.qcloud.qclib.beans.BaseResponse

import app.module.base.ModuleCall as ApiCall
import app.module.base.ModuleMarker as IModule
import app.module.base.ModuleBinding as ModuleImpl

import org.json.JSONObject

/**
 * Scene and rule calls share this interface: save and saveRule take both isEdit and id for adding
 * versus editing, list calls return Resp.List.B, and every other call wraps its result in
 * BaseResponse.
 */
@ModuleImpl(SceneModuleImpl::class)
interface ISceneModule : IModule {

    /**
     * 数字场景列表
     */
    fun list(search_EQ_status: Int, pageNo: Int, pageSize: Int): ApiCall<Resp.List.B<Scene.Data>>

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
    ): ApiCall<BaseResponse<JSONObject>>

    /**
     * 场景·规则列表
     */
    fun listRule(digitalSceneId: String,
                 search_EQ_status: Int,
                 pageNo: Int,
                 pageSize: Int
    ): ApiCall<Resp.List.B<SceneRuleBean>>

    /**
     * 场景·规则 详情
     */
    fun ruleDetail(id: String): ApiCall<BaseResponse<Scene.Rule.Detail>>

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
    ): ApiCall<BaseResponse<JSONObject>>

    /**
     * 场景·规则 历史记录列表
     */
    fun listRuleRecord(
        search_EQ_digitalSceneRuleId: String,
        pageNo: Int,
        pageSize: Int
    ): ApiCall<Resp.List.B<Scene.Rule.Record>>

    /**
     * 数字场景设备列表
     */
    fun listDevice(digitalSceneId: String, deviceTypeId: String): ApiCall<BaseResponse<Scene.Device.List>>

    /**
     * If条件设备类型列表
     */
    fun listDeviceType(digitalSceneId: String): ApiCall<BaseResponse<Scene.Device.Type>>

    /**
     * 修改数字场景启用状态
     */
    fun changeStatus( id: String, status: Int): ApiCall<BaseResponse<JSONObject>>

    /**
     * 修改数字场景规则启用状态
     */
    fun changeRuleStatus( id: String, status: Int): ApiCall<BaseResponse<JSONObject>>

    /**
     * 删除数字场景
     */
    fun delete( id: String): ApiCall<BaseResponse<JSONObject>>

    /**
     * 删除数字场景规则
     */
    fun deleteRule( id: String): ApiCall<BaseResponse<JSONObject>>

    /**
     * 场景详情
     */
    fun detail(id: String): ApiCall<BaseResponse<Scene.Detail>>

    /**
     * Takes no user or filter argument, unlike IDeviceModule.getDeviceArea, which sends a userId.
     */
    fun getSceneArea():  ApiCall<BaseResponse<Scene.RegionList>>

    /**
     * config016 健康码：按场所获取设备
     */
    fun config016Api2(place: String, sn: String): ApiCall<BaseResponse<ResultsResponse<SceneDto.DeviceItem>>>

    /**
     * config016 白名单分页查询
     */
    fun config016Api3(deviceSn: String, search: String?, pageSize: Int, pageNo: Int, hasImage: Int?, status: Int?): ApiCall<ResultsResponse<SceneDto.PersonInfo>>

    /**
     * config016 白名单新增/修改
     */
    fun config016Api4(deviceSn: String, data: SceneDto.PersonInfo): ApiCall<BaseResponse<Any>>

    /**
     * config016 白名单删除（按身份证号）
     */
    fun config016Api5(deviceSn: String, idCard: String): ApiCall<BaseResponse<Any>>

    /**
     * config016 白名单自助补录分享链接
     */
    fun config016Api6(deviceSn: String, dateTime: String): ApiCall<BaseResponse<SceneDto.ImageUrl>>

    /**
     * config016 白名单状态变更
     */
    fun config016Api7(deviceSn: String, data: SceneDto.PersonInfo, status: Int): ApiCall<BaseResponse<Any>>

    /**
     * config016 短信提醒重录
     */
    fun config016Api8(deviceSn: String, name: String, phone: String): ApiCall<BaseResponse<Any>>
}
