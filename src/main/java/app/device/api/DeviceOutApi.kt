/*
 * Declares Retrofit endpoints for devices and outbound device records. Each is a POST whose
 * arguments travel as URL query parameters, and each reply arrives as an RxJava Observable. Paged
 * lists default to page 1 with 20 rows. Nullable filters left null are dropped from the URL by
 * Retrofit, so only the filters a caller supplies reach the server.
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

interface DeviceOutApi{
    @POST("")
    fun addDevice(
        @QueryMap params: HashMap<String, Any>
    ): Observable<BaseResponse<Any>>

    /**
     * type defaults to "0" and is always sent, unlike the four nullable filters, which appear only
     * when given.
     */
    @POST("/app/device/list")
    fun getDeviceList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "0",
        @Query("search_LIKE_deviceSn") search_LIKE_deviceSn: String? = null,
        @Query("search_LIKE_sim") search_LIKE_sim: String? = null,
        @Query("search_LIKE_license") search_LIKE_license: String? = null,
        @Query("search_EQ_isConnect") search_EQ_isConnect: String? = null
    ): Observable<Resp.List.B<Cell.Dev>>

    /**
     * Each date bound is its own nullable query key, so either one may be omitted while the other
     * is still sent.
     */
    @POST("/app/company/out/list")
    fun getOutList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("search_EQ_dataType") dataType: String? = null,
        @Query("search_EQ_deviceTypeId") deviceTypeId: String? = null,
        @Query("search_GTE_createDate") start: String? = null,
        @Query("search_LTE_createDate") end: String? = null,
    ): Observable<Resp.List.B<Cell.Out>>


    /**
     * 获取厂家下货型
     *
     * @param companyId 厂家id
     */
    @POST("/app/device/type/getCompanyDeviceType")
    fun getDeviceModelOpts2(@Query("code") companyId: String = "0"): Observable<BaseResponse<Opt.DevModOpts2>>

    /**
     * 厂商型号 -> 设备型号
     */
    @POST("/app/device/type/getCompanyoutSelectItems")
    fun getDeviceModelOpts1(@Query("code") deviceTypeId: String = "0"): Observable<BaseResponse<Opt.DevModOpts1>>


    @POST("/app/company/out/updateThirdSnBySn")
    fun editSim(
        @Query("sn") sn: String,
        @Query("sim") sim: String
    ): Observable<BaseResponse<Any>>


    /**
     * Unlike the list calls, this returns a single Det.Out.DeviceListQuantity inside BaseResponse
     * rather than a paged Resp.List.B.
     */
    @POST("/app/company/out/devices/index")
    fun getDeviceListQuantity(
        @Query("companyOutId") companyOutId: String
    ): Observable<BaseResponse<Det.Out.DeviceListQuantity>>


    /**
     * DeviceTypeApi has a method of the same name, but this one is keyed by deviceId and posts to
     * a different path; both return Cell.ProtocolParsingRules.
     */
    @POST("/app/person/device/getElements")
    fun getProtocolParsingRuleList(@Query("deviceId") deviceId: String): Observable<BaseResponse<Cell.ProtocolParsingRules>>

}
