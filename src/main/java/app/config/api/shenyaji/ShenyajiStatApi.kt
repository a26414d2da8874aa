package app.config.api.shenyaji

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n030.Param
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * Besides device, region and config calls, this service reads and writes section data.
 * getSectionData returns a Param. changeSectionData declares a non-null Any result, while
 * changeConfig declares Any?.
 */
interface ShenyajiStatApi {

    /**
     * 按场所获取设备
     */
    @o("app/shenyaji/stat/getDeviceByChansuo")
    fun getDevices(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 获取断面数据
     */
    @o("app/shenyaji/stat/getDuanmianData")
    fun getSectionData(@u params: HashMap<String, Any?>): i_2<BaseResponse<Param>>

    /**
     * 获取厂所等信息
     */
    @o("app/shenyaji/stat/getShenyajiChangsuo")
    fun getRegions(): i_2<BaseResponse<RegionOpts>>

    /**
     * 进行配置修改
     */
    @o("app/shenyaji/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any?>>

    /**
     * 修改断面数据
     */
    @o("app/shenyaji/stat/changeDuanmianData")
    fun changeSectionData(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>
}
