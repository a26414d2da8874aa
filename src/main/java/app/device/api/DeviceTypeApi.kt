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
 * 设备类型管理接口
 */
interface DeviceTypeApi {


    /**
     * The whole attribute set goes out as one JSON string under attrsJson, not as separate fields.
     */
    @o("/app/device/type/saveFixElement")
    fun saveFixElement(@t("attrsJson") attrsJson: String): i_2<BaseResponse<Any>>

    /**
     * Both arguments are non-null, so a call without a search name still has to supply a string.
     */
    @o("/app/device/type/toAddSensor")
    fun getSensorOpts(@t("id") id: String, @t("searchName") searchName: String?): i_2<BaseResponse<Resp.List.C<Cell.Sensor>>>

    /**
     * 添加传感器到设备组/设备类型
     *
     * @param params 请求参数
     */
    @o("/app/device/type/addSensor")
    fun addSensor(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>


    /**
     * This reads a single sensor from the sensor path by id. The type-level getElements call below
     * uses deviceTypeId instead.
     */
    @o("/app/device/sensor/getElements")
    fun getSensor(@t("id") id: String): i_2<BaseResponse<Det.Sensor>>


    /**
     * Same getElements action as DeviceOutApi.getProtocolParsingRuleList, but keyed by
     * deviceTypeId under the type path instead of by deviceId.
     */
    @o("/app/device/type/getElements")
    fun getProtocolParsingRuleList(@t("deviceTypeId") deviceTypeId: String): i_2<BaseResponse<Cell.ProtocolParsingRules>>

    /**
     * 上传固件
     *
     * @param params 请求参数
     */
    @o("/app/device/type/addUpgradePkg")
    fun addUpgradePackage(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>


    /**
     * Defaults are page 1 and 20 rows. deviceTypeId has no default and comes after defaulted
     * parameters, so callers keeping the paging defaults must pass it by name. The result is
     * Resp.List.B itself, not wrapped in BaseResponse.
     */
    @o("/app/device/type/upgradePkgList")
    fun getUpgradePackageList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_EQ_deviceTypeId") deviceTypeId: String
    ): i_2<Resp.List.B<Cell.UpgradePackage>>

    /**
     * 删除升级包
     *
     * @param id =  固件包ID
     */
    @o("/app/device/type/upgradePkgDelete")
    fun deleteUpgradePackage(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * Sends the same path and the same id key as getDeviceGroupOpts. Only the Kotlin parameter
     * name differs.
     */
    @o("/app/device/type/getDeviceGroup")
    fun getDevGrpOpts(
        @t("id") id: String
    ): i_2<BaseResponse<Opt.DevGrpOpts>>

    /**
     * deviceGroupId is sent under the key id, not deviceGroupId.
     */
    @o("/app/device/type/getDeviceGroup")
    fun getDeviceGroupOpts(@t("id") deviceGroupId: String): i_2<BaseResponse<Opt.DevGrpOpts>>

    /**
     * 覆盖部件
     * @param groupId : 部件组ID
     */
    @o("/app/device/type/updateSensorCover")
    fun coverDeviceGroup(
        @t("deviceTypeId") deviceTypeId: String,
        @t("deviceGroupId") groupId: String
    ): i_2<BaseResponse<Any>>

    /**
     * 删除部件
     *
     * @param id =  部件ID
     */
    @o("/app/device/type/deleteSensor")
    fun deleteSensor(@t("id") id: String): i_2<BaseResponse<Any>>


    /**
     * Paging defaults match the other lists (page 1, 20 rows), but this result is wrapped in
     * BaseResponse as Cell.SensorList.
     */
    @o("/app/device/type/toSensor")
    fun getSensorList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("id") id: String
    ): i_2<BaseResponse<Cell.SensorList>>

    /**
     * 获取命令属性
     *
     * @param cmdId 命令ID
     */
    @o("/app/device/getCmdAttrs")
    fun getCmdAttrs(@t("cmdId") cmdId: String): i_2<BaseResponse<Cell.CmdAttrs>>

    /**
     * 命令删除
     *
     * @param id 唯一编号
     *
     */
    @o("/app/device/type/cmdDelete")
    fun deleteCmd(@t("id") id: String): i_2<BaseResponse<Any>>


    /**
     * 获取命令列表
     *
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @param deviceTypeId 必填 = 设备类型ID
     * @param search_LIKE_name 命令名称
     * @param search_LIKE_code 命令编码
     */
    @o("/app/device/type/cmdList")
    fun getCmdList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_EQ_deviceTypeId") deviceTypeId: String,
        @t("search_LIKE_name") search_LIKE_name: String? = null,
        @t("search_LIKE_code") search_LIKE_code: String? = null,
    ): i_2<Resp.List.B<Cell.DMCmd>>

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
    @o("/app/deviceCmd/cmdList")
    fun getCmdSentList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_EQ_deviceSn") deviceSn: String? = null,
        @t("search_EQ_cmdCode") cmdCode: String? = null,
        @t("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @t("search_EQ_sendStatus") send_status: Int? = null
    ): i_2<Resp.List.B<Cell.CmdSent>>

    /**
     * 终止命令
     */
    @o("/app/deviceCmd/deleteCmd")
    fun cmdTerminate(
        @t("id") deviceCmdId: String
    ): i_2<BaseResponse<Any>>

    /**
     * 终止所有命令
     */
    @o("/app/device/deleteCmdAllByDeviceType")
    fun cmdTerminateAll(
        @t("deviceTypeId") deviceTypeId: String
    ): i_2<BaseResponse<Any>>

    /**
     * 重新发送命令
     *
     * @param id 唯一编号
     */
    @o("/app/device/resendCmd")
    fun cmdResend(@t(value = "id") id: String): i_2<BaseResponse<Any>>

    /**
     * 添加命令
     */
    @o("/app/device/type/cmdAdd")
    fun addCmd(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    // =============================【命令开关】============================= //

    /**
     * 命令列表
     */
    @o("/app/device/type/toSendCmd")
    fun getCmdOpts(@t("deviceTypeId") deviceTypeId: String): i_2<BaseResponse<Opt.CmdOpts>>



    /**
     * 命令开关
     *
     * @param id 命令ID
     * @param status 命令状态
     */
    @o("/app/device/type/cmd/statusOnOff")
    fun changeCmdStatus(
        @t("id") id: String,
        @t("status") status: String
    ): i_2<BaseResponse<Any>>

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
    @o("/app/device/type/sendCmd")
    fun createCmd(
        @t("cmdId") cmdId: String? = null,
        @t("deviceTypeId") deviceTypeId: String? = null,
        @t("deviceGroupId") deviceGroupId: String? = null,
        @t("deviceId") deviceId: String? = null,
        @t("attrsJson") attrsJson: String? = null
    ): i_2<BaseResponse<Any>>

    /**
     * 获取命令详情
     */
    @o("/app/device/type/toCmdEdit")
    fun getCmd(@t("id") id: String): i_2<BaseResponse<Det.Cmd>>
    // =============================【命令编辑】============================= //
    /**
     * 编辑命令
     */
    @o("/app/device/type/cmdUpdate")
    fun updateCmd(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

}
