/*
 * Declares Retrofit endpoints for device types, covering fixed elements, sensors and parts,
 * firmware packages, device groups and commands. Every method is a POST whose arguments become URL
 * query parameters with an empty request body, and each reply is an RxJava Observable that does
 * nothing until subscribed. Paged lists default to page 1 with 20 rows, and nullable arguments
 * left null are omitted from the URL. The @QueryMap methods send each map entry as a query pair,
 * using the value's string form. Structured input such as form data is passed as a JSON string in
 * one query parameter, not as a JSON body. createCmd shows the widest case: all five arguments
 * default to null, so a call sends only the targets it names.
 */
package app.device.api

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 设备类型管理接口
 */
interface DeviceTypeApi {


    /**
     * attrsJson must already be serialized JSON. It is URL-encoded into the query string, so a
     * large payload lengthens the URL itself.
     */
    @POST("/app/device/type/saveFixElement")
    fun saveFixElement(@Query("attrsJson") attrsJson: String): Observable<BaseResponse<Any>>

    /**
     * searchName is nullable but has no default, so callers must pass it explicitly; passing null
     * sends only id.
     */
    @POST("/app/device/type/toAddSensor")
    fun getSensorOpts(@Query("id") id: String, @Query("searchName") searchName: String?): Observable<BaseResponse<Resp.List.C<Cell.Sensor>>>

    /**
     * 添加传感器到设备组/设备类型
     *
     * @param params 请求参数
     */
    @POST("/app/device/type/addSensor")
    fun addSensor(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * Looks up one sensor by id and returns its Det.Sensor detail inside BaseResponse.
     */
    @POST("/app/device/sensor/getElements")
    fun getSensor(@Query("id") id: String): Observable<BaseResponse<Det.Sensor>>


    /**
     * DeviceOutApi has a method of the same name keyed by deviceId on a different path, so calling
     * it on the wrong interface queries the other endpoint with a different key.
     */
    @POST("/app/device/type/getElements")
    fun getProtocolParsingRuleList(@Query("deviceTypeId") deviceTypeId: String): Observable<BaseResponse<Cell.ProtocolParsingRules>>

    /**
     * 上传固件
     *
     * @param params 请求参数
     */
    @POST("/app/device/type/addUpgradePkg")
    fun addUpgradePackage(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * deviceTypeId has no default and comes last. Kotlin callers that rely on the page defaults
     * must therefore name it, e.g. getUpgradePackageList(deviceTypeId = id).
     */
    @POST("/app/device/type/upgradePkgList")
    fun getUpgradePackageList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String
    ): Observable<Resp.List.B<Cell.UpgradePackage>>

    /**
     * 删除升级包
     *
     * @param id =  固件包ID
     */
    @POST("/app/device/type/upgradePkgDelete")
    fun deleteUpgradePackage(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * Uses the same path and query key as getDeviceGroupOpts. The two differ only in the Kotlin
     * parameter name, so either call produces an identical request.
     */
    @POST("/app/device/type/getDeviceGroup")
    fun getDevGrpOpts(
        @Query("id") id: String
    ): Observable<BaseResponse<Opt.DevGrpOpts>>

    @POST("/app/device/type/getDeviceGroup")
    fun getDeviceGroupOpts(@Query("id") deviceGroupId: String): Observable<BaseResponse<Opt.DevGrpOpts>>

    /**
     * 覆盖部件
     * @param groupId : 部件组ID
     */
    @POST("/app/device/type/updateSensorCover")
    fun coverDeviceGroup(
        @Query("deviceTypeId") deviceTypeId: String,
        @Query("deviceGroupId") groupId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 删除部件
     *
     * @param id =  部件ID
     */
    @POST("/app/device/type/deleteSensor")
    fun deleteSensor(@Query("id") id: String): Observable<BaseResponse<Any>>


    /**
     * Takes page arguments like the Resp.List.B calls but returns BaseResponse<Cell.SensorList>,
     * so its result is read differently from getUpgradePackageList or getCmdList.
     */
    @POST("/app/device/type/toSensor")
    fun getSensorList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("id") id: String
    ): Observable<BaseResponse<Cell.SensorList>>

    /**
     * 获取命令属性
     *
     * @param cmdId 命令ID
     */
    @POST("/app/device/getCmdAttrs")
    fun getCmdAttrs(@Query("cmdId") cmdId: String): Observable<BaseResponse<Cell.CmdAttrs>>

    /**
     * 命令删除
     *
     * @param id 唯一编号
     *
     */
    @POST("/app/device/type/cmdDelete")
    fun deleteCmd(@Query("id") id: String): Observable<BaseResponse<Any>>


    /**
     * 获取命令列表
     *
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param deviceTypeId 必填 = 设备类型ID
     * @param search_LIKE_name 命令名称
     * @param search_LIKE_code 命令编码
     */
    @POST("/app/device/type/cmdList")
    fun getCmdList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String,
        @Query("search_LIKE_name") search_LIKE_name: String? = null,
        @Query("search_LIKE_code") search_LIKE_code: String? = null,
    ): Observable<Resp.List.B<Cell.DMCmd>>

    /**
     * 获取已发送命令列表
     *
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param deviceSn 设备编号
     * @param cmdCode 命令编码
     * @param deviceTypeId 设备类型ID
     * @param send_status 发送状态
     */
    @POST("/app/deviceCmd/cmdList")
    fun getCmdSentList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_EQ_deviceSn") deviceSn: String? = null,
        @Query("search_EQ_cmdCode") cmdCode: String? = null,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @Query("search_EQ_sendStatus") send_status: Int? = null
    ): Observable<Resp.List.B<Cell.CmdSent>>

