/*
 * Declares one Retrofit POST to app/vocs/stat/getGuishu that returns the region options as an
 * RxJava Observable.
 */
package app.config.api.guishu

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface GuishuApi {
    @POST("app/vocs/stat/getGuishu")
    fun fetchRegions(): Observable<BaseResponse<RegionOpts>>
}
