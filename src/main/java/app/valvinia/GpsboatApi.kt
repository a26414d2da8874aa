/*
 * Declares one parameterless Retrofit POST that fetches the valvinia scene select items as an
 * Observable.
 */
package app.valvinia

import com.qc.iot.scene.configuration.biz.n017.Option
import com.qcloud.qclib.beans.BaseResponse

import io.reactivex.Observable

import retrofit2.http.POST

interface GpsboatApi {
    @POST("app/valvinia/stat/getSceneSelectItems")
    fun getSceneSelectItems(): Observable<BaseResponse<Option>>
}
