/*
 * Declares the push-type update that PushModelImpl calls with its pushType and deviceToken query
 * map.
 */
package com.qcloud.iot.net

import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IPushApi {
    @POST("app/user/updatePushType")
    fun setPushType(@QueryMap params: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>
}
