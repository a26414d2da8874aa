/*
 * Declares one parameterless Retrofit POST that returns the getGuishu RegionOpts response as an
 * RxJava Observable.
 */
package app.brilaro

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST

interface BrilaroApi {
    @POST("app/brilaro/stat/getGuishu")
    fun getGuishu(): Observable<BaseResponse<RegionOpts>>
}
