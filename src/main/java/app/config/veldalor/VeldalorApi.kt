package app.config.veldalor

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n007.DeviceDto
import com.qc.iot.scene.configuration.biz.n007.Vo
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

interface VeldalorApi {

    /**
     * The paths here share the veldalorVM prefix, except fetchDeviceDto.
     */
    @o("app/jiankangmaVM/stat/getJiankangma2Changsuo")
    fun fetchRegions(): i_2<BaseResponse<RegionOpts>>

    @o("app/veldalorVM/stat/getDeviceByChansuo")
    fun fetchDevices(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/veldalorVM/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 白名单系统删除人员
     */
    @o("app/veldalorVM/stat/whiteListSynDelSystem")
    fun deleteWhiteListSystem(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 白名单系统新增或修改人员
     */
    @o("app/veldalorVM/stat/whiteListSynAddOrUpdateSystem")
    fun addOrUpdateWhiteListSystem(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * 白名单系统拉取人员
     */
    @o("app/veldalorVM/stat/whiteListSynPullSystem")
    fun pullWhiteListSystem(@u params: HashMap<String, Any>): i_2<Resp.List.A<Vo>>

    @o("app/veldalorVM/stat/sendBuluSms")
    fun sendBuluSms(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * This path sits outside the veldalorVM prefix.
     */
    @o("app/person/toEdit")
    fun fetchDeviceDto(@u params: HashMap<String, Any>): i_2<BaseResponse<DeviceDto>>

    /**
     * This uses the same path as changeConfig.
     */
    @o("app/veldalorVM/stat/changeConfig")
    fun updateConfig(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
