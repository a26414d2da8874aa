/*
 * Declares the Retrofit endpoints for the model catalogue: device models (types), their commands,
 * element classifications and sensor models. Each of the four areas follows the same shape: a
 * filtered, paged list; a statusOnOff call taking an id and an Int status; an add and an update
 * that take a caller-built parameter map; a read by id that initialises the edit dialog; and a
 * delete by id. The list and delete calls take named query parameters. Add and update instead send
 * every HashMap entry as its own query parameter, so the field names there are fixed only by what
 * the caller puts in the map.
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

interface DeviceModelApi {
    /**
     * 设备模型首页列表过滤条件
     */
    @POST("/app/device/type/index")
    fun getDeviceModelFilterOpts(): Observable<BaseResponse<Opt.DeviceModelFilterOpts>>

    /**
     * 设备模型列表
     */
    @POST("/app/device/type/list")
    fun getDeviceModelList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_LIKE_typeName") name: String? = null,
        @Query("search_LIKE_deviceTypeCode") code: String? = null,
        @Query("search_EQ_classifyId") classId: String? = null,
        @Query("search_EQ_providerId") vendor: String? = null,
        @Query("search_EQ_status") status: Int? = null,
        @Query("search_EQ_isVedio") videoSigOpt: String? = null
    ): Observable<Resp.List.B<Cell.DeviceModel>>

    /**
     * 设备模型列表启用/停用操作
     */
    @POST("/app/device/type/statusOnOff")
    fun setDeviceModelStatus(
        @Query("id") id: String,
        @Query("status") status: Int
    ): Observable<BaseResponse<Any>>

    /**
     * 设备模型列表删除
     */
    @POST("/app/device/type/delete")
    fun deleteDeviceModel(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * 设备模型基础信息添加弹窗-保存
     */
    @POST("/app/device/type/add")
    fun addDeviceModel(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 设备模型基础信息编辑弹窗-数据初始化
     */
    @POST("/app/device/type/getOne")
    fun getDeviceModel(@Query("id") id: String?): Observable<BaseResponse<Det.DeviceModel>>

    /**
     * 设备模型基础信息编辑弹窗-数据保存修改
     */
    @POST("/app/device/type/update")
    fun updateDeviceType(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 设备模型配置弹窗-数据初始化
     */
    @POST("/app/device/type/getConfig")
    fun getDeviceModelConfig(@Query("id") id: String): Observable<BaseResponse<Det.DevModCon>>

    /**
     * 设备模型配置弹窗-保存
     */
    @POST("/app/device/type/updateConfig")
    fun updateDeviceModelConfig(
        @Query("deviceTypeId") id: String,
        @Query("configFileId") configFileId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 设备模型命令列表
     */
    @POST("/app/device/common/cmd/list")
    fun getCmdList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_LIKE_name") name: String? = null,
        @Query("search_EQ_code") tabOpt: String? = null
    ): Observable<Resp.List.B<Cell.Cmd2>>

    /**
     * 设备模型命令列表启用/停用操作
     */
    @POST("/app/device/common/cmd/cmd/statusOnOff")
    fun setCmdStatus(
        @Query("id") id: String,
        @Query("status") status: Int
    ): Observable<BaseResponse<Any>>

    /**
     * 设备模型命令添加弹窗-保存
     */
    @POST("/app/device/common/cmd/cmdAdd")
    fun addCmd(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 设备模型命令编辑弹窗-数据初始化
     */
    @POST("/app/device/common/cmd/toCmdEdit")
    fun getCmd(@Query("id") id: String): Observable<BaseResponse<Det.Cmd>>

    /**
     * 设备模型命令编辑弹窗-数据保存修改
     */
    @POST("/app/device/common/cmd/cmdUpdate")
    fun updateCmd(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 设备模型命令删除
     */
    @POST("/app/device/common/cmd/cmdDelete")
    fun deleteCmd(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * 元素分类列表
     */
    @POST("/app/device/sensor/element/model/list")
    fun getElementList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search_LIKE_name") name: String,
        @Query("search_LIKE_armKey") code: String,
        @Query("search_EQ_typeId") typeId: String,
        @Query("search_EQ_dataType") dataType: String
    ): Observable<Resp.List.B<Cell.Element>>

    /**
     * 元素分类列表启用/停用操作
     */
    @POST("/app/device/sensor/element/model/statusOnOff")
    fun setElementStatus(
        @Query("id") id: String,
        @Query("status") status: Int
    ): Observable<BaseResponse<Any>>

    /**
     * 元素分类添加弹窗-保存
     */
    @POST("/app/device/sensor/element/model/add")
    fun addElement(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 元素分类编辑弹窗-数据初始化
     */
    @POST("/app/device/sensor/element/model/getOne")
    fun getElement(@Query("id") id: String): Observable<BaseResponse<Det.Element2>>

    /**
     * 元素分类编辑弹窗-数据保存修改
     */
    @POST("/app/device/sensor/element/model/update")
    fun updateElement(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 元素分类删除
     */
    @POST("/app/device/sensor/element/model/delete")
    fun deleteElement(@Query("id") id: String): Observable<BaseResponse<Any>>

    /**
     * 元素分类弹窗-数据初始化
     */
    @POST("/app/device/sensor/element/model/getNormalType")
    fun getElementTypeOpts(@Query("code") code: String = "0"): Observable<BaseResponse<Opt.ElementTypeOpts>>

    /**
     * 传感器模型编辑/添加弹窗-数据初始化
     */
    @POST("/app/device/sensor/getElements")
    fun getSensor(@Query("id") id: String): Observable<BaseResponse<Det.Sensor>>

    /**
     * 传感器模型添加弹窗-数据保存修改
     */
    @POST("/app/device/sensor/add")
    fun addSensor(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 传感器模型编辑弹窗-数据保存修改
     */
    @POST("/app/device/sensor/update")
    fun updateSensor(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 传感器模型列表过滤条件
     */
    @POST("/app/device/sensor/index")
    fun getSensorFilterOpts(): Observable<BaseResponse<Opt.SensorFilterOpts>>

    /**
     * 传感器模型-数据初始化
     */
    @POST("/app/device/sensor/list")
    fun getSensorList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_LIKE_name") name: String? = null,
        @Query("search_EQ_elementId") element: String? = null,
        @Query("search_EQ_category") category: String? = null
    ): Observable<Resp.List.B<Cell.Sensor>>

    /**
     * 传感器模型启用/停用操作
     */
    @POST("/app/device/sensor/statusOnOff")
    fun setSensorStatus(
        @Query("id") id: String,
        @Query("status") status: Int
    ): Observable<BaseResponse<Any>>

    /**
     * 传感器模型删除
     */
    @POST("/app/device/sensor/delete")
    fun deleteSensor(@Query("id") id: String): Observable<BaseResponse<Any>>
}
