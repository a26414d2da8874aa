package app.elrovio.ui

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import com.qc.iot.scene.configuration.biz.n008.Vo
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import java.util.HashMap

/**
 * 健康码场所接口
 */
internal interface Veldalor2Api {

    /**
     * 按场所获取设备
     */
    @POST("app/jiankangma2/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @POST("app/jiankangma2/stat/changeConfig")
    fun changeConfig(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 场所列表
     */
    @POST("app/jiankangma2/stat/getJiankangma2Changsuo")
    fun getVeldalor2Changsuo(): Observable<BaseResponse<RegionOpts>>


    /**
     * 删除人员信息
     */
    @POST("app/jiankangma2/stat/whiteListSynDelSystem")
    fun whiteListSynDelSystem(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 新增修改人员
     */
    @POST("app/jiankangma2/stat/whiteListSynAddOrUpdateSystem")
    fun whiteListSynAddOrUpdateSystem(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 查询人员信息
     */
    @POST("app/jiankangma2/stat/whiteListSynPullSystem")
    fun whiteListSynPullSystem(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<Resp.List.A<Vo>>

    /**
     * 发送短信
     */
    @POST("app/jiankangma2/stat/sendBuluSms")
    fun sendBuluSms(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<Any>>

    /**
     * 获取分享码链接
     */
    @POST("app/jiankangma2/stat/getShareCodeUrl")
    fun getShareCodeUrl(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResponse<ShareLink>>

    /**
     * 获取下级区域
     */
    @POST("admin/supportArea/getAreaChilds")
    fun getAreaChilds(
        @Query("code") code: String
    ): Observable<BaseResponse<Paging<Option.Region>>>

}
