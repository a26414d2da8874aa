package e.f.a.n.b.e.tianyufamen

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n037.Element
import com.qc.iot.scene.configuration.biz.n037.Manager
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * Not all paths are under app/tianyufamen: the manager list comes from app/person, and
 * elementList3 and elementList5 come from app/tianyufamenv3. The element calls return Element
 * unwrapped, while the manager list is wrapped in ReturnDataBean, so each needs its own parsing.
 */
interface TianyufamenApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/tianyufamen/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/tianyufamen/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/tianyufamen/stat/getChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

    /**
     * 获取责任人列表
     */
    @o("app/person/managerList")
    fun getManagerList():
            i_2<BaseResponse<ReturnDataBean<Manager>>>

    /**
     * 获取元素列表
     */
    @o("app/tianyufamen/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Element>>

    /**
     * 获取元素列表（elementList3）
     */
    @o("app/tianyufamenv3/stat/elementList3")
    fun getElementList3(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Element>>

    /**
     * 获取元素列表（elementList5）
     */
    @o("app/tianyufamenv3/stat/elementList5")
    fun getElementList5(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Element>>

}
