package app.qc500020602

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o
import j.s.u

import java.util.HashMap

/**
 * Same three stat endpoints and return types as the other scene APIs, under the QC000500020602
 * path.
 */
interface Qc500020602Api {
    @o("app/QC000500020602/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/QC000500020602/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/QC000500020602/stat/getChangsuo")
    fun getChangsuo(): i_2<BaseResponse<RegionOpts>>
}
