package e.f.a.n.b.e.airobot

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * This declares the same three calls as the other modules, under app/airobot/stat. Only the path
 * prefix separates it, so the prefix alone decides which endpoint answers.
 */
interface AirobotApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/airobot/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/airobot/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/airobot/stat/getChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
