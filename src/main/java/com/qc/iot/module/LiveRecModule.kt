/*
 * Resolves a stream URL by overriding refresh. Input that is not a CloudVideoPlayParam gets a 404
 * response. Own-platform devices first have their sn mapped to a third-party sn before the URL is
 * built, and GB-platform devices ask the RTMP service directly.
 */
package com.qc.iot.module

import app.helper2.orDefault
import app.api2.ThirdSnApi
import app.camera.api.RtmpService
import app.network.ApiFactory
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.live.ext.rtmpMapString
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

/**
 * 应用业务相关的实现
 */
class LiveRecModule : com.qc.live.interfaces.LiveRecModule() {
    /**
     * Both APIs are created lazily, on the first refresh that needs them.
     */
    private val mApi by lazy { ApiFactory.getInstance().create(ThirdSnApi::class.java) }
    private val mLiveApi by lazy { ApiFactory.getInstance().create(RtmpService::class.java) }

    override fun refresh(param: Any?): Observable<BaseResponse<String>> {
        if (param == null || param !is CloudVideoPlayParam) {
            return Observable.just(BaseResponse<String>(status = 404))
        }
        val sn = param.mSn.orDefault()
        return if (param.isQcPlatform()) {//如果是自有平台, 先转换sn为第三方SN
            val map: HashMap<String, Any> = HashMap()
            map["deviceSn"] = sn
            // setThirdSn runs before getUrl, so the URL is built after the lookup result is
            // stored. A response with null data stores null.
            mApi.getThirdSnBySn(map).map {
                param.setThirdSn(it.data?.thirdSn)
                return@map BaseResponse(data = param.getUrl())
            }
        } else if (param.isGbPlatform()) {
            mLiveApi.getRtmp(sn).rtmpMapString()
        } else {
            // A platform that is neither own nor GB gets the same 404 response as invalid input.
            Observable.just(BaseResponse<String>(status = 404))
        }
    }

}
