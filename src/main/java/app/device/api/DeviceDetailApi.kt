package app.device.api

import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * Device detail calls. Most are keyed by deviceId, but element history and the SIM edit are keyed
 * by sn. The sensor list and add-sensor calls use a plain id.
 */
interface DeviceDetailApi {
    /**
     * 设备详情
     */
    @o("/app/person/device/toDeviceDetail")
    fun getDev(@t("deviceId") deviceId: String): i_2<BaseResponse<Det.Dev>>

    /**
     * The newest values come back as Det.ElemColData, while the paged history below returns
     * Cell.ElemColData rows, so the two are separate types.
     */
    @o("/app/person/device/showNewestData")
    fun getNewestData(@t("deviceId") deviceId: String): i_2<BaseResponse<Det.ElemColData>>

    /**
     * 元素历史设备采集数据-数据初始化
     */
    @o("/app/person/device/eleDataHist")
    fun getEleDataHist(
        @t("sn") sn: String,
        @t("index") index: String
    ): i_2<BaseResponse<Det.Element1>>

    /**
     * 元素历史设备采集数据弹窗-数据初始化
     */
    @o("/app/person/device/eleDataHistList")
    fun getElemColDataList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("sn") sn: String,
        @t("index") index: String
    ): i_2<Resp.List.B<Cell.ElemColData>>

    /**
     * 编辑设备第三方sim卡号
     */
    @o("/app/company/out/updateThirdSnBySn")
    fun editSim(
        @t("sn") sn: String,
        @t("sim") sim: String
    ): i_2<BaseResponse<Any>>

    /**
     * 地图
     */
    @o("/app/person/device/toMap")
    fun getMap(@t("deviceId") deviceId: String): i_2<BaseResponse<Det.Dev>>

    /**
     * 协议解析规则-数据初始化
     */
    @o("/app/person/device/getElements")
    fun getProtocolParsingRuleList(@t("deviceId") deviceId: String): i_2<BaseResponse<Cell.ProtocolParsingRules>>

    /**
     * 协议解析规则-保存
     */
    @o("/app/person/device/saveFixElement")
    fun saveProtocolParsingRules(
        @t("deviceId") deviceId: String,
        @t("attrsJson") attrsJson: String
    ): i_2<BaseResponse<Any>>

    /**
     * 传感器列表
     */
    @o("/app/person/device/toSensor")
    fun getSensList(
        @t("pageNo") pageNo: Int = 1,
        @t("pageSize") pageSize: Int = 20,
        @t("id") id: String
    ): i_2<BaseResponse<Cell.SensorList>>

    /**
     * 传感器列表详情-数据初始化
     */
    @o("/app/device/sensor/view")
    fun getSens(
        @t("id") id: String,
        @t("deviceId") deviceId: String
    ): i_2<BaseResponse<Det.Sensor>>

    /**
     * 传感器列表删除传感器
     */
    @o("/app/person/device/deleteSensor")
    fun deleteSens(@t("deviceSensorId") deviceSensorId: String): i_2<BaseResponse<Any>>

    /**
     * 传感器列表添加传感器
     */
    @o("/app/person/device/toAddSensor")
    fun getSensOpts(
        @t("id") id: String,
        @t("searchName") searchName: String?,
        @t("sensorProtocalType") sensorProtocalType: String?
    ): i_2<BaseResponse<Cell.SensorOpts>>

    /**
     * The sensors to add travel as one string in sensorJson, so the caller must serialise them
     * first. The id key has the same name that toAddSensor uses.
     */
    @o("/app/person/device/addSensor")
    fun addSens(
        @t("id") id: String,
        @t("sensorJson") sensorJson: String
    ): i_2<BaseResponse<Any>>

    /**
     * This call takes a free-form parameter map, so this interface fixes no keys. The reply uses
     * the paged list wrapper.
     */
    @o("/app/person/device/getDeviceImgs")
    fun getDeviceImgs(@u params: HashMap<String, Any>): i_2<Resp.List.B<Cell.MediaThumb>>
}
