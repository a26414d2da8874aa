/*
 * Declares the calls for the digital-scene feature: scene listing, saving, status changes,
 * deletion and detail; option lookups for areas, device models, categories, devices, elements and
 * commands; the scene task list with toggle, run, delete, logs and two read and edit pairs; and
 * two command-attribute cache refreshes. Each method returns a ModuleCall that wraps a typed
 * response and does not run by itself. The annotation names Module as the binding for this
 * interface.
 */
package com.qc.iot.scene.digital.module

import com.qc.platform.entity.Cell
import com.qc.iot.scene.digital.entity.DevOpt
import com.qc.iot.scene.digital.entity.DeviceCategoryOptList
import com.qc.iot.scene.digital.entity.DeviceOptList1
import com.qc.iot.scene.digital.entity.ElementOpt
import com.qc.iot.scene.digital.entity.Opt
import com.qc.iot.scene.digital.entity.RegionOpts
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.entity.Task
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import org.json.JSONObject

@ModuleBinding(Module::class)
interface IModule: ModuleMarker {
    /**
     * The three Int arguments go out as given; the result uses the paged list wrapper Resp.List.B,
     * the same wrapper the task list uses.
     */
    fun list(
        subject: Int,
        status: Int,
        filter: Int
    ): ModuleCall<Resp.List.B<Scene.Data>>

    fun delete(id: String): ModuleCall<BaseResponse<JSONObject>>
    /**
     * All time and area values are passed as strings, so callers must format them before the call;
     * status stays an Int.
     */
    fun save(isModify: Boolean, subject: String, code: String, startTime: String, endTime: String,
             sceneArea: String, status: Int): ModuleCall<BaseResponse<JSONObject>>

    fun getSceneArea(): ModuleCall<BaseResponse<RegionOpts>>
    fun getDeviceMode(): ModuleCall<BaseResponse<ReturnDataBean<DevOpt>>>
    fun getDeviceCategoryOpts(key: String): ModuleCall<BaseResponse<DeviceCategoryOptList>>
    fun getDeviceOpts(filter: String, typeId: String): ModuleCall<BaseResponse<DeviceOptList1>>
    fun getEleOpts(defaultValue: String): ModuleCall<BaseResponse<ReturnDataBean<ElementOpt>>>

    fun getDevCmdOpts(typeId: String): ModuleCall<BaseResponse<Opt.CmdOpts>>
    fun getCmdAttrs(commandId: String): ModuleCall<BaseResponse<Cell.CmdAttrs>>
    fun getSnByGroup(version: String): ModuleCall<BaseResponse<Any>>
    fun changeStatus(id: String, type: Int): ModuleCall<BaseResponse<JSONObject>>

    /**
     * Sorting defaults to "desc" with no sort key, so most callers pass only the first four
     * arguments.
     */
    fun getTaskList(id: String, taskType: Int, userId: Int, taskName: String,
                    sort: String="desc", sortKey: String?=null): ModuleCall<Resp.List.B<Task.CellData>>
    fun toggleTask(id: String, enabled: Boolean): ModuleCall<BaseResponse<Any>>
    fun executeTask(taskId: String): ModuleCall<BaseResponse<Any>>

    fun detail(sceneId: String): ModuleCall<BaseResponse<Scene.Detail>>
    /**
     * Unlike getTaskList, this returns the Resp.List.A wrapper, and its scene ids are Ints rather
     * than Strings.
     */
    fun getTaskLogsList(sceneId: Int, logSceneId: Int, updateTime: String,
                        sort: String="desc"): ModuleCall<Resp.List.A<Task.Log>>
    fun deleteTask(taskId: String): ModuleCall<BaseResponse<Any>>

    /**
     * getTask1 and getTask2 take the same ids but return different package types, which pair with
     * modifyTask1 and modifyTask2 below.
     */
    fun getTask1(sceneId: String, sceneTaskId: String): ModuleCall<BaseResponse<Task.Package1>>
    fun getTask2(sceneId: String, sceneTaskId: String): ModuleCall<BaseResponse<Task.Package2>>
    fun modifyTask1(sceneId: String, subject: String?, ruleRule: String,
                    ruleAction: String, taskName: String?, sceneTaskId: String?): ModuleCall<BaseResponse<Any>>
    /**
     * The rule, device and command fields may be null here, while ruleId and ruleAttribute must be
     * given.
     */
    fun modifyTask2(taskName: String, sceneTaskId: String?, sceneId: String,
                    ruleId: String, ruleAttribute: String, ruleRule: String?,
                    actDevice: String?, actCommand: String?): ModuleCall<BaseResponse<Any>>
    /**
     * refreshCmdAttrsCache1 takes the type codes, then the commands; refreshCmdAttrsCache2 adds the
     * sensor serials last.
     */
    fun refreshCmdAttrsCache1(geoIds: List<String>?, commandList: List<Task.Config.Command>?): ModuleCall<BaseResponse<Boolean>>
    /**
     * Every list argument may be null; the response body is a Boolean.
     */
    fun refreshCmdAttrsCache2(typeId: List<String>?, items: List<Task.Config.Command>?,
                              geoIds: List<String>?): ModuleCall<BaseResponse<Boolean>>
}
