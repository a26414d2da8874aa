package e.f.a.n.b.e.guanwang

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * The place list is served by getShuizhi2Changsuo rather than a guanwang-named endpoint. Device
 * listing and config changes stay under app/guanwang/stat.
 */
interface GuanwangApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/guanwang/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/guanwang/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/guanwang/stat/getShuizhi2Changsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

}
