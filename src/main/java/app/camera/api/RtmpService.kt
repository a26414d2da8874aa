package app.camera.api

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
interface RtmpService {

    /**
     * Fetches the Rtmp entity for the device whose serial is passed as deviceSn.
     */
    @o("app/cloudcamera/stat/playOpen")
    fun getRtmp(@t("deviceSn") sn:String):i_2<BaseResponse<Rtmp>>

}
