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
 * Device group and command calls. List calls default to page 1 of 20 rows, but getDevOptsByType
 * defaults pageSize to 9999 so that one call returns every device of a type. Default values apply
 * only to Kotlin callers, and each nullable filter defaults to null.
 */
interface DeviceGroupCmdApi {
    /**
     * 设备组列表
     */
    @o("/app/device/group/list")
    fun getDevGrpList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_LIKE_name") name: String? = null,
        @t("search_EQ_deviceTypeId") deviceTypeId: String? = null
    ): i_2<Resp.List.B<Cell.DevGrp>>

    /**
     * 设备组列表-设备类型下拉
     */
    @o("/app/device/type/getDeviceGroup")
    fun getDevGrpOpts(@t("id") id: String): i_2<BaseResponse<Opt.DevGrpOpts>>

    /**
     * The reply body is typed Any, so callers can rely only on the BaseResponse wrapper and get no
     * returned data.
     */
    @o("/app/device/group/delete")
    fun deleteDevGrp(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * 获取设备组设备列表
     */
    @o("/app/device/group/listAllDevice")
    fun getDevOptsByType(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 9999,
        @t("search_EQ_deviceTypeId") deviceTypeId: String,
        @t("search_LIKE_serialNumber") serialNumber: String? = null,
        @t("search_EQ_companyId") companyId: String? = null,
        @t("search_LIKE_companyRemark") companyRemark: String? = null
    ): i_2<Resp.List.B<Opt.Dev>>

    /**
     * 设备组列表-设备类型下拉, 全部供应商
     */
    @o("/app/device/type/getAllNormalByDataType")
    fun getDevTypeOpts(): i_2<BaseResponse<Opt.DevModOpts1>>

    /**
     * 添加设备组
     */
    @o("/app/device/group/add")
    fun addDevGrp(
        @t("name") name: String,
        @t("deviceTypeId") deviceTypeId: String,
        @t("groupDeviceIds") groupDeviceIds: String
    ): i_2<BaseResponse<Any>>

    /**
     * 添加设备组弹窗-数据初始化
     */
    @o("/app/device/group/toAdd")
    fun getCompOpts(): i_2<BaseResponse<Opt.CompOpts>>

    /**
     * 编辑设备组
     */
    @o("/app/device/group/update")
    fun updateDevGrp(
        @t("id") id: String,
        @t("name") name: String,
        @t("groupDeviceIds") groupDeviceIds: String
    ): i_2<BaseResponse<Any>>

    /**
     * 编辑设备组弹窗-数据初始化
     */
    @o("/app/device/group/toEdit")
    fun getDevGrp(@t("id") id: String): i_2<BaseResponse<Det.DevGrp>>

    /**
     * 设备组配置弹窗-数据初始化
     */
    @o("/app/device/group/getConfig")
    fun getDevGrpCon(@t("id") id: String): i_2<BaseResponse<Det.DevGrp>>

    /**
     * 设备组配置弹窗-保存
     */
    @o("/app/device/group/updateConfig")
    fun editDevGrpCon(
        @t("id") id: String,
        @t("configFileId") configFileId: String
    ): i_2<BaseResponse<Any>>

    /**
     * 选择设备弹窗-数据初始化
     */
    @o("/app/device/toAddCmd")
    fun getDevCmdOpts(@t("deviceId") deviceId: String): i_2<BaseResponse<Opt.CmdOpts>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @o("/app/device/getCmdAttrs")
    fun getCmdAttrs(@t("cmdId") cmdId: String): i_2<BaseResponse<Cell.CmdAttrs>>

    /**
     * 选择设备命令弹窗-下达设备命令
     */
    @o("/app/person/device/sendCmd")
    fun sendDevCmd(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 选择设备命令弹窗-下达设备组命令
     */
    @o("/app/device/type/sendCmd")
    fun sendDevTypeCmd(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @o("/app/device/type/toSendCmd")
    fun getCmdOpts(@t("deviceTypeId") deviceTypeId: String): i_2<BaseResponse<Opt.CmdOpts>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @o("/app/person/device/cmdList")
    fun getCmdList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_EQ_deviceSn") deviceSn: String? = null,
        @t("search_EQ_cmdCode") cmdCode: String? = null,
        @t("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @t("search_EQ_sendStatus") sendStatus: Int? = null,
        @t("search_EQ_deviceId") deviceId: String? = null
    ): i_2<Resp.List.B<Cell.CmdSent>>

    /**
     * 选择命令弹窗-数据初始化
     */
    @o("/app/deviceCmd/cmdSendStatusSelect")
    fun getCmdSendStatusOpts(): i_2<BaseResponse<Opt.CmdSendStatusOpts>>

    /**
     * This call is keyed by id, while devCmdTerminateAll below is keyed by deviceId on
     * deleteCmdAllByDevice. The two keys are different parameters and must not be swapped.
     */
    @o("/app/person/device/deleteCmdAll")
    fun cmdTerminateAll(@t("id") id: String?): i_2<BaseResponse<Any>>

    @o("/app/person/device/deleteCmdAllByDevice")
    fun devCmdTerminateAll(@t("deviceId") deviceId: String): i_2<BaseResponse<Any>>

    /**
     * Resend sits under /app/device, while the terminate calls sit under /app/person/device. Keep
     * each path exactly as written.
     */
    @o("/app/device/resendCmd")
    fun cmdResend(@t("id") id: String): i_2<BaseResponse<Any>>

    /**
     * This is the single-command form of cmdTerminateAll. It uses the same id key but a different
     * path (deleteCmd instead of deleteCmdAll).
     */
    @o("/app/person/device/deleteCmd")
    fun cmdTerminate(@t("id") id: String): i_2<BaseResponse<Any>>
}
