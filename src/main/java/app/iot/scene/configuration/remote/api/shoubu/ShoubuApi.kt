/*
 * Declares Retrofit POST endpoints under app/qcshoubu/stat/ for listing places, fetching the
 * devices of a place, listing elements and changing configuration. Callers build a parameter map,
 * subscribe to the returned Observable, and read the payload out of the BaseResponse wrapper.
 */
package app.iot.scene.configuration.remote.api.shoubu

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n039.Element
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ShoubuApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/qcshoubu/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/qcshoubu/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/qcshoubu/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

    /**
     * 获取元素列表
     */
    @POST("app/qcshoubu/stat/elementList")
    fun getElementList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<ReturnDataBean<Element>>>

}
