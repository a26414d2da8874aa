/*
 * Declares Retrofit POST calls for one stat service, each returning an RxJava Observable of
 * BaseResponse: listing devices by site, loading region options, changing configuration, and
 * reading and changing section data.
 */
package app.config.api.shenyaji

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n030.Param
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ShenyajiStatApi {

    /**
     * 按场所获取设备
     */
    @POST("app/shenyaji/stat/getDeviceByChansuo")
    fun getDevices(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 获取断面数据
     */
    @POST("app/shenyaji/stat/getDuanmianData")
    fun getSectionData(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Param>>

    /**
     * 获取厂所等信息
     */
    @POST("app/shenyaji/stat/getShenyajiChangsuo")
    fun getRegions(): Observable<BaseResponse<RegionOpts>>

    /**
     * 进行配置修改
     */
    @POST("app/shenyaji/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>

    /**
     * 修改断面数据
     */
    @POST("app/shenyaji/stat/changeDuanmianData")
    fun changeSectionData(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>
}