    /**
     * 终止命令
     */
    @POST("/app/deviceCmd/deleteCmd")
    fun cmdTerminate(
        @Query("id") deviceCmdId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 终止所有命令
     */
    @POST("/app/device/deleteCmdAllByDeviceType")
    fun cmdTerminateAll(
        @Query("deviceTypeId") deviceTypeId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 重新发送命令
     *
     * @param id 唯一编号
     */
    @POST("/app/device/resendCmd")
    fun cmdResend(@Query(value = "id") id: String): Observable<BaseResponse<Any>>

    /**
     * 添加命令
     */
    @POST("/app/device/type/cmdAdd")
    fun addCmd(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    // =============================【命令开关】============================= //

    /**
     * 命令列表
     */
    @POST("/app/device/type/toSendCmd")
    fun getCmdOpts(@Query("deviceTypeId") deviceTypeId: String): Observable<BaseResponse<Opt.CmdOpts>>



    /**
     * 命令开关
     *
     * @param id 命令ID
     * @param status 命令状态
     */
    @POST("/app/device/type/cmd/statusOnOff")
    fun changeCmdStatus(
        @Query("id") id: String,
        @Query("status") status: String
    ): Observable<BaseResponse<Any>>

    // =============================【下发命令】============================= //

    /**
     * 立即发送设备命令
     *
     * @param cmdId 命令ID
     * @param deviceTypeId  设备类型ID
     * @param deviceGroupId 设备组ID
     * @param deviceId  设备ID
     * @param attrsJson 动态表单数据（JSON）
     */
    @POST("/app/device/type/sendCmd")
    fun createCmd(
        @Query("cmdId") cmdId: String? = null,
        @Query("deviceTypeId") deviceTypeId: String? = null,
        @Query("deviceGroupId") deviceGroupId: String? = null,
        @Query("deviceId") deviceId: String? = null,
        @Query("attrsJson") attrsJson: String? = null
    ): Observable<BaseResponse<Any>>

    /**
     * 获取命令详情
     */
    @POST("/app/device/type/toCmdEdit")
    fun getCmd(@Query("id") id: String): Observable<BaseResponse<Det.Cmd>>
    // =============================【命令编辑】============================= //
    /**
     * 编辑命令
     */
    @POST("/app/device/type/cmdUpdate")
    fun updateCmd(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

}
