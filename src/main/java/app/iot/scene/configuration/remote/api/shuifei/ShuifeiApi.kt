package app.iot.scene.configuration.remote.api.shuifei

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n038.Element
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * Paths sit under app/qcshuifei, with the qc prefix. getElementList wraps its Element from
 * biz.n038 in ReturnDataBean. Each module imports its own Element type, so same-named results are
 * not interchangeable.
 */
interface ShuifeiApi {
    /**
     * 根据场所获取设备列表接口
     */
    @o("app/qcshuifei/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/qcshuifei/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any>):
            i_2<BaseResponse<Any>>

    /**
     * 返回场所列表
     */
    @o("app/qcshuifei/stat/getChangsuo")
    fun getChangsuo():
            i_2<BaseResponse<RegionOpts>>

    /**
     * 获取元素列表
     */
    @o("app/qcshuifei/stat/elementList")
    fun getElementList(@u params: HashMap<String, Any>):
            i_2<BaseResponse<ReturnDataBean<Element>>>

}
