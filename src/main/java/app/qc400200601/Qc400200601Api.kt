/*
 * Declares Retrofit calls for the app/QC000400200601 stat endpoints. The device-list and
 * config-change calls send caller-built maps as query parameters, while getChangsuo takes no
 * parameters.
 */
package app.qc400200601

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

interface Qc400200601Api {
    @POST("app/QC000400200601/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * The result is typed BaseResponse<Any>, so callers get no specific payload type.
     */
    @POST("app/QC000400200601/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    @POST("app/QC000400200601/stat/getChangsuo")
    fun getChangsuo(): Observable<BaseResponse<RegionOpts>>
}
