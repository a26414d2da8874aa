package app.miraren

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o
import j.s.u

import java.util.HashMap

/**
 * Stat endpoints under app/miraren1; the device and config calls take a caller-built
 * parameter map.
 */
interface MirarenApi {

    @o("app/xiaofangshuan1/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(
        @u params: HashMap<String, Any?>
    ): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/xiaofangshuan1/stat/changeConfig")
    fun changeConfig(
        @u params: HashMap<String, Any?>
    ): i_2<BaseResponse<Any>>

    @o("app/xiaofangshuan1/stat/getChangsuo")
    fun getChangsuo(): i_2<BaseResponse<RegionOpts>>
}
