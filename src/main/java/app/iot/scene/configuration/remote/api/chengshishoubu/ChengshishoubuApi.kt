/*
 * Declares the Retrofit endpoints under app/qcchengshishoubu/stat/ that list places, fetch the
 * devices of a chosen place, list elements and change configuration. getChangsuo takes no
 * arguments. The other three calls send their map entries as URL query parameters on a POST that
 * has no body.
 */
package app.iot.scene.configuration.remote.api.chengshishoubu

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n041.Element
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ChengshishoubuApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/qcchengshishoubu/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/qcchengshishoubu/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/qcchengshishoubu/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

    /**
     * 获取元素列表
     */
    @POST("app/qcchengshishoubu/stat/elementList")
    fun getElementList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<ReturnDataBean<Element>>>

}
