/*
 * Declares Retrofit endpoints for scene statistics. Each is a POST whose parameters travel as URL
 * query parameters built from a map, and each returns an RxJava Observable. Most wrap the payload
 * in BaseResponse, typed as D1, a paged list or Any, while the camera image calls use Resp list
 * types. With Retrofit's RxJava adapter, a request is sent only when the Observable is subscribed.
 */
package scene.analysis.view

import com.qc.iot.scene.analysis.biz.n038.D1
import com.qc.iot.scene.analysis.biz.n038.D2
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Retrofit builds the implementation. Each QueryMap value is sent through toString, and a null key
 * or value makes the call fail with IllegalArgumentException.
 */
interface StatApi {

    // 总览
    @POST("app/QC000400110602/stat/overView")
    fun getOverview(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<D1>>

    // 查询项目下的关联设备列表   分页
    @POST("app/QC000400110602/stat/showMountList")
    fun getMountList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Resp.List.C<Any>>>

    // 按日期统计要素数据
    @POST("app/QC000400110602/stat/elementReportByDate")
    fun getElementReportByDate(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 按月统计要素数据
    @POST("app/QC000400110602/stat/elementReportByMonth")
    fun getElementReportByMonth(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 查询设备要素近30天折线
    @POST("app/QC000400110602/stat/elementReportByThirtyDays")
    fun getElementReportByThirtyDays(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 查询设备要素列表
    @POST("app/QC000400110602/stat/elementList")
    fun getElementList(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    // 预警视图
    @POST("app/QC000400110602/stat/deviceWarnBing")
    fun getDeviceWarnPie(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * This call and the next one hit the same path. They differ only in how the body is typed: D2
     * items in Resp.List.A here, untyped items in Resp.List.B below.
     */
    @POST("app/shuijin2/stat/getCameraImages")
    fun getCameraImageList(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.A<D2>>

    @POST("app/shuijin2/stat/getCameraImages")
    fun getCameraImageObjects(@QueryMap params: HashMap<String, Any>): Observable<Resp.List.B<Any>>

    /*获取可视化系统设备地图节点信息*/
    @POST("app/shuijin/stat/getDeviceMapNodes")
    fun getDeviceMapNodes(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<NoteDto>>
}
