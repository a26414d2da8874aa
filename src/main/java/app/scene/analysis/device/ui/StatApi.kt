package app.scene.analysis.device.ui

import com.qc.iot.device.entity.SFDev
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u

/**
 * ApiService
 */
interface StatApi {
    /**
     * Each request sends the whole params map. Paths under tianyufamenv3 are the V3 counterparts
     * of the tianyufamen ones.
     */
    @o("app/tianyufamen/stat/showMountList")
    fun showMountList(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.C<Any>>>

    //数据总览
    @o("app/tianyufamen/stat/overView")
    fun overView(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //数据总览V3
    @o("app/tianyufamenv3/stat/overView")
    fun overViewV3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //获取要素数据列表
    @o("app/tianyufamen/stat/elementList")
    fun elementList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //获取要素数据列表v3
    @o("app/tianyufamenv3/stat/elementList3")
    fun elementList3V3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //获取要素数据列表v5列表
    @o("app/tianyufamenv3/stat/elementList5")
    fun elementList5V3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * Same operation as elementReportByDateV3, differing only in the path prefix.
     */
    @o("app/tianyufamen/stat/elementReportByDate")
    fun elementReportByDate(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tianyufamenv3/stat/elementReportByDate")
    fun elementReportByDateV3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //统计30天的数据
    @o("app/tianyufamen/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDays(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //统计30天的数据V3
    @o("app/tianyufamenv3/stat/elementReportByThirtyDays")
    fun elementReportByThirtyDaysV3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tianyufamen/stat/elementReportByMonth")
    fun elementReportByMonth(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tianyufamenv3/stat/elementReportByMonth")
    fun elementReportByMonthV3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * Unlike the query methods, this submits a task built from params.
     */
    @o("app/tianyufamen/stat/addTask")
    fun addTask(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * The 3 and 5 suffixes match elementList3 and elementList5.
     */
    @o("app/tianyufamenv3/stat/angleControl3")
    fun angleControl3V3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/tianyufamenv3/stat/angleControl5")
    fun angleControl5V3(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    //洗阀控制
    @o("app/tianyufamen/stat/flashFamen")
    fun flashFamen(@t("deviceSn") deviceSn: String?): i_2<BaseResponse<Any>>

    //洗阀控制V3
    @o("app/tianyufamenv3/stat/flashFamen")
    fun flashFamenV3(@t("deviceSn") deviceSn: String?): i_2<BaseResponse<Any>>

    /**
     * The only method here with a typed body, SFDev.Control. All others return Any and need a
     * parser.
     */
    @o("app/tianyufamen/stat/getFamenType")
    fun getControl(@t("deviceSn") deviceSn: String?): i_2<BaseResponse<SFDev.Control>>
}
