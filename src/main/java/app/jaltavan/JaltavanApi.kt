package app.jaltavan

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n020.OptionList
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o
import j.s.u

import java.util.HashMap

interface JaltavanApi {
    @o("app/jaltavan/stat/getDeviceByChansuo")
    fun getDeviceByChansuo(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/jaltavan/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    /**
     * Region lookup uses the getJaltavan1Changsuo path rather than getChangsuo.
     */
    @o("app/yinjing/stat/getYinjing1Changsuo")
    fun getJaltavan1Changsuo(): i_2<BaseResponse<RegionOpts>>

    /**
     * The empty default map lets callers fetch the element list with no parameters.
     */
    @o("app/jaltavan/stat/allElementList")
    fun getAllElementList(@u params: HashMap<String, Any?> = hashMapOf()): i_2<BaseResponse<OptionList>>
}
