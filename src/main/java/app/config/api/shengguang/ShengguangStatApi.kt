package app.config.api.shengguang

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * The path prefix is app/shengguang1/stat, with the digit. getRegions takes no parameters, and the
 * other calls take a nullable-valued map.
 */
interface ShengguangStatApi {

    /**
     * 按场所获取设备
     */
    @o("app/shengguang1/stat/getDeviceByChansuo")
    fun getDevices(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    /**
     * 修改配置
     */
    @o("app/shengguang1/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any?>>

    /**
     * 获取厂所等信息
     */
    @o("app/shengguang1/stat/getShengguang1Changsuo")
    fun getRegions(): i_2<BaseResponse<RegionOpts>>
}
