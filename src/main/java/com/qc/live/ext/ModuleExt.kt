/*
 * Maps each response onto a string response with the same status and message; data is null when
 * the Rtmp or its address is null.
 */
package com.qc.live.ext

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
fun Observable<BaseResponse<Rtmp>>.rtmpMapString(): Observable<BaseResponse<String>> {
    return map {
        BaseResponse(
                it.status,
                it.message,
                data = it.data?.rtmp
        )
    }
}
