package app.camera.api

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.t

interface RtmpService {

    /**
     * Fetches the Rtmp entity for the device whose serial is passed as deviceSn.
     */
    @o("app/cloudcamera/stat/playOpen")
    fun getRtmp(@t("deviceSn") sn:String):i_2<BaseResponse<Rtmp>>

}
