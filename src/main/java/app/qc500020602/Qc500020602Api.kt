/*
 * Declares the same three calls as the other stat APIs here, bound to paths under
 * app/QC000500020602. The device and config requests carry their map entries in the query string
 * even though the method is POST.
 */
package app.qc500020602

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

interface Qc500020602Api {
    /**
     * Each map entry becomes one query parameter.
     */
    @POST("app/QC000500020602/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    @POST("app/QC000500020602/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    @POST("app/QC000500020602/stat/getChangsuo")
    fun getChangsuo(): Observable<BaseResponse<RegionOpts>>
}
