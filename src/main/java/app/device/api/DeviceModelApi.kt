package app.device.api

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.Opt
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Device model, command, element and sensor model calls. Several Kotlin parameter names differ
 * from their annotation keys: classId is tagged search_EQ_classifyId, vendor is
 * search_EQ_providerId, videoSigOpt is search_EQ_isVedio, tabOpt is search_EQ_code, and the id of
 * updateDeviceModelConfig is tagged deviceTypeId. Renaming a parameter leaves its key unchanged,
 * and the key strings must match the server exactly. Unlike the other list calls, getElementList
 * has no defaults and every filter is a non-null String, so callers must pass all six arguments.
 * getElementTypeOpts sends code "0" unless given another value. Add and update calls take a
 * HashMap, so required fields are not checked at compile time. The status toggles take an Int
 * status.
 */
interface DeviceModelApi {
    /**
     * 设备模型首页列表过滤条件
     */
    @o("/app/device/type/index")
    fun getDeviceModelFilterOpts(): i_2<BaseResponse<Opt.DeviceModelFilterOpts>>

    /**
     * 设备模型列表
     */
    @o("/app/device/type/list")
    fun getDeviceModelList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_LIKE_typeName") name: String? = null,
        @t("search_LIKE_deviceTypeCode") code: String? = null,
        @t("search_EQ_classifyId") classId: String? = null,
        @t("search_EQ_providerId") vendor: String? = null,
        @t("search_EQ_status") status: Int? = null,
        @t("search_EQ_isVedio") videoSigOpt: String? = null
    ): i_2<Resp.List.B<Cell.DeviceModel>>

    /**
     * 设备模型列表启用/停用操作
     */
    @o("/app/device/type/statusOnOff")
    fun setDeviceModelStatus(
        @t("id") id: String,
        @t("status") status: Int
    ): i_2<BaseResponse<Any>>

    /**
     * 设备模型列表删除
     */
    @o("/app/device/type/delete")
    fun deleteDeviceModel(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * 设备模型基础信息添加弹窗-保存
     */
    @o("/app/device/type/add")
    fun addDeviceModel(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 设备模型基础信息编辑弹窗-数据初始化
     */
    @o("/app/device/type/getOne")
    fun getDeviceModel(@t("id") id: String?): i_2<BaseResponse<Det.DeviceModel>>

    /**
     * 设备模型基础信息编辑弹窗-数据保存修改
     */
    @o("/app/device/type/update")
    fun updateDeviceType(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 设备模型配置弹窗-数据初始化
     */
    @o("/app/device/type/getConfig")
    fun getDeviceModelConfig(@t("id") id: String): i_2<BaseResponse<Det.DevModCon>>

    /**
     * 设备模型配置弹窗-保存
     */
    @o("/app/device/type/updateConfig")
    fun updateDeviceModelConfig(
        @t("deviceTypeId") id: String,
        @t("configFileId") configFileId: String
    ): i_2<BaseResponse<Any>>

    /**
     * 设备模型命令列表
     */
    @o("/app/device/common/cmd/list")
    fun getCmdList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_LIKE_name") name: String? = null,
        @t("search_EQ_code") tabOpt: String? = null
    ): i_2<Resp.List.B<Cell.Cmd2>>

    /**
     * 设备模型命令列表启用/停用操作
     */
    @o("/app/device/common/cmd/cmd/statusOnOff")
    fun setCmdStatus(
        @t("id") id: String,
        @t("status") status: Int
    ): i_2<BaseResponse<Any>>

    /**
     * 设备模型命令添加弹窗-保存
     */
    @o("/app/device/common/cmd/cmdAdd")
    fun addCmd(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 设备模型命令编辑弹窗-数据初始化
     */
    @o("/app/device/common/cmd/toCmdEdit")
    fun getCmd(@t("id") id: String): i_2<BaseResponse<Det.Cmd>>

    /**
     * 设备模型命令编辑弹窗-数据保存修改
     */
    @o("/app/device/common/cmd/cmdUpdate")
    fun updateCmd(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 设备模型命令删除
     */
    @o("/app/device/common/cmd/cmdDelete")
    fun deleteCmd(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * 元素分类列表
     */
    @o("/app/device/sensor/element/model/list")
    fun getElementList(
        @t("pageNo") pageNo: Int,
        @t("pageSize") pageSize: Int,
        @t("search_LIKE_name") name: String,
        @t("search_LIKE_armKey") code: String,
        @t("search_EQ_typeId") typeId: String,
        @t("search_EQ_dataType") dataType: String
    ): i_2<Resp.List.B<Cell.Element>>

    /**
     * 元素分类列表启用/停用操作
     */
    @o("/app/device/sensor/element/model/statusOnOff")
    fun setElementStatus(
        @t("id") id: String,
        @t("status") status: Int
    ): i_2<BaseResponse<Any>>

    /**
     * 元素分类添加弹窗-保存
     */
    @o("/app/device/sensor/element/model/add")
    fun addElement(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 元素分类编辑弹窗-数据初始化
     */
    @o("/app/device/sensor/element/model/getOne")
    fun getElement(@t("id") id: String): i_2<BaseResponse<Det.Element2>>

    /**
     * 元素分类编辑弹窗-数据保存修改
     */
    @o("/app/device/sensor/element/model/update")
    fun updateElement(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 元素分类删除
     */
    @o("/app/device/sensor/element/model/delete")
    fun deleteElement(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * 元素分类弹窗-数据初始化
     */
    @o("/app/device/sensor/element/model/getNormalType")
    fun getElementTypeOpts(@t("code") code: String = "0"): i_2<BaseResponse<Opt.ElementTypeOpts>>

    /**
     * 传感器模型编辑/添加弹窗-数据初始化
     */
    @o("/app/device/sensor/getElements")
    fun getSensor(@t("id") id: String): i_2<BaseResponse<Det.Sensor>>

    /**
     * 传感器模型添加弹窗-数据保存修改
     */
    @o("/app/device/sensor/add")
    fun addSensor(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 传感器模型编辑弹窗-数据保存修改
     */
    @o("/app/device/sensor/update")
    fun updateSensor(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 传感器模型列表过滤条件
     */
    @o("/app/device/sensor/index")
    fun getSensorFilterOpts(): i_2<BaseResponse<Opt.SensorFilterOpts>>

    /**
     * 传感器模型-数据初始化
     */
    @o("/app/device/sensor/list")
    fun getSensorList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_LIKE_name") name: String? = null,
        @t("search_EQ_elementId") element: String? = null,
        @t("search_EQ_category") category: String? = null
    ): i_2<Resp.List.B<Cell.Sensor>>

    /**
     * 传感器模型启用/停用操作
     */
    @o("/app/device/sensor/statusOnOff")
    fun setSensorStatus(
        @t("id") id: String,
        @t("status") status: Int
    ): i_2<BaseResponse<Any>>

    /**
     * 传感器模型删除
     */
    @o("/app/device/sensor/delete")
    fun deleteSensor(@t("id") id: String): i_2<BaseResponse<Any>>
}
