package app.brilaro.alt

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST

/**
 * Declares the same path and response type as BrilaroApi.
 */
interface BrilaroAltApi {
    @POST("app/brilaro/stat/getGuishu")
    fun getGuishu(): Observable<BaseResponse<RegionOpts>>
}
