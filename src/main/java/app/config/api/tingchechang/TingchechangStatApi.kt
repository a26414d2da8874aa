/*
 * Declares one Retrofit POST call, with no parameters, that loads region options as an RxJava
 * Observable.
 */
package app.config.api.tingchechang

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST

interface TingchechangStatApi {

    /**
     * 获取归属信息
     */
    @POST("app/tingchechang/stat/getGuishu")
    fun getRegions(): Observable<BaseResponse<RegionOpts>>
}
