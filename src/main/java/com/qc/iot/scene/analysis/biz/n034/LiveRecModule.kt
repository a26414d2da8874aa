/*
 * Fetches a live stream address for the live recording component. refresh expects a Param and
 * looks up its sn through the RTMP service. Any other parameter, null included, gives a response
 * with status 404 instead of an error.
 */
package com.qc.iot.scene.analysis.biz.n034

import com.qc.live.ext.rtmpMapString
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.camera.api.RtmpService
import com.qc.support.ext.valid
import io.reactivex.Observable

class LiveRecModule : com.qc.live.interfaces.LiveRecModule() {

    private val api: RtmpService = ApiFactory.getInstance().create(RtmpService::class.java)

    override fun refresh(param: Any?): Observable<BaseResponse<String>> {
        return if (param is Param) {
            api.getRtmp(param.sn.valid())
                .rtmpMapString()
        } else {
            Observable.just(BaseResponse<String>(status = 404))
        }
    }
}
