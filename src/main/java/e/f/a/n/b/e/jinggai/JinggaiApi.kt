package e.f.a.n.b.e.jinggai

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * The device and place lists use the Jinggai2 endpoints, while changeConfig uses the plain one.
 * The method names stay generic so they match the other interfaces here.
 */
interface JinggaiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/jinggai/stat/getDeviceByChansuoJinggai2")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/jinggai/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/jinggai/stat/getJinggai2Changsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
