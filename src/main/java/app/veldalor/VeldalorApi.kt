package app.veldalor

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST

interface VeldalorApi {
    /**
     * The Kotlin name getChangsuo maps to the getVeldalor1Changsuo path.
     */
    @POST("app/jiankangma1/stat/getJiankangma1Changsuo")
    fun getChangsuo(): Observable<BaseResponse<RegionOpts>>
}
