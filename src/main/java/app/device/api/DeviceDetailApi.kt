/*
 * Declares the Retrofit endpoints behind one device's detail screens: its record and map, latest
 * and historical element data, SIM editing, protocol parsing rules, and attached sensors and
 * images. Every method is a POST whose arguments travel as URL query parameters rather than as a
 * body. Each returns an RxJava Observable of a response wrapper, so the request is made when that
 * Observable is subscribed. Device-level calls key on deviceId, while the element history calls
 * key on sn plus index.
 */
package app.device.api

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * All paths begin with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path segment the base URL carries. Paged methods send pageNo 1 and pageSize 20 when
 * called from Kotlin without those arguments.
 */
interface DeviceDetailApi {
    /**
     * 设备详情
     */
    @POST("/app/person/device/toDeviceDetail")
    fun getDev(@Query("deviceId") deviceId: String): Observable<BaseResponse<Det.Dev>>

    /**
     * Takes the same deviceId as getDev but yields Det.ElemColData. The per-element history below
     * is looked up by sn and index instead.
     */
    @POST("/app/person/device/showNewestData")
    fun getNewestData(@Query("deviceId") deviceId: String): Observable<BaseResponse<Det.ElemColData>>

    /**
     * 元素历史设备采集数据-数据初始化
     */
    @POST("/app/person/device/eleDataHist")
    fun getEleDataHist(
        @Query("sn") sn: String,
        @Query("index") index: String
    ): Observable<BaseResponse<Det.Element1>>

    /**
     * 元素历史设备采集数据弹窗-数据初始化
     */
    @POST("/app/person/device/eleDataHistList")
    fun getElemColDataList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("sn") sn: String,
        @Query("index") index: String
    ): Observable<Resp.List.B<Cell.ElemColData>>

    /**
     * 编辑设备第三方sim卡号
     */
    @POST("/app/company/out/updateThirdSnBySn")
    fun editSim(
        @Query("sn") sn: String,
        @Query("sim") sim: String
    ): Observable<BaseResponse<Any>>

    /**
     * 地图
     */
    @POST("/app/person/device/toMap")
    fun getMap(@Query("deviceId") deviceId: String): Observable<BaseResponse<Det.Dev>>

    /**
     * 协议解析规则-数据初始化
     */
    @POST("/app/person/device/getElements")
    fun getProtocolParsingRuleList(@Query("deviceId") deviceId: String): Observable<BaseResponse<Cell.ProtocolParsingRules>>

    /**
     * 协议解析规则-保存
     */
    @POST("/app/person/device/saveFixElement")
    fun saveProtocolParsingRules(
        @Query("deviceId") deviceId: String,
        @Query("attrsJson") attrsJson: String
    ): Observable<BaseResponse<Any>>

    /**
     * 传感器列表
     */
    @POST("/app/person/device/toSensor")
    fun getSensList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("id") id: String
    ): Observable<BaseResponse<Cell.SensorList>>

    /**
     * 传感器列表详情-数据初始化
     */
    @POST("/app/device/sensor/view")
    fun getSens(
        @Query("id") id: String,
        @Query("deviceId") deviceId: String
    ): Observable<BaseResponse<Det.Sensor>>

    /**
     * 传感器列表删除传感器
     */
    @POST("/app/person/device/deleteSensor")
    fun deleteSens(@Query("deviceSensorId") deviceSensorId: String): Observable<BaseResponse<Any>>

    /**
     * 传感器列表添加传感器
     */
    @POST("/app/person/device/toAddSensor")
    fun getSensOpts(
        @Query("id") id: String,
        @Query("searchName") searchName: String?,
        @Query("sensorProtocalType") sensorProtocalType: String?
    ): Observable<BaseResponse<Cell.SensorOpts>>

    /**
     * The sensors travel as one serialized JSON string in the sensorJson query parameter. Retrofit
     * URL-encodes it, and its full length adds to the request URL.
     */
    @POST("/app/person/device/addSensor")
    fun addSens(
        @Query("id") id: String,
        @Query("sensorJson") sensorJson: String
    ): Observable<BaseResponse<Any>>

    /**
     * Unlike the other paged calls, this one adds no pageNo or pageSize of its own, so every
     * filter and paging key comes from the caller's map. Each entry becomes one query parameter in
     * its string form, and Retrofit rejects a null key or value in the map.
     */
    @POST("/app/person/device/getDeviceImgs")
    fun getDeviceImgs(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.B<Cell.MediaThumb>>
}
