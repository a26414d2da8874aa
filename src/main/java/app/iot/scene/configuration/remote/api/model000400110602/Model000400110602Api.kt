/*
 * Declares Retrofit POST endpoints under app/QC000400110602/stat/ for the place list, the devices
 * of a place, the element list and configuration changes. Each call returns a cold Observable,
 * which sends nothing until it is subscribed. Map arguments are converted to strings and sent as
 * query parameters.
 */
package app.iot.scene.configuration.remote.api.model000400110602

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n042.Element
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's own path.
 * getElementList pages the Element type from the n042 package, not the similarly named types that
 * the sibling APIs use.
 */
interface Model000400110602Api {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/QC000400110602/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/QC000400110602/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/QC000400110602/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

    /**
     * 获取元素列表
     */
    @POST("app/QC000400110602/stat/elementList")
    fun getElementList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<ReturnDataBean<Element>>>

}
