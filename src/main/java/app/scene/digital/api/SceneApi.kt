/*
 * Declares the Retrofit endpoints for digital scenes: adding, editing, deleting and toggling
 * scenes; listing, editing, running and logging tasks (rules); and lookups for regions, device
 * types, devices, command options, command attributes and element lists per device family. Every
 * call is a POST whose arguments go into the URL as query parameters through @Query or @QueryMap,
 * not into a body. Each method returns an RxJava Observable, so no request is sent until it is
 * subscribed. Results come wrapped in BaseResponse, sometimes with ReturnDataBean inside, or in
 * the Resp.List envelopes for paged lists.
 */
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
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import org.json.JSONObject

interface SceneApi {

  /**
   * 添加数字场景
   */
  @POST("app/digital/scene/add")
  fun addScene(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

  /**
   * 删除数字场景
   */
  @POST("app/digital/scene/delete")
  fun deleteScene(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

  /**
   * 群组详情
   */
  @POST("app/person/group/getOne")
  fun getSnByGroup(@Query("id") id: String): Observable<BaseResponse<Any>>

  /**
   * Element-list lookup for one device family. It and the six calls below take the same deviceSn
   * query and return the same ReturnDataBean<ElementOpt> shape, which is the type
   * SceneOptCache.putElementOpts stores. Only the path differs, so the caller chooses the call by
   * device family.
   */
  @POST("app/qcshoubu/stat/elementList")
  fun getShouBuElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * Differs from getShouBuElementList only in the qcshuifei path segment.
   */
  @POST("app/qcshuifei/stat/elementList")
  fun getShuiFeiElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * The path segment is xphshuifei, a separate endpoint from the qcshuifei one above even though
   * the method names are alike.
   */
  @POST("app/xphshuifei/stat/elementList")
  fun getXphShuiFeiElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  @POST("app/tianyufamen/stat/elementList")
  fun getTianyufamenElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 气象站
   */
  @POST("app/qixiangNew/stat/elementList")
  fun getQixiangElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 土壤
   */
  @POST("app/turang/stat/elementList")
  fun getTurangElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * Has the same request and response shape as its neighbours; only the soldenia path segment is
   * specific to it.
   */
  @POST("app/soldenia/stat/elementList")
  fun getSoldeNiaElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * Same pattern again, with the jiangyu path segment.
   */
  @POST("app/jiangyu/stat/elementList")
  fun getJiangyuElementList(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<ReturnDataBean<ElementOpt>>>

  /**
   * 根据设备类型获取操作指令
   */
  @POST("/app/person/device/toAddCmdByDeviceType")
  fun getDevCmdOpts(@Query("deviceTypeCode") deviceTypeCode: String): Observable<BaseResponse<Opt.CmdOpts>>

  /**
   * 获取设备模型
   */
  @POST("app/device/getDeviceType")
  fun getDeviceMode(): Observable<BaseResponse<ReturnDataBean<DevOpt>>>

  /**
   * 根据指令ID查询属性
   */
  @POST("/app/device/getCmdAttrs")
  fun getCmdAttrs(@Query("cmdId") cmdId: String): Observable<BaseResponse<Cell.CmdAttrs>>

  /**
   * 获取小区
   */
  @POST("app/digital/scene/getCommunitys")
  fun getSceneArea(): Observable<BaseResponse<RegionOpts>>

  /**
   * 获取设备类型
   */
  @POST("app/digital/scene/rule/getDeviceTypes")
  fun getDeviceCategoryOpts(@Query("digitalSceneId") digitalSceneId: String): Observable<BaseResponse<DeviceCategoryOptList>>

  /**
   * 获取设备
   */
  @POST("app/digital/scene/rule/getDevices")
  fun getDeviceOpts(
    @Query("digitalSceneId") digitalSceneId: String,
    @Query("deviceTypeId") deviceTypeId: String,
  ): Observable<BaseResponse<DeviceOptList1>>

  /**
   * 根据场景获取设备
   */
  @POST("app/digital/scene/rule/getDevicesByScene")
  fun getDevicesByScene(@Query("digitalSceneId") sceneId: String): Observable<BaseResponse<DeviceOptList2>>

  /**
   * 根据设备SN查控件
   */
  @POST("/app/device/toDeviceDetailBySn")
  fun getDeviceDetailBySn(@Query("deviceSn") deviceSn: String): Observable<BaseResponse<Opt.Elements>>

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
  @POST("app/digital/scene/rule/list")
  fun getTaskList(
    @Query("digitalSceneId") sceneId: String,
    @Query("pageNo") pageNo: Int,
    @Query("pageSize") pageSize: Int,
    @Query("search_EQ_runType") runType: String,
    @Query("sort_createDate") sortCreateDate: String,
    @Query("search_EQ_status") status: String?,
  ): Observable<Resp.List.B<Task.CellData>>

  /**
   * 获取任务详情
   */
  @POST("app/digital/scene/rule/toEdit")
  fun getTaskDetail(@Query("id") id: String): Observable<BaseResponse<Task.Data1Shell>>

  /**
   * 启用/禁用任务
   *
   * @param id 规则ID
   * @param status 状态
   */
  @POST("app/digital/scene/rule/statusOnOff")
  fun toggleTask(
    @Query("id") id: String,
    @Query("status") status: String,
  ): Observable<BaseResponse<Any?>>

  /**
   * 删除任务
   */
  @POST("app/digital/scene/rule/delete")
  fun deleteTask(@Query("id") id: String): Observable<BaseResponse<Any?>>

  @POST("app/digital/scene/rule/update")
  fun updateTask(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any?>>

  /**
   * Uses the same map-to-query encoding as updateTask and differs from it only in path. Whether a
   * task is added or updated therefore depends only on which of the two methods the caller
   * invokes.
   */
  @POST("app/digital/scene/rule/add")
  fun addTask(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any?>>

  /**
   * 任务手动执行一次
   *
   * @param ruleId 规则id
   */
  @POST("app/digital/scene/rule/manualAction")
  fun executeTask(@Query("ruleId") ruleId: String): Observable<BaseResponse<Any?>>

  /**
   * 任务日志
   */
  @POST("app/digital/scene/rule/listRuleLog")
  fun getTaskLogs(
    @Query("search_EQ_digitalSceneRuleId") ruleId: String,
    @Query("sort_createDate") sortCreateDate: String,
    @Query("pageNo") pageNo: Int,
    @Query("pageSize") pageSize: Int,
  ): Observable<Resp.List.A<Task.Log>>

  /**
   * 获取数字场景列表
   */
  @POST("app/digital/scene/list")
  fun listScenes(
    @QueryMap params: HashMap<String, Any>,
  ): Observable<Resp.List.B<Scene.Data>>

  /**
   * 获取数字场景详情
   */
  @POST("app/digital/scene/toEdit")
  fun getSceneDetail(
    @QueryMap params: HashMap<String, Any>,
  ): Observable<BaseResponse<Scene.Detail>>

  /**
   * 更新场景
   */
  @POST("app/digital/scene/update")
  fun updateScene(
    @QueryMap params: HashMap<String, Any>,
  ): Observable<BaseResponse<JSONObject>>

  /**
   * 启用/禁用场景
   */
  @POST("app/digital/scene/statusOnOff")
  fun toggleScene(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>
}
