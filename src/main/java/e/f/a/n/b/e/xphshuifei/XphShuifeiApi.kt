/*
 * Declares Retrofit POST endpoints under app/xphshuifei/stat/ for the place list, the devices of a
 * place and configuration changes.
 */
package e.f.a.n.b.e.xphshuifei

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Map arguments become query parameters on a bodiless POST, and a null value fails the request.
 * The relative paths resolve under the base URL's path, and getChangsuo decodes into RegionOpts
 * without taking any input.
 */
interface XphShuifeiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/xphshuifei/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/xphshuifei/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/xphshuifei/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

}
