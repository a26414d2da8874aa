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
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import java.util.HashMap
import org.json.JSONObject

/*** 主界面接口Api类 */
interface MainApi {

    // 根据SN查询第三方SN
    @o("app/person/getThirdSnBySn")
    fun getThirdSnBySn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ThirdSn>>

    /**  查询责任区域 */
    @o("app/person/getCommunitys")
    fun getCommunities(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Option.Region1>>>

    /** 区域下拉选项接口 */
    @o("console/community/selectItemsApp")
    fun getRegionOpt(): i_2<BaseResponse<Option.Region2List>>

    /** 设备子类型下拉选项接口 */
    @o("console/device/type/sub/selectItems")
    fun getDevSubTypeOptList(@t("deviceTypeId") deviceTypeId: String): i_2<BaseResponse<Option.DevSubTypeOpt.Resp>>

    /** 负责人列表接口 */
    @o("app/person/managerList")
    fun getManagerList(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Option.ID>>>

    /** 工位接口 */
    @o("app/person/getSence")
    fun getWorkScene(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Option.WorkScene>>>

    /** 修改工作状态接口 */
    @o("app/person/changeWorkStatus")
    fun changeWorkStatus(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /**  添加生物接口 */
    @o("app/person/add")
    fun addPerson(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 更新生物接口  */
    @o("app/person/update")
    fun updatePerson(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 获取生物编辑信息  */
    @o("app/person/toEdit")
    fun toEditPerson(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Archives>>

    /**
     * 预警一键处理跳转接口  app/personWarnHandle/toWarnHandleWinOnekey
     */
    @o("app/personWarnHandle/toWarnHandleWinOnekey")
    fun toWarnHandleWin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Alarm.Info>>

    /**
     * 处置一键处理跳转接口  app/fixingHandle/toFixingHandleWinOnekey
     */
    @o("app/fixingHandle/toFixingHandleWinOnekey")
    fun toFixingHandleWin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Alarm.Info>>

    /** 生理状态一键处理的接口  app/personWarnHandle/onekeyHandleWarn*/
    @o("app/personWarnHandle/onekeyHandleWarn")
    fun onekeyHandlePersonWarn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /**  获取设备分类 app/device/getDeviceClassify*/
    @o("app/device/getDeviceClassify")
    fun getDeviceClassify(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Option.O3>>>

    /** 设备类型筛选接口 app/device/getDeviceType*/
    @o("app/device/getDeviceType")
    fun getDeviceType(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Option.O3>>>

    /**  获取预警列表接口 app/personWarn/getWarnList*/
    @o("app/personWarn/getWarnList")
    fun getWarnList(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Logs>>>

    /**  根据通讯设备SN查找生物信息接口 app/person/getDeviceBySn*/
    @o("app/person/getDeviceBySn")
    fun getDeviceBySn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Classify>>

    /**  修改负责人 app/person/changeManager*/
    @o("app/person/changeManager")
    fun changeManager(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 删除生物接口 app/person/release*/
    @o("app/person/release")
    fun releasePerson(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 分页查找生物信息接口 app/device/map/getDevicesPage*/
    @o("app/device/map/getDevicesPage")
    fun getDevicesPage(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Device.Data1>>>

    /** 统计设备状态数量接口 app/device/map/getStatusCount*/
    @o("app/device/map/getStatusCount")
    fun getDeviceStatusCount(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Quantity>>

    /** 	获取生物警告日志列表接口 app/personWarn/getWarnList*/
    @o("app/personWarn/getWarnList")
    fun getWarnListResp(@u bodys: HashMap<String, Any>): i_2<Resp.List.B<Device.Logs>>

    /**  天气信息 app/open/api/weather*/
    @o("app/open/api/weather")
    fun getWeather(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Weather>>

    /**  预警处置一键处理 app/fixingHandle/onekeyHandleWarn*/
    @o("app/fixingHandle/onekeyHandleWarn")
    fun onekeyHandleFixingWarn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /**  处置结果提交 app/fixingHandle/onekeyHandleWarnByApp*/
    @o("app/fixingHandle/onekeyHandleWarnByApp")
    fun onekeyHandleWarnByApp(@u bodys: HashMap<String, Any>): i_2<BaseResponse<JSONObject>>

    /** 监管地图 实时位置接口 app/device/map/getDevices*/
    @o("app/device/map/getDevices")
    fun getMapDevices(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.MapDataList>>

    /** 监管地图 设备详情接口 */
    @o("app/device/map/deviceDetail")
    fun getDeviceDetail(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Device.Data2>>

    /** 监管地图  开启直播接口 */
    @o("app/device/map/openLive")
    fun openLive(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Media.VideoStreamOpenResp>>

    /**
     * 监管地图  关闭直播接口
     */
    @o("app/device/map/stopLive")
    fun stopLive(@u bodys: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /** 登录鉴权  app/account/authLogin*/
    @o("app/account/authLogin")
    fun authLogin(@u bodys: HashMap<String, Any>): i_2<BaseResponse<User.Login>>
}
