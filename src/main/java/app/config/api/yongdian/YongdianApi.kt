/*
 * Declares one Retrofit POST to app/yongdian/stat/getGuishu that returns the region options as an
 * RxJava Observable.
 */
package app.config.api.yongdian

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface YongdianApi {
    @POST("app/yongdian/stat/getGuishu")
    fun fetchRegions(): Observable<BaseResponse<RegionOpts>>
}
