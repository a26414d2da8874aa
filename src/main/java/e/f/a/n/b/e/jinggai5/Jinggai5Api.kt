package e.f.a.n.b.e.jinggai5

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * Paths sit under app/jinggai5, not the Jinggai2 endpoints of JinggaiApi. The two interfaces
 * cannot stand in for each other despite their matching method names.
 */
interface Jinggai5Api {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/jinggai5/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/jinggai5/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/jinggai5/stat/getChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
