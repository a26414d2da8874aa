/*
 * Retrofit POST calls for venues: fetching all venues, fetching the devices of a venue, and
 * changing a device configuration. Each result is wrapped in BaseResponse and delivered as an
 * Observable.
 */
package app.config.venue

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

interface VenueStatApi {
    /**
     * # 获取所有场所
     */
    @POST("app/turang/stat/getChangsuo")
    fun fetchVenues()
    : Observable<BaseResponse<RegionOpts>>

    /**
     * 改变设备配置
     */
    @POST("app/turang/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>,)
    : Observable<BaseResponse<Any>>

    /**
     * 场所所有设备
     */
    @POST("app/turang/stat/getDeviceByChansuo")
    fun fetchDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>,)
    : Observable<BaseResponse<Resp.List.A<Option.Device.A>>>
}
