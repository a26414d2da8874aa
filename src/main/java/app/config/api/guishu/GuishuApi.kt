package app.config.api.guishu

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o

interface GuishuApi {
    /**
     * This is the only call here, and it returns the shared RegionOpts shape.
     */
    @o("app/vocs/stat/getGuishu")
    fun fetchRegions(): i_2<BaseResponse<RegionOpts>>
}
