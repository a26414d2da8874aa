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

interface DeviceOutApi{
    @o("")
    fun addDevice(
        @u params: HashMap<String, Any>
    ): i_2<BaseResponse<Any>>

    /**
     * type is always sent and defaults to "0". Each search filter is optional and defaults to
     * null.
     */
    @o("/app/device/list")
    fun getDeviceList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("type") type: String = "0",
        @t("search_LIKE_deviceSn") search_LIKE_deviceSn: String? = null,
        @t("search_LIKE_sim") search_LIKE_sim: String? = null,
        @t("search_LIKE_license") search_LIKE_license: String? = null,
        @t("search_EQ_isConnect") search_EQ_isConnect: String? = null
    ): i_2<Resp.List.B<Cell.Dev>>

    /**
     * start and end are sent as the GTE and LTE createDate filters, so they bound the list from
     * both sides.
     */
    @o("/app/company/out/list")
    fun getOutList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("search_EQ_dataType") dataType: String? = null,
        @t("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @t("search_GTE_createDate") start: String? = null,
        @t("search_LTE_createDate") end: String? = null,
    ): i_2<Resp.List.B<Cell.Out>>


    /**
     * 获取厂家下货型
     *
     * @param companyId 厂家id
     */
    @o("/app/device/type/getCompanyDeviceType")
    fun getDeviceModelOpts2(@t("code") companyId: String = "0"): i_2<BaseResponse<Opt.DevModOpts2>>

    /**
     * 厂商型号 -> 设备型号
     */
    @o("/app/device/type/getCompanyoutSelectItems")
    fun getDeviceModelOpts1(@t("code") deviceTypeId: String = "0"): i_2<BaseResponse<Opt.DevModOpts1>>


    /**
     * Both sn and sim are non-null and required for every call.
     */
    @o("/app/company/out/updateThirdSnBySn")
    fun editSim(
        @t("sn") sn: String,
        @t("sim") sim: String
    ): i_2<BaseResponse<Any>>


    @o("/app/company/out/devices/index")
    fun getDeviceListQuantity(
        @t("companyOutId") companyOutId: String
    ): i_2<BaseResponse<Det.Out.DeviceListQuantity>>


    /**
     * Same getElements action as the device type API, but keyed by deviceId under the person
     * device path.
     */
    @o("/app/person/device/getElements")
    fun getProtocolParsingRuleList(@t("deviceId") deviceId: String): i_2<BaseResponse<Cell.ProtocolParsingRules>>

}
