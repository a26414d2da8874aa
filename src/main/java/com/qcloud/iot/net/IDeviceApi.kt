/*
 * Declares the Retrofit endpoints for the device map, device lists and details, live video,
 * alarms, person records and one-key alarm handling. Every method posts a HashMap through
 * @QueryMap, so the values go into the URL query string, not the request body. Each reply is an
 * RxJava Observable of BaseResponse that wraps either one bean or a paged ReturnDataBean. Callers
 * choose the map keys; the interface fixes only the paths and reply types.
 */
package com.qcloud.iot.net

import com.qcloud.iot.beans.AlarmDeviceInfo
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qc.iot.entity.Option.Region1
import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.DeviceClassifyBean
import com.qcloud.iot.beans.DeviceFilesBean
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.beans.DeviceListBean
import com.qcloud.iot.beans.DeviceLogsBean
import com.qc.iot.entity.Option.ID
import com.qcloud.iot.beans.LabelValueBean
import com.qc.iot.entity.User.Login
import com.qcloud.iot.beans.RegionOptList1
import com.qcloud.iot.beans.StreamOpenRespBean
import com.qcloud.iot.beans.WeatherBean
import com.qc.iot.entity.Option.WorkScene
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IDeviceApi {
    //获取基站列表
    @POST("app/device/map/getDevices")
    fun listMapDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DeviceListBean>>

    //设备清单
    @POST("app/device/map/getDevicesPage")
    fun list(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<DeviceBean>>>

    //设备详情
    @POST("app/device/map/deviceDetail")
    fun getDeviceInfo(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DeviceInfoBean>>

    //获取摄像头rtmp播放地址
    @POST("app/device/map/openLive")
    fun videoStreamOpen(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<StreamOpenRespBean>>

    //关闭视频直播
    @POST("app/device/map/stopLive")
    fun videoStreamClose(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    //获取报警列表
    @POST("app/personWarn/getWarnList")
    fun listLogs(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<DeviceLogsBean>>>

    /**
     * Returns a paged list of ID entities from the person manager list. changeChargeMan below
     * posts to changeManager and returns a JSONObject body.
     */
    @POST("app/person/managerList")
    fun getChargeMan(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ID>>>

    @POST("app/person/changeManager")
    fun changeChargeMan(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/person/getCommunitys")
    fun getDeviceArea(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Region1>>>

    @POST("app/person/getSence")
    fun getWorkScene(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<WorkScene>>>

    /**
     * Posts to the account authLogin path and returns the same Login entity as IUserApi.login, so
     * a company change comes back as a login result.
     */
    @POST("app/account/authLogin")
    fun changeCompany(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Login>>

    @POST("app/person/changeWorkStatus")
    fun refreshWorkStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/person/add")
    fun add(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<JSONObject>>

    @POST("app/person/toEdit")
    fun detail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DeviceFilesBean>>

    /**
     * Posts to fixingHandle/onekeyHandleWarnByApp. saveMaintainAlarm posts to a different path,
     * fixingHandle/onekeyHandleWarn, though both return a JSONObject.
     */
    @POST("app/fixingHandle/onekeyHandleWarnByApp")
    fun startMonitor(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/person/update")
    fun update(@QueryMap map: HashMap<String, Any?>): Observable<BaseResponse<JSONObject>>

    @POST("app/person/release")
    fun unbindDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * The method names and paths do not match: getDeviceType calls getDeviceClassify and
     * getDeviceMode calls getDeviceType. Both return paged LabelValueBean options.
     */
    @POST("app/device/getDeviceClassify")
    fun getDeviceType(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<LabelValueBean>>>

    @POST("app/device/getDeviceType")
    fun getDeviceMode(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<LabelValueBean>>>

    @POST("app/open/api/weather")
    fun getDeviceWeather(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<WeatherBean>>

    /**
     * The only call here without parameters. It uses the console/ prefix instead of app/ and
     * returns one RegionOptList1.
     */
    @POST("console/community/selectItemsApp")
    fun getRegionOpt(): Observable<BaseResponse<RegionOptList1>>

    @POST("app/person/getDeviceBySn")
    fun getDeviceClassifyBySn(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<DeviceClassifyBean>>

    /**
     * Returns one CountOfDeviceBean from the status-count path, next to the other app/device/map
     * calls.
     */
    @POST("app/device/map/getStatusCount")
    fun countOfDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<CountOfDeviceBean>>

    //人员布防
    @POST("app/personWarnHandle/toWarnHandleWinOnekey")
    fun getDeviceInBusiness(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<AlarmDeviceInfo>>

    /**
     * Pairs with getDeviceInBusiness: that call loads the AlarmDeviceInfo for the personWarnHandle
     * one-key window, and this one posts to onekeyHandleWarn. getDeviceInMaintain and
     * saveMaintainAlarm form the same pair under fixingHandle.
     */
    @POST("app/personWarnHandle/onekeyHandleWarn")
    fun saveBusinessAlarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    //设备布防
    @POST("app/fixingHandle/toFixingHandleWinOnekey")
    fun getDeviceInMaintain(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<AlarmDeviceInfo>>

    @POST("app/fixingHandle/onekeyHandleWarn")
    fun saveMaintainAlarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>
}
