/*
 * Declares three Retrofit POST stat endpoints under app/xiaofangshuan1, each returning an RxJava
 * Observable of BaseResponse.
 */
package app.miraren

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

/**
 * Stat endpoints under app/miraren1; the device and config calls take a caller-built
 * parameter map.
 */
interface MirarenApi {

    @POST("app/xiaofangshuan1/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/xiaofangshuan1/stat/changeConfig")
    fun changeConfig(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    @POST("app/xiaofangshuan1/stat/getChangsuo")
    fun getChangsuo(): Observable<BaseResponse<RegionOpts>>
}
