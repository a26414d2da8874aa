/*
 * Declares Retrofit endpoints for the turang statistics module. Each is a POST whose params map
 * goes into the URL query string, and each reply arrives as an RxJava Observable of BaseResponse.
 */
package app.analysis.soil

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface TurangStatApi {

  @POST("app/turang/stat/overView")
  fun fetchOverView(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  /**
   * Only the mount list reply is typed, as a nullable Resp.List.C; the other calls leave the body
   * as Any for the caller to parse.
   */
  @POST("app/turang/stat/showMountList")
  fun fetchMountList(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Resp.List.C<Any>?>>

  /**
   * The three elementReport calls take the same params map and differ only in the path: by date,
   * by month or over thirty days.
   */
  @POST("app/turang/stat/elementReportByDate")
  fun fetchElementReportByDate(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  @POST("app/turang/stat/elementReportByMonth")
  fun fetchElementReportByMonth(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  @POST("app/turang/stat/elementReportByThirtyDays")
  fun fetchElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  @POST("app/turang/stat/elementList")
  fun fetchElementList(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>
}
