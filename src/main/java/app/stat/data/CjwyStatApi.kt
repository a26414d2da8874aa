/*
 * Declares Retrofit POST endpoints under one stat path, each sending its map as query parameters
 * and returning an RxJava Observable of the parsed reply. Most replies are BaseResponse with an
 * untyped Any body. Callers must convert that payload themselves, for instance by reserializing it
 * with Gson as the parsers in this package do.
 */
package app.stat.data

import com.qc.iot.scene.analysis.biz.n028.D1
import com.qc.iot.scene.analysis.biz.n028.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Kept internal, so only this module can create a service from it.
 */
internal interface CjwyStatApi {
    @POST("app/chenjiangweiyi/stat/overView")
    fun getOverView(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<D1>>

    @POST("app/chenjiangweiyi/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/chenjiangweiyi/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    @POST("app/chenjiangweiyi/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    @POST("app/chenjiangweiyi/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    @POST("app/chenjiangweiyi/stat/reflashCjwyTime")
    fun refreshCjwyTime(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    @POST("app/chenjiangweiyi/stat/deviceWarnBing")
    fun getDeviceWarnBing(@QueryMap params: HashMap<String, Any?>): Observable<BaseResponse<Any>>

    //图片 有缩略图的数据
    @POST("app/chenjiangweiyi/stat/getCameraImages")
    fun queryCameraImageList(@QueryMap params: HashMap<String, Any?>):
            Observable<Resp.List.A<D2>>

    /**
     * Shares its path with queryCameraImageList and differs only in the reply type the converter
     * builds, so callers pick the method by the shape they want to read.
     */
    @POST("app/chenjiangweiyi/stat/getCameraImages")
    fun queryCameraImages(@QueryMap params: HashMap<String, Any?>):
            Observable<Resp.List.B<Any>>

    //地图的点
    @POST("app/chenjiangweiyi/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap params: HashMap<String, Any?>):
            Observable<BaseResponse<NoteDto>>

    //地图的线
    @POST("app/chenjiangweiyi/stat/getContinuePoints")
    fun getContinuePoints(@QueryMap params: HashMap<String, Any?>):
            Observable<BaseResponse<Any>>

}
