/*
 * Retrofit endpoint that posts a person scene update, sending its fields as query parameters.
 */
package app.api3

import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PersonSceneApi {

    @POST("app/person/updatePersonScene")
    fun updatePersonScene(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResponse<Any>>
}
