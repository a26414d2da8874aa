/*
 * Declares the Retrofit endpoints for the veldalor screens: region and device lookup, config
 * changes, white-list person sync (delete, add or update, pull), an SMS send and a DeviceDto
 * fetch. Every call passes its arguments in the query string and returns an RxJava Observable. All
 * of them wrap their body in BaseResponse except the white-list pull, which is parsed straight
 * into a Resp.List.A of Vo.
 */
package app.config.veldalor

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n007.DeviceDto
import com.qc.iot.scene.configuration.biz.n007.Vo
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface VeldalorApi {

    /**
     * The paths here share the veldalorVM prefix, except fetchDeviceDto.
     */
    @POST("app/jiankangmaVM/stat/getJiankangma2Changsuo")
    fun fetchRegions(): Observable<BaseResponse<RegionOpts>>

    /**
     * Returns the device options as a Resp.List.A of Option.Device.A inside BaseResponse.
     */
    @POST("app/veldalorVM/stat/getDeviceByChansuo")
    fun fetchDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/veldalorVM/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * 白名单系统删除人员
     */
    @POST("app/veldalorVM/stat/whiteListSynDelSystem")
    fun deleteWhiteListSystem(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * 白名单系统新增或修改人员
     */
    @POST("app/veldalorVM/stat/whiteListSynAddOrUpdateSystem")
    fun addOrUpdateWhiteListSystem(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * 白名单系统拉取人员
     */
    @POST("app/veldalorVM/stat/whiteListSynPullSystem")
    fun pullWhiteListSystem(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<Resp.List.A<Vo>>

    @POST("app/veldalorVM/stat/sendBuluSms")
    fun sendBuluSms(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * This path sits outside the veldalorVM prefix.
     */
    @POST("app/person/toEdit")
    fun fetchDeviceDto(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<DeviceDto>>

    /**
     * Takes the same map shape and returns the same response type as changeConfig.
     */
    @POST("app/veldalorVM/stat/changeConfig")
    fun updateConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>
}
