/*
 * Declares Retrofit POST endpoints under app/jinggai5/stat/ that list places, fetch the devices of
 * a place and change configuration.
 */
package e.f.a.n.b.e.jinggai5

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Unlike the jinggai API, the device and place calls here use the plain getDeviceByChansuo and
 * getChangsuo routes. Each Observable sends its request only when subscribed, and map entries
 * become query parameters.
 */
interface Jinggai5Api {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/jinggai5/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/jinggai5/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/jinggai5/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

}
