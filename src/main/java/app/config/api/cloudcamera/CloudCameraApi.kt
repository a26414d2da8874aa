/*
 * Declares the Retrofit endpoints under app/cloudcamera/stat. There are three: a region fetch, a
 * device list query and a config change. Each returns an RxJava Observable of BaseResponse, which
 * sends its request only when subscribed.
 */
package app.config.api.cloudcamera

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface CloudCameraApi {
    @POST("app/cloudcamera/stat/getChangsuo")
    fun fetchRegions(): Observable<BaseResponse<RegionOpts>>

    /**
     * Map entries travel in the URL query string even though the call is a POST.
     */
    @POST("app/cloudcamera/stat/getDeviceByChansuo")
    fun fetchDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/cloudcamera/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>
}
