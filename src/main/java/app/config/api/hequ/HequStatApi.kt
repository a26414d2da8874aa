/*
 * Declares Retrofit POST calls for one stat service: listing devices by site, changing
 * configuration and loading region options, each returning an RxJava Observable of BaseResponse.
 */
package app.config.api.hequ

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface HequStatApi {

    /**
     * 按场所获取设备
     */
    @POST("app/hequshijuefenxi/stat/getDeviceByChansuo")
    fun getDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/hequshijuefenxi/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * 获取厂所等信息
     */
    @POST("app/hequshijuefenxi/stat/getHequshijuefenxiChangsuo")
    fun getRegions(): Observable<BaseResponse<RegionOpts>>
}
