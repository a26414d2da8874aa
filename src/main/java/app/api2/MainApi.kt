package app.api2

import com.qc.iot.entity.Device
import com.qc.iot.entity.Media
import com.qc.iot.entity.Option
import com.qc.iot.entity.ThirdSn
import com.qc.iot.entity.User
import com.qc.iot.entity.Weather
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap
import org.json.JSONObject

/*** 主界面接口Api类 */
interface MainApi {

    // 根据SN查询第三方SN
    @POST("app/person/getThirdSnBySn")
    fun getThirdSnBySn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ThirdSn>>

    /**  查询责任区域 */
    @POST("app/person/getCommunitys")
    fun getCommunities(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Option.Region1>>>

    /** 区域下拉选项接口 */
    @POST("console/community/selectItemsApp")
    fun getRegionOpt(): Observable<BaseResponse<Option.Region2List>>

    /** 设备子类型下拉选项接口 */
    @POST("console/device/type/sub/selectItems")
    fun getDevSubTypeOptList(@Query("deviceTypeId") deviceTypeId: String): Observable<BaseResponse<Option.DevSubTypeOpt.Resp>>

    /** 负责人列表接口 */
    @POST("app/person/managerList")
    fun getManagerList(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Option.ID>>>

    /** 工位接口 */
    @POST("app/person/getSence")
    fun getWorkScene(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Option.WorkScene>>>

    /** 修改工作状态接口 */
    @POST("app/person/changeWorkStatus")
    fun changeWorkStatus(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**  添加生物接口 */
    @POST("app/person/add")
    fun addPerson(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 更新生物接口  */
    @POST("app/person/update")
    fun updatePerson(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 获取生物编辑信息  */
    @POST("app/person/toEdit")
    fun toEditPerson(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Archives>>

    /**
     * 预警一键处理跳转接口  app/personWarnHandle/toWarnHandleWinOnekey
     */
    @POST("app/personWarnHandle/toWarnHandleWinOnekey")
    fun toWarnHandleWin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Alarm.Info>>

    /**
     * 处置一键处理跳转接口  app/fixingHandle/toFixingHandleWinOnekey
     */
    @POST("app/fixingHandle/toFixingHandleWinOnekey")
    fun toFixingHandleWin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Alarm.Info>>

    /** 生理状态一键处理的接口  app/personWarnHandle/onekeyHandleWarn*/
    @POST("app/personWarnHandle/onekeyHandleWarn")
    fun onekeyHandlePersonWarn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**  获取设备分类 app/device/getDeviceClassify*/
    @POST("app/device/getDeviceClassify")
    fun getDeviceClassify(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Option.O3>>>

    /** 设备类型筛选接口 app/device/getDeviceType*/
    @POST("app/device/getDeviceType")
    fun getDeviceType(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Option.O3>>>

    /**  获取预警列表接口 app/personWarn/getWarnList*/
    @POST("app/personWarn/getWarnList")
    fun getWarnList(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Logs>>>

    /**  根据通讯设备SN查找生物信息接口 app/person/getDeviceBySn*/
    @POST("app/person/getDeviceBySn")
    fun getDeviceBySn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Classify>>

    /**  修改负责人 app/person/changeManager*/
    @POST("app/person/changeManager")
    fun changeManager(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 删除生物接口 app/person/release*/
    @POST("app/person/release")
    fun releasePerson(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 分页查找生物信息接口 app/device/map/getDevicesPage*/
    @POST("app/device/map/getDevicesPage")
    fun getDevicesPage(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Device.Data1>>>

    /** 统计设备状态数量接口 app/device/map/getStatusCount*/
    @POST("app/device/map/getStatusCount")
    fun getDeviceStatusCount(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Quantity>>

    /** 	获取生物警告日志列表接口 app/personWarn/getWarnList*/
    @POST("app/personWarn/getWarnList")
    fun getWarnListResp(@QueryMap bodys: HashMap<String, Any>): Observable<Resp.List.B<Device.Logs>>

    /**  天气信息 app/open/api/weather*/
    @POST("app/open/api/weather")
    fun getWeather(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Weather>>

    /**  预警处置一键处理 app/fixingHandle/onekeyHandleWarn*/
    @POST("app/fixingHandle/onekeyHandleWarn")
    fun onekeyHandleFixingWarn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**  处置结果提交 app/fixingHandle/onekeyHandleWarnByApp*/
    @POST("app/fixingHandle/onekeyHandleWarnByApp")
    fun onekeyHandleWarnByApp(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /** 监管地图 实时位置接口 app/device/map/getDevices*/
    @POST("app/device/map/getDevices")
    fun getMapDevices(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.MapDataList>>

    /** 监管地图 设备详情接口 */
    @POST("app/device/map/deviceDetail")
    fun getDeviceDetail(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Device.Data2>>

    /** 监管地图  开启直播接口 */
    @POST("app/device/map/openLive")
    fun openLive(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Media.VideoStreamOpenResp>>

    /**
     * 监管地图  关闭直播接口
     */
    @POST("app/device/map/stopLive")
    fun stopLive(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /** 登录鉴权  app/account/authLogin*/
    @POST("app/account/authLogin")
    fun authLogin(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<User.Login>>
}
