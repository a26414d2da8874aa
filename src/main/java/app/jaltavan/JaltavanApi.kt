/*
 * Declares Retrofit POST calls for the app/jaltavan stat endpoints. Where a call takes parameters,
 * they arrive as a caller-built map whose entries are sent in the query string, and every response
 * is a BaseResponse delivered through an RxJava Observable. The RegionOpts lookup is served from
 * an app/yinjing path.
 */
package app.jaltavan

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n020.OptionList
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

interface JaltavanApi {
    @POST("app/jaltavan/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/jaltavan/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * Region lookup uses the getJaltavan1Changsuo path rather than getChangsuo.
     */
    @POST("app/yinjing/stat/getYinjing1Changsuo")
    fun getJaltavan1Changsuo(): Observable<BaseResponse<RegionOpts>>

    /**
     * Kotlin callers may omit the map, and the default empty map sends no query parameters.
     */
    @POST("app/jaltavan/stat/allElementList")
    fun getAllElementList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?> = hashMapOf()): Observable<BaseResponse<OptionList>>
}
