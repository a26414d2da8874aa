/*
 * Declares three Retrofit POST endpoints under app/airobot/stat/: the place list, the devices of a
 * place, and configuration changes. No element-list call is present here.
 */
package e.f.a.n.b.e.airobot

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface AirobotApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/airobot/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/airobot/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/airobot/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

}
