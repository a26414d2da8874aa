/*
 * Declares Retrofit POST endpoints under app/jinggai/stat/ for the devices of a place,
 * configuration changes and the place list.
 */
package e.f.a.n.b.e.jinggai

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Two of the paths differ from their method names: devices come from getDeviceByChansuoJinggai2,
 * and places come from getJinggai2Changsuo. Only changeConfig uses the plain route name. Query-map
 * values must be non-null, or the request fails.
 */
interface JinggaiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/jinggai/stat/getDeviceByChansuoJinggai2")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/jinggai/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/jinggai/stat/getJinggai2Changsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

}
