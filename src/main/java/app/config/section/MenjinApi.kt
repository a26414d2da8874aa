/*
 * Retrofit service for the app/menjin/stat endpoints, each called with POST. Every argument map is
 * sent as URL query parameters rather than a request body. Each call returns an RxJava Observable
 * that makes the request when subscribed. Most responses come wrapped in BaseResponse, and
 * getRegions takes no parameters.
 */
package app.config.section

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import com.qc.iot.scene.configuration.biz.n004.Vo
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface MenjinApi {
    @POST("app/menjin/stat/getDeviceByChansuo")
    fun fetchDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/menjin/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    @POST("app/menjin/stat/getMenjinChangsuo")
    fun getRegions(): Observable<BaseResponse<RegionOpts>>

    @POST("app/menjin/stat/whiteListSynDelSystem")
    fun deleteWhiteList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    @POST("app/menjin/stat/whiteListSynAddOrUpdateSystem")
    fun addOrUpdateWhiteList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * Unlike the other methods, the result has no BaseResponse wrapper, so callers read
     * Resp.List.A directly.
     */
    @POST("app/menjin/stat/whiteListSynPullSystem")
    fun pullWhiteList(@QueryMap param: Map<String, @JvmSuppressWildcards Any?>): Observable<Resp.List.A<Vo>>

    @POST("app/menjin/stat/sendBuluSms")
    fun sendSms(@QueryMap param: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    @POST("app/menjin/stat/getShareCodeUrl")
    fun fetchShareCodeUrl(@QueryMap param: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<ShareLink>>
}
