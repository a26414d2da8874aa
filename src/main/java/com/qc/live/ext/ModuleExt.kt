package com.qc.live.ext

import com.qc.live.entity.Rtmp
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2

/**
 * Keeps status and message, and replaces data with its rtmp string, or with null.
 */
fun i_2<BaseResponse<Rtmp>>.rtmpMapString(): i_2<BaseResponse<String>> {
    return K {
        BaseResponse(
                it.status,
                it.message,
                data = it.data?.rtmp
        )
    }
}
