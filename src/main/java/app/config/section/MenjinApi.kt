package app.config.section

import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.biz.n004.ShareLink
import com.qc.iot.scene.configuration.biz.n004.Vo
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

interface MenjinApi {
    @o("app/menjin/stat/getDeviceByChansuo")
    fun fetchDevices(@u params: HashMap<String, Any?>): i_2<BaseResponse<Resp.List.A<Option.Device.A>>>

    @o("app/menjin/stat/changeConfig")
    fun changeConfig(@u params: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/menjin/stat/getMenjinChangsuo")
    fun getRegions(): i_2<BaseResponse<RegionOpts>>

    /**
     * These two whitelist calls take maps with non-null values; the other calls allow null values.
     */
    @o("app/menjin/stat/whiteListSynDelSystem")
    fun deleteWhiteList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    @o("app/menjin/stat/whiteListSynAddOrUpdateSystem")
    fun addOrUpdateWhiteList(@u params: HashMap<String, Any>): i_2<BaseResponse<Any>>

    /**
     * This is the only result not wrapped in BaseResponse, so callers read Resp.List.A directly.
     */
    @o("app/menjin/stat/whiteListSynPullSystem")
    fun pullWhiteList(@u param: HashMap<String, Any?>): i_2<Resp.List.A<Vo>>

    @o("app/menjin/stat/sendBuluSms")
    fun sendSms(@u param: HashMap<String, Any?>): i_2<BaseResponse<Any>>

    @o("app/menjin/stat/getShareCodeUrl")
    fun fetchShareCodeUrl(@u param: HashMap<String, Any?>): i_2<BaseResponse<ShareLink>>
}
