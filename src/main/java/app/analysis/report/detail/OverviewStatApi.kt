/*
 * Retrofit POST endpoints under app/shuichifenxi/stat. Each sends its map as URL query parameters
 * through @QueryMap and returns an RxJava Observable. Most bodies come wrapped in BaseResponse,
 * some typed and some left as Any for later parsing. fetchImageList and fetchImages hit the same
 * getImages path but read the body into different wrappers, Resp.List.A of D2 and untyped
 * Resp.List.B.
 */
package app.analysis.report.detail

import com.qc.iot.scene.analysis.biz.n037.D1
import com.qc.iot.scene.analysis.biz.n037.D2
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

// 场景分析接口
interface OverviewStatApi {

    // 摄像头列表
    @POST("app/shuichifenxi/stat/showMountList")
    fun fetchMountList(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Resp.List.C<Any>>>

    // 按照日期分析
    @POST("app/shuichifenxi/stat/elementReportByDate")
    fun fetchElementReportByDate(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按照月份分析
    @POST("app/shuichifenxi/stat/elementReportByMonth")
    fun fetchElementReportByMonth(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 按照30天分析
    @POST("app/shuichifenxi/stat/elementReportByThirtyDays")
    fun fetchElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 总览
    @POST("app/shuichifenxi/stat/overView")
    fun fetchOverView(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<D1>>

    /**
     * Fetches the element list; the body is left untyped as Any.
     */
    @POST("app/shuichifenxi/stat/elementList")
    fun fetchElementList(@QueryMap map: HashMap<String, Any>)
            : Observable<BaseResponse<Any>>

    // 抓拍图片列表
    @POST("app/shuichifenxi/stat/getImages")
    fun fetchImageList(@QueryMap map: HashMap<String, Any>)
            : Observable<Resp.List.A<D2>>

    // 抓拍图片
    @POST("app/shuichifenxi/stat/getImages")
    fun fetchImages(@QueryMap map: HashMap<String, Any>)
            : Observable<Resp.List.B<Any>>

}
