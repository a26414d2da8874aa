/*
 * Declares the Retrofit endpoints for device groups and for issuing and tracking device commands.
 * Group dialogs come in pairs: a read call initialises the dialog (toAdd, toEdit, getConfig) and a
 * write call saves it (add, update, updateConfig). Group membership is sent as a single
 * groupDeviceIds string. Commands are chosen from option lists loaded per device or per device
 * type, and their attributes are fetched by cmdId before they are sent through a free-form query
 * map. The resulting records are listed by getCmdList and can then be resent or terminated one at
 * a time or in bulk. Every call is a POST carrying only query parameters.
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
 * Nullable filters default to null, and Retrofit leaves a null query value out of the URL. For
 * example, getDevGrpList() sends only pageNo=1&pageSize=20, while getDevGrpList(name = "x") adds
 * search_LIKE_name=x. getDevOptsByType instead defaults pageSize to 9999, so one request returns
 * up to 9999 devices of the given type.
 */
interface DeviceGroupCmdApi {
    /**
     * 设备组列表
     */
    @POST("/app/device/group/list")
    fun getDevGrpList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_LIKE_name") name: String? = null,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String? = null
    ): Observable<Resp.List.B<Cell.DevGrp>>

    /**
     * 设备组列表-设备类型下拉
     */
    @POST("/app/device/type/getDeviceGroup")
    fun getDevGrpOpts(@Query("id") id: String): Observable<BaseResponse<Opt.DevGrpOpts>>

    /**
     * Deletes a group by its id. The reply carries no typed payload, only the BaseResponse wrapper
     * over Any.
     */
    @POST("/app/device/group/delete")
    fun deleteDevGrp(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * 获取设备组设备列表
     */
    @POST("/app/device/group/listAllDevice")
    fun getDevOptsByType(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 9999,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String,
        @Query("search_LIKE_serialNumber") serialNumber: String? = null,
        @Query("search_EQ_companyId") companyId: String? = null,
        @Query("search_LIKE_companyRemark") companyRemark: String? = null
    ): Observable<Resp.List.B<Opt.Dev>>

    /**
     * 设备组列表-设备类型下拉, 全部供应商
     */
    @POST("/app/device/type/getAllNormalByDataType")
    fun getDevTypeOpts(): Observable<BaseResponse<Opt.DevModOpts1>>

    /**
     * 添加设备组
     */
    @POST("/app/device/group/add")
    fun addDevGrp(
        @Query("name") name: String,
        @Query("deviceTypeId") deviceTypeId: String,
        @Query("groupDeviceIds") groupDeviceIds: String
    ): Observable<BaseResponse<Any>>

    /**
     * 添加设备组弹窗-数据初始化
     */
    @POST("/app/device/group/toAdd")
    fun getCompOpts(): Observable<BaseResponse<Opt.CompOpts>>

    /**
     * 编辑设备组
     */
    @POST("/app/device/group/update")
    fun updateDevGrp(
        @Query("id") id: String,
        @Query("name") name: String,
        @Query("groupDeviceIds") groupDeviceIds: String
    ): Observable<BaseResponse<Any>>

    /**
     * 编辑设备组弹窗-数据初始化
     */
    @POST("/app/device/group/toEdit")
    fun getDevGrp(@Query("id") id: String): Observable<BaseResponse<Det.DevGrp>>

    /**
     * 设备组配置弹窗-数据初始化
     */
    @POST("/app/device/group/getConfig")
    fun getDevGrpCon(@Query("id") id: String): Observable<BaseResponse<Det.DevGrp>>

    /**
     * 设备组配置弹窗-保存
     */
    @POST("/app/device/group/updateConfig")
    fun editDevGrpCon(
        @Query("id") id: String,
        @Query("configFileId") configFileId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 选择设备弹窗-数据初始化
     */
    @POST("/app/device/toAddCmd")
    fun getDevCmdOpts(@Query("deviceId") deviceId: String): Observable<BaseResponse<Opt.CmdOpts>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @POST("/app/device/getCmdAttrs")
    fun getCmdAttrs(@Query("cmdId") cmdId: String): Observable<BaseResponse<Cell.CmdAttrs>>

    /**
     * 选择设备命令弹窗-下达设备命令
     */
    @POST("/app/person/device/sendCmd")
    fun sendDevCmd(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 选择设备命令弹窗-下达设备组命令
     */
    @POST("/app/device/type/sendCmd")
    fun sendDevTypeCmd(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @POST("/app/device/type/toSendCmd")
    fun getCmdOpts(@Query("deviceTypeId") deviceTypeId: String): Observable<BaseResponse<Opt.CmdOpts>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @POST("/app/person/device/cmdList")
    fun getCmdList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_EQ_deviceSn") deviceSn: String? = null,
        @Query("search_EQ_cmdCode") cmdCode: String? = null,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @Query("search_EQ_sendStatus") sendStatus: Int? = null,
        @Query("search_EQ_deviceId") deviceId: String? = null
    ): Observable<Resp.List.B<Cell.CmdSent>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @POST("/app/deviceCmd/cmdSendStatusSelect")
    fun getCmdSendStatusOpts(): Observable<BaseResponse<Opt.CmdSendStatusOpts>>

    /**
     * Bulk terminate keyed by id. Because id is nullable, passing null drops the parameter
     * entirely, and the request goes out with no query string at all.
     */
    @POST("/app/person/device/deleteCmdAll")
    fun cmdTerminateAll(@Query("id") id: String?): Observable<BaseResponse<Any>>

    /**
     * Bulk terminate scoped by deviceId. Unlike the id above, deviceId cannot be null, so the
     * parameter is always present.
     */
    @POST("/app/person/device/deleteCmdAllByDevice")
    fun devCmdTerminateAll(@Query("deviceId") deviceId: String): Observable<BaseResponse<Any>>

    /**
     * Resend sits under /app/device/, while the single and bulk terminate calls sit under
     * /app/person/device/, so the three do not share one path prefix.
     */
    @POST("/app/device/resendCmd")
    fun cmdResend(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * Terminates one command record by its id, as the per-record counterpart of the two bulk calls
     * above.
     */
    @POST("/app/person/device/deleteCmd")
    fun cmdTerminate(@Query("id") id: String): Observable<BaseResponse<Any>>
}
