/*
 * Declares Retrofit POST endpoints for places, the devices of a place, configuration changes, a
 * manager list and three element-list variants. Most of the paths sit under app/tianyufamen/stat/.
 * getManagerList uses app/person/managerList, and getElementList3 and getElementList5 use
 * app/tianyufamenv3/stat/. Only getManagerList pages its items in ReturnDataBean. The three
 * element calls decode one n037 Element directly.
 */
package e.f.a.n.b.e.tianyufamen

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n037.Element
import com.qc.iot.scene.configuration.biz.n037.Manager
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface TianyufamenApi {
    /**
     * 根据场所获取设备列表接口
     */
    @POST("app/tianyufamen/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/tianyufamen/stat/changeConfig")
    fun changeConfig(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @POST("app/tianyufamen/stat/getChangsuo")
    fun getChangsuo():
            Observable<BaseResponse<RegionOpts>>

    /**
     * 获取责任人列表
     */
    @POST("app/person/managerList")
    fun getManagerList():
            Observable<BaseResponse<ReturnDataBean<Manager>>>

    /**
     * 获取元素列表
     */
    @POST("app/tianyufamen/stat/elementList")
    fun getElementList(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Element>>

    /**
     * 获取元素列表（elementList3）
     */
    @POST("app/tianyufamenv3/stat/elementList3")
    fun getElementList3(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Element>>

    /**
     * 获取元素列表（elementList5）
     */
    @POST("app/tianyufamenv3/stat/elementList5")
    fun getElementList5(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>):
            Observable<BaseResponse<Element>>

}
