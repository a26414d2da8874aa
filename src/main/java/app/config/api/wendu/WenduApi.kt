package app.config.api.wendu

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

interface WenduApi {

    /**
     * Each call posts to the path in its annotation.
     */
    @o("app/wendujiance/stat/getChangsuo")
    fun fetchRegions(): i_2<BaseResponse<RegionOpts>>

    /**
     * Map keys are not checked at compile time.
     */
    @o("app/wendujiance/stat/getDeviceByChansuo")
    fun fetchDevices(@u params: HashMap<String, Any>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/wendujiance/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>
}
