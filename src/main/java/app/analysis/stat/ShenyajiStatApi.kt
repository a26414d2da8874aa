/*
 * Declares Retrofit POST endpoints for the shenyaji statistics module. They use the same query-map
 * params and Observable of BaseResponse replies as TurangStatApi, and add a device map node call.
 */
package app.analysis.stat

import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ShenyajiStatApi {

  @POST("app/shenyaji/stat/showMountList")
  fun fetchMountList(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Resp.List.C<Any>?>>

  @POST("app/shenyaji/stat/overView")
  fun fetchOverView(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  /**
   * The only call here whose reply body is typed, as a NoteDto.
   */
  @POST("app/shenyaji/stat/getDeviceMapNodes")
  fun fetchDeviceMapNodes(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<NoteDto>>

  /**
   * The report calls share one params map and differ only in the path: by date, by month or over
   * thirty days.
   */
  @POST("app/shenyaji/stat/elementReportByDate")
  fun fetchElementReportByDate(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  @POST("app/shenyaji/stat/elementReportByMonth")
  fun fetchElementReportByMonth(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>

  @POST("app/shenyaji/stat/elementReportByThirtyDays")
  fun fetchElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>?): Observable<BaseResponse<Any>>
}
