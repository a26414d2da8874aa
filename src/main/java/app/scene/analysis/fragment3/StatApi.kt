package app.scene.analysis.fragment3

import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

/**
 * Each call sends its params map as given, and nothing here checks keys. Only getMountList
 * declares a typed list body. The others return Any, so callers parse the result themselves.
 */
interface StatApi {

  @o("app/guanwang/stat/overView")
  fun getOverView(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>

  @o("app/guanwang/stat/deviceWarnBing")
  fun getDeviceWarnPie(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>

  @o("app/guanwang/stat/showMountList")
  fun getMountList(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Resp.List.C<Any>>>

  @o("app/guanwang/stat/elementReportByDate")
  fun getElementReportByDate(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>

  @o("app/guanwang/stat/elementReportByMonth")
  fun getElementReportByMonth(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>

  @o("app/guanwang/stat/elementReportByThirtyDays")
  fun getElementReportByThirtyDays(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>

  @o("app/guanwang/stat/elementList")
  fun getElementList(
      @u params: HashMap<String, Any>
  ): i_2<BaseResponse<Any>>
}
