/*
 * Declares the Retrofit POST endpoints for network statistics. Every method sends its params as a
 * query map and returns an RxJava Observable of BaseResponse.
 */
package app.scene.analysis.fragment3

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface StatApi {

  /**
   * The overview payload is left untyped as Any, like most endpoints here.
   */
  @POST("app/guanwang/stat/overView")
  fun getOverView(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>

  @POST("app/guanwang/stat/deviceWarnBing")
  fun getDeviceWarnPie(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>

  /**
   * This is the only endpoint whose payload is typed, as Resp.List.C.
   */
  @POST("app/guanwang/stat/showMountList")
  fun getMountList(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Resp.List.C<Any>>>

  /**
   * The report endpoints by date, by month and by thirty days share one signature. The caller
   * picks one to match the chart's time range.
   */
  @POST("app/guanwang/stat/elementReportByDate")
  fun getElementReportByDate(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>

  @POST("app/guanwang/stat/elementReportByMonth")
  fun getElementReportByMonth(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>

  @POST("app/guanwang/stat/elementReportByThirtyDays")
  fun getElementReportByThirtyDays(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>

  @POST("app/guanwang/stat/elementList")
  fun getElementList(
      @QueryMap params: HashMap<String, Any>
  ): Observable<BaseResponse<Any>>
}
