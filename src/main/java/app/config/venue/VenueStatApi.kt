package app.config.venue

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o
import j.s.u

import java.util.HashMap

/**
 * fetchVenues returns RegionOpts, the same type PlateStatApi uses for regions.
 */
interface VenueStatApi {
    /**
     * # 获取所有场所
     */
    @o("app/turang/stat/getChangsuo")
    fun fetchVenues()
    : i_2<BaseResponse<RegionOpts>>

    /**
     * 改变设备配置
     */
    @o("app/turang/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>,)
    : i_2<BaseResponse<Any>>

    /**
     * 场所所有设备
     */
    @o("app/turang/stat/getDeviceByChansuo")
    fun fetchDevices(@u params: HashMap<String, Any>,)
    : i_2<BaseResponse<Resp.List.A<Option.Device.A>>>
}
