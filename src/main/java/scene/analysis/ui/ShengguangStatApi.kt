/*
 * Declares Retrofit POST endpoints under the app/shengguang1/stat path. Each takes a parameter
 * map, sent as query-string entries, and returns an RxJava Observable wrapping a BaseResponse.
 * Report payloads are untyped Any. Warnings decode as D1, map nodes as NoteDto and images as D5.
 */
package scene.analysis.ui

import com.qc.iot.scene.analysis.biz.n024.D1
import com.qc.iot.scene.analysis.biz.n024.D5
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface ShengguangStatApi {
    @POST("app/shengguang1/stat/showMountList")
    fun loadMountList(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    @POST("app/shengguang1/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shengguang1/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shengguang1/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/shengguang1/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>

    @POST("app/shengguang1/stat/getRealWarn")
    fun getRealWarn(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<D1>>

    /**
     * This typed variant lets Retrofit's converter decode the image page directly into D5.
     */
    @POST("app/shengguang1/stat/getImages")
    fun getImages(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<D5>>

    /**
     * Hits the same path but keeps the payload untyped, which suits parsers that take Any, such as
     * MediaThumbConverter, which converts to D5 itself.
     */
    @POST("app/shengguang1/stat/getImages")
    fun getImagesRaw(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>
}
