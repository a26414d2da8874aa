/*
 * Declares Retrofit POST endpoints under app/chenjiangweiyi/stat/ for the devices of a place,
 * configuration changes and the place list.
 */
package e.f.a.n.b.e.chenjiangweiyi

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * getChangsuo posts to getChenjiangweiyiChangsuo rather than getChangsuo. Callers see the same
 * method name as in the sibling APIs, so the path string is the only place that difference lives.
 * Map values are sent as query parameters, and a null value fails the call.
 */
interface ChenjiangweiyiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/chenjiangweiyi/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/chenjiangweiyi/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/chenjiangweiyi/stat/getChenjiangweiyiChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

}
