package com.qc.live.interfaces

import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2

abstract class LiveRecModule : BaseModule() {

    /**
     * Mirrors ILiveRecModule.refresh, but returns an i_2 instead of a ModuleCall.
     */
    abstract fun refresh(param: Any?): i_2<BaseResponse<String>>
}
