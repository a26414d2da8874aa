package app.config.api.tingchechang

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o

/**
 * Only the region lookup is exposed here. getGuishu takes no parameters.
 */
interface TingchechangStatApi {

    /**
     * 获取归属信息
     */
    @o("app/tingchechang/stat/getGuishu")
    fun getRegions(): i_2<BaseResponse<RegionOpts>>
}
