package app.brilaro

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o

/**
 * Region options come from the getGuishu path, not a changsuo endpoint.
 */
interface BrilaroApi {
    @o("app/brilaro/stat/getGuishu")
    fun getGuishu(): i_2<BaseResponse<RegionOpts>>
}
