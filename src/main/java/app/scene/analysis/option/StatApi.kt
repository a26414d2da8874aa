/*
 * Declares the statistics endpoints as a Retrofit service. Each call is a POST whose parameters go
 * into the query string through QueryMap. Each returns an RxJava Observable of the response type
 * the caller reads.
 */
package app.scene.analysis.option

import com.qc.iot.scene.analysis.biz.n033.D5
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StatApi {

    @POST("app/samplesite/stat/overView")
    fun getOverView(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/samplesite/stat/getDeviceImgs")
    fun getDeviceImages(@QueryMap map: HashMap<String, Any>): Observable<Resp.List.A<D5>>

    @POST("app/samplesite/stat/showMountList")
    fun getMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/samplesite/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/samplesite/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/samplesite/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/samplesite/stat/elementList")
    fun getElementList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Posts to the same path as getDeviceImages. The two differ only in how the response is typed:
     * A of D5 there, B of Any here.
     */
    @POST("app/samplesite/stat/getDeviceImgs")
    fun getDeviceImagesSummary(@QueryMap map: HashMap<String, Any>): Observable<Resp.List.B<Any>>

}
