package app.brilaro.alt

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o

/**
 * Declares the same path and response type as BrilaroApi.
 */
interface BrilaroAltApi {
    @o("app/brilaro/stat/getGuishu")
    fun getGuishu(): i_2<BaseResponse<RegionOpts>>
}
