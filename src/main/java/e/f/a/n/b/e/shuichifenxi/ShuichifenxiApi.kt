package e.f.a.n.b.e.shuichifenxi

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * All three calls live under app/shuichifenxi/stat. The place list needs no parameters, and the
 * other two take whatever map the caller builds.
 */
interface ShuichifenxiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/shuichifenxi/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/shuichifenxi/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/shuichifenxi/stat/getChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
