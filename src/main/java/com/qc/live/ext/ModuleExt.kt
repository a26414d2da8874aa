package com.qc.live.ext

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
/**
 * Keeps status and message, and replaces data with its rtmp string, or with null.
 */
fun i_2<BaseResponse<Rtmp>>.rtmpMapString(): i_2<BaseResponse<String>> {
    return map {
        BaseResponse(
                it.status,
                it.message,
                data = it.data?.rtmp
        )
    }
}
