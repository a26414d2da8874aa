package e.f.a.n.b.e.chenjiangweiyi

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * The place list comes from getChenjiangweiyiChangsuo instead of a plain getChangsuo path. Device
 * listing and config changes use the standard app/chenjiangweiyi/stat paths.
 */
interface ChenjiangweiyiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/chenjiangweiyi/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/chenjiangweiyi/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/chenjiangweiyi/stat/getChenjiangweiyiChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
