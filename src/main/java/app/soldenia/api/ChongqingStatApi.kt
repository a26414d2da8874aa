package app.soldenia.api

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.QueryMap

import java.util.HashMap

/**
 * 场所设备配置接口
 */
internal interface ChongqingStatApi {

    /**
     * 按场所获取设备
     */
    @POST("app/soldenia/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/soldenia/stat/changeConfig")
    fun changeConfig(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 场所列表
     */
    @POST("app/soldenia/stat/getChangsuo")
    fun getChangsuo(): Observable<BaseResponse<RegionOpts>>

}
