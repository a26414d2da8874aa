package app.scene.digital.api

import com.qc.platform.entity.Cell
import com.qc.iot.scene.digital.entity.DevOpt
import com.qc.iot.scene.digital.entity.DeviceCategoryOptList
import com.qc.iot.scene.digital.entity.DeviceOptList1
import com.qc.iot.scene.digital.entity.DeviceOptList2
import com.qc.iot.scene.digital.entity.ElementOpt
import com.qc.iot.scene.digital.entity.Opt
import com.qc.iot.scene.digital.entity.RegionOpts
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.entity.Task
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import org.json.JSONObject

/**
 * Endpoints for digital scenes, their rules (called tasks here) and the device, command and
 * element options used to build them. Some paths start with "/" and others do not; keep each one
 * exactly as written. pageNo and pageSize are ints. Status, run type and sort values go as
 * strings. listScenes, getSceneDetail and updateScene use the imported i_2, which is the same type
 * the others name in full.
 */
interface SceneApi {

  /**
   * 添加数字场景
   */
  @o("app/digital/scene/add")
  fun addScene(@u params: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

  /**
   * 删除数字场景
   */
  @o("app/digital/scene/delete")
  fun deleteScene(@u params: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

  /**
   * 群组详情
   */
  @o("app/person/group/getOne")
  fun getSnByGroup(@t("id") id: String): i_2<BaseResponse<Any>>

  /**
   * Each device family has its own elementList path. All of them take the device serial number and
   * return the same ElementOpt list shape, so the caller picks the path by device family.
   */
  @o("app/qcshoubu/stat/elementList")
  fun getShouBuElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * This differs from the xphshuifei endpoint below only by its path prefix. They are separate
   * device families and cannot be swapped.
   */
  @o("app/qcshuifei/stat/elementList")
  fun getShuiFeiElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  @o("app/xphshuifei/stat/elementList")
  fun getXphShuiFeiElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  @o("app/tianyufamen/stat/elementList")
  fun getTianyufamenElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 气象站
   */
  @o("app/qixiangNew/stat/elementList")
  fun getQixiangElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 土壤
   */
  @o("app/turang/stat/elementList")
  fun getTurangElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * Same request and response shape as the other elementList endpoints; only the prefix differs.
   */
  @o("app/soldenia/stat/elementList")
  fun getSoldeNiaElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  @o("app/jiangyu/stat/elementList")
  fun getJiangyuElementList(@t("deviceSn") deviceSn: String): i_2<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 根据设备类型获取操作指令
   */
  @o("/app/person/device/toAddCmdByDeviceType")
  fun getDevCmdOpts(@t("deviceTypeCode") deviceTypeCode: String): i_2<BaseResponse<Opt.CmdOpts>>

  /**
   * 获取设备模型
   */
  @o("app/device/getDeviceType")
  fun getDeviceMode(): i_2<BaseResponse<ReturnDataBean<DevOpt>>>

  /**
   * 根据指令ID查询属性
   */
  @o("/app/device/getCmdAttrs")
  fun getCmdAttrs(@t("cmdId") cmdId: String): i_2<BaseResponse<Cell.CmdAttrs>>

  /**
   * 获取小区
   */
  @o("app/digital/scene/getCommunitys")
  fun getSceneArea(): i_2<BaseResponse<RegionOpts>>

  /**
   * 获取设备类型
   */
  @o("app/digital/scene/rule/getDeviceTypes")
  fun getDeviceCategoryOpts(@t("digitalSceneId") digitalSceneId: String): i_2<BaseResponse<DeviceCategoryOptList>>

  /**
   * 获取设备
   */
  @o("app/digital/scene/rule/getDevices")
  fun getDeviceOpts(
    @t("digitalSceneId") digitalSceneId: String,
    @t("deviceTypeId") deviceTypeId: String,
  ): i_2<BaseResponse<DeviceOptList1>>

  /**
   * 根据场景获取设备
   */
  @o("app/digital/scene/rule/getDevicesByScene")
  fun getDevicesByScene(@t("digitalSceneId") sceneId: String): i_2<BaseResponse<DeviceOptList2>>

  /**
   * 根据设备SN查控件
   */
  @o("/app/device/toDeviceDetailBySn")
  fun getDeviceDetailBySn(@t("deviceSn") deviceSn: String): i_2<BaseResponse<Opt.Elements>>

  /**
   * 获取任务列表
   *
   * @param sceneId 数字场景ID
   * @param pageNo 页码
   * @param pageSize 每页条目数
   * @param runType 执行方式
   * @param sortCreateDate 创建日期排序
   * @param status 状态
   */
  @o("app/digital/scene/rule/list")
  fun getTaskList(
    @t("digitalSceneId") sceneId: String,
    @t("pageNo") pageNo: Int,
    @t("pageSize") pageSize: Int,
    @t("search_EQ_runType") runType: String,
    @t("sort_createDate") sortCreateDate: String,
    @t("search_EQ_status") status: String?,
  ): i_2<Resp.List.B<Task.CellData>>

  /**
   * 获取任务详情
   */
  @o("app/digital/scene/rule/toEdit")
  fun getTaskDetail(@t("id") id: String): i_2<BaseResponse<Task.Data1Shell>>

  /**
   * 启用/禁用任务
   *
   * @param id 规则ID
   * @param status 状态
   */
  @o("app/digital/scene/rule/statusOnOff")
  fun toggleTask(
    @t("id") id: String,
    @t("status") status: String,
  ): i_2<BaseResponse<Any?>>

  /**
   * 删除任务
   */
  @o("app/digital/scene/rule/delete")
  fun deleteTask(@t("id") id: String): i_2<BaseResponse<Any?>>

  /**
   * Update and add both send a free-form parameter map. The keys are built by the caller and are
   * not checked here.
   */
  @o("app/digital/scene/rule/update")
  fun updateTask(@u params: HashMap<String, Any>): i_2<BaseResponse<Any?>>

  @o("app/digital/scene/rule/add")
  fun addTask(@u params: HashMap<String, Any>): i_2<BaseResponse<Any?>>

  /**
   * 任务手动执行一次
   *
   * @param ruleId 规则id
   */
  @o("app/digital/scene/rule/manualAction")
  fun executeTask(@t("ruleId") ruleId: String): i_2<BaseResponse<Any?>>

  /**
   * 任务日志
   */
  @o("app/digital/scene/rule/listRuleLog")
  fun getTaskLogs(
    @t("search_EQ_digitalSceneRuleId") ruleId: String,
    @t("sort_createDate") sortCreateDate: String,
    @t("pageNo") pageNo: Int,
    @t("pageSize") pageSize: Int,
  ): i_2<Resp.List.A<Task.Log>>

  /**
   * 获取数字场景列表
   */
  @o("app/digital/scene/list")
  fun listScenes(
    @u params: HashMap<String, Any>,
  ): i_2<Resp.List.B<Scene.Data>>

  /**
   * 获取数字场景详情
   */
  @o("app/digital/scene/toEdit")
  fun getSceneDetail(
    @u params: HashMap<String, Any>,
  ): i_2<BaseResponse<Scene.Detail>>

  /**
   * 更新场景
   */
  @o("app/digital/scene/update")
  fun updateScene(
    @u params: HashMap<String, Any>,
  ): i_2<BaseResponse<JSONObject>>

  /**
   * 启用/禁用场景
   */
  @o("app/digital/scene/statusOnOff")
  fun toggleScene(@u params: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>
}
