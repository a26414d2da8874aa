/*
 * Retrofit declarations for plate statistics. There are two POST calls without parameters: one
 * returns the plate number list and the other the regions they belong to. Each result is wrapped
 * in BaseResponse and delivered as an RxJava Observable.
 */
package app.config.stat

import com.qc.iot.scene.configuration.biz.n022.CarNumList
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

import retrofit2.http.POST

interface PlateStatApi {
    /**
     * # 获取车牌号列表
     */
    @POST("app/kakou/stat/showPlateList")
    fun fetchPlateList()
    : Observable<BaseResponse<CarNumList>>

    /**
     * # 获取归属片区
     */
    @POST("app/kakou/stat/getGuishu")
    fun fetchRegions()
    : Observable<BaseResponse<RegionOpts>>
}
