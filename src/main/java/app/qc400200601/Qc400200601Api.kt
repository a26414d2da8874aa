package app.qc400200601

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o
import j.s.u

import java.util.HashMap

/**
 * Mirrors Qc500020602Api endpoint for endpoint; only the QC000400200601 path segment differs.
 */
interface Qc400200601Api {
    @o("app/QC000400200601/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/QC000400200601/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/QC000400200601/stat/getChangsuo")
    fun getChangsuo(): i_2<BaseResponse<RegionOpts>>
}
