package app.config.api.yongdian

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o

interface YongdianApi {
    /**
     * This uses the same getGuishu path name as GuishuApi, but under the yongdian prefix.
     */
    @o("app/yongdian/stat/getGuishu")
    fun fetchRegions(): i_2<BaseResponse<RegionOpts>>
}
